/*
 * Turns an HTML string into spanned text for a TextView: from makes the builder, the setters add
 * an image loader and a tap listener, and into parses the HTML. Each image becomes a
 * HolderDrawable that the loader's callback fills and resizes, after which the TextView's text is
 * set again. With a listener, images and links also get ClickableSpans over the same ranges.
 */
package com.common.baselibrary.widget.html

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat

/**
 * 描述 : 把html渲染到TextView. Images come from the [HtmlImageLoader] (the text is refreshed when
 * one arrives); image and link taps go to the [OnTagClickListener] (the TextView needs a
 * LinkMovementMethod for them).
 */
class HtmlText private constructor(private val source: String) {
    private var loader: HtmlImageLoader? = null
    private var tagListener: OnTagClickListener? = null

    fun setImageLoader(loader: HtmlImageLoader) = apply { this.loader = loader }

    fun setOnTagClickListener(listener: OnTagClickListener) = apply { tagListener = listener }

    fun into(view: TextView) {
        val getter = loader?.let { l -> Html.ImageGetter { url -> loadImage(l, url ?: "", view) } }
        // Copied into a SpannableStringBuilder so that spans can be added and removed below.
        val text = SpannableStringBuilder(HtmlCompat.fromHtml(source, HtmlCompat.FROM_HTML_MODE_LEGACY, getter, null))
        val listener = tagListener
        if (listener != null) {
            // Sorted by start position so that index i matches urls[i], the list passed to
            // onImageClick.
            val images = text.getSpans(0, text.length, ImageSpan::class.java).sortedBy { text.getSpanStart(it) }
            // A null span source becomes "" so that the list keeps one entry per image.
            val urls = images.map { it.source ?: "" }
            images.forEachIndexed { i, span ->
                setClick(text, span) { listener.onImageClick(view.context, urls, i) }
            }
            for (span in text.getSpans(0, text.length, URLSpan::class.java)) {
                setClick(text, span) { listener.onLinkClick(view.context, span.url) }
                // The URLSpan is removed so that a tap reaches only the listener and does not also
                // open the link.
                text.removeSpan(span)
            }
        }
        view.text = text
    }

    private fun setClick(text: SpannableStringBuilder, span: Any, click: () -> Unit) {
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = click()
        }, text.getSpanStart(span), text.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun loadImage(l: HtmlImageLoader, url: String, view: TextView): Drawable {
        val holder = HolderDrawable()
        // The holder shows the default drawable at once, so the image has a size in the text
        // before the load ends.
        holder.show(l.defaultDrawable, l)
        l.loadImage(url, object : HtmlImageLoader.Callback {
            override fun onLoadComplete(bitmap: Bitmap) = refresh(BitmapDrawable(view.resources, bitmap))

            override fun onLoadFailed() = refresh(l.errorDrawable)

            private fun refresh(d: Drawable?) {
                holder.show(d, l)
                // Setting the text again lays it out with the new image size.
                view.text = view.text
            }
        })
        return holder
    }

    /** Stands in the text for an image and draws whatever it currently holds. */
    private class HolderDrawable : Drawable() {
        private var inner: Drawable? = null

        fun show(d: Drawable?, l: HtmlImageLoader) {
            inner = d
            var w = d?.intrinsicWidth?.coerceAtLeast(0) ?: 0
            var h = d?.intrinsicHeight?.coerceAtLeast(0) ?: 0
            val max = l.maxWidth
            // Scales the height in proportion with integer maths: a 400x300 image with a maximum
            // of 200 becomes 200x150, and with fitWidth a 100x80 one grows to 200x160.
            if (w > 0 && max > 0 && (l.fitWidth() || w > max)) {
                h = h * max / w
                w = max
            }
            // A null drawable, such as a missing default or error drawable, leaves a 0x0 holder
            // that draws nothing.
            d?.setBounds(0, 0, w, h)
            setBounds(0, 0, w, h)
        }

        override fun draw(canvas: Canvas) {
            inner?.draw(canvas)
        }

        override fun setAlpha(alpha: Int) {}

        override fun setColorFilter(colorFilter: ColorFilter?) {}

        @Deprecated("Deprecated in Java")
        override fun getOpacity() = PixelFormat.TRANSLUCENT
    }

    companion object {
        @JvmStatic
        fun from(html: String) = HtmlText(html)
    }
}
