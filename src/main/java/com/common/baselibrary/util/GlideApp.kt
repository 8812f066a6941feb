/*
 * Forwards to Glide.with, returning a RequestManager bound to the lifecycle of the given context
 * or fragment.
 */
package com.common.baselibrary.util

import android.content.Context
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * 描述 : Glide.with 的简单入口
 */
object GlideApp {
    fun with(context: Context): RequestManager = Glide.with(context)

    fun with(fragment: Fragment): RequestManager = Glide.with(fragment)
}
