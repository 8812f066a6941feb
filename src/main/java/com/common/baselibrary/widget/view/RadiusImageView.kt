/*
 * Clips the image view's drawing to a rounded rectangle whose corner radius is read once at
 * construction; with no positive radius it draws exactly like a plain AppCompatImageView.
 */
package com.common.baselibrary.widget.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * 描述 : 圆角ImageView. The corner radius comes from the plain android:radius attribute (none by
 * default); a radius of half the size or more gives a circle.
 */
class RadiusImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    private val radius: Float
    private val path = Path()

    init {
        val a = resources.obtainAttributes(attrs, intArrayOf(android.R.attr.radius))
        radius = a.getDimension(0, 0f)
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        // A radius of zero, the default when the attribute is absent, skips the path and the clip
        // entirely.
        if (radius <= 0f) return super.onDraw(canvas)
        path.reset()
        path.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radius, radius, Path.Direction.CW)
        // Restoring to the saved count keeps the clip from leaking into whatever is drawn on this
        // canvas afterwards.
        val save = canvas.save()
        canvas.clipPath(path)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }
}
