/*
 * Fragment base that holds its binding only between onCreateView and onDestroyView. It nulls the
 * binding afterwards so the destroyed view is not kept, which means binding reads null outside
 * that span.
 */
package com.common.baselibrary.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BaseViewBindingFragment<VB : ViewBinding> : BaseFragment() {

    private var _binding: VB? = null

    /**
     * The renamed getter avoids a JVM clash with the no-argument getBinding().
     */
    @get:JvmName("binding")
    val binding get() = _binding

    fun getBinding() = _binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If the subclass returns null, no view is created, and onViewCreated does not run, so
        // neither does its initData call.
        _binding = getBinding(inflater, container)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    protected abstract fun getBinding(inflater: LayoutInflater, container: ViewGroup?): VB?

}
