/*
 * Activity base that builds its ViewBinding from the constructor's inflate function and installs
 * the binding root through BaseActivity's setContentView(View), so the placeholder stubs are found
 * before initData runs.
 */
package com.common.baselibrary.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

abstract class BaseViewBindingActivity<VB : ViewBinding>(val block: (LayoutInflater) -> VB) :
    BaseActivity() {

    /**
     * lazy defers the inflate call until first access in onCreate, after super.onCreate.
     */
    val binding by lazy { block(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData(savedInstanceState)
    }

    protected abstract fun initData(savedInstanceState: Bundle?)

}
