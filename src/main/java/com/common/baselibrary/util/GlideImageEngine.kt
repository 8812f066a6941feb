/*
 * Loads browser images with Glide while progressView is visible. A RequestListener hides the
 * progress view on either outcome, and Glide still places the result, or applies its error
 * handling, on imageView.
 */
package com.common.baselibrary.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.common.baselibrary.widget.browser.ImageEngine

/**
 * 描述 : 图片浏览器的Glide加载器. The progress view is hidden when the load succeeds or fails.
 */
class GlideImageEngine : ImageEngine {
    override fun loadImage(context: Context, url: String, imageView: ImageView, progressView: View) {
        progressView.visibility = View.VISIBLE
        Glide.with(context).load(url).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?,
                                      isFirstResource: Boolean): Boolean {
                progressView.visibility = View.GONE
                // Returning false hands the failure back to Glide, which then applies its usual
                // error handling to the target.
                return false
            }

            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?,
                                         dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                progressView.visibility = View.GONE
                // False here lets Glide set the drawable on imageView itself.
                return false
            }
        }).into(imageView)
    }
}
