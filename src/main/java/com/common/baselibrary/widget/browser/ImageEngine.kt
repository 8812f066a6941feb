/*
 * Single-method contract the image browser calls for each page; GlideImageEngine implements it
 * with Glide.
 */
package com.common.baselibrary.widget.browser

import android.content.Context
import android.view.View
import android.widget.ImageView

/**
 * 描述 : 图片浏览器的图片加载器. Loads url into imageView; progressView is visible when called
 * and the engine hides it once the load ends.
 */
interface ImageEngine {
    fun loadImage(context: Context, url: String, imageView: ImageView, progressView: View)
}
