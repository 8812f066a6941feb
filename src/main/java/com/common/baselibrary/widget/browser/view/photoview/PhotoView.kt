/*
 * Zoomable image view built on two matrices: base fits the drawable into the view, and zoom holds
 * the user's scale and pan on top of it. Gestures change zoom and call update, which combines
 * both, corrects the pan through shift and sets imageMatrix. fit resets both whenever the drawable
 * or the view size changes.
 */
package com.common.baselibrary.widget.browser.view.photoview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * 描述 : 可缩放的ImageView. The image is fitted to the centre; pinch zooms (1x to 4x), a double tap
 * toggles 1x/2x, a drag pans a zoomed image, a single tap is a click.
 */
class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    // False while the super constructor runs (it may set a drawable before the fields exist).
    private var ready = false
    private val base = Matrix()
    private val zoom = Matrix()
    /**
     * Scratch array for zoom's entries. MSCALE_X alone gives the zoom level, because zoom is only
     * ever scaled uniformly.
     */
    private val values = FloatArray(9)
    private val scaler = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(d: ScaleGestureDetector): Boolean {
            zoomBy(d.scaleFactor, d.focusX, d.focusY)
            return true
        }
    })
    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = true

        override fun onSingleTapConfirmed(e: MotionEvent) = performClick()

        override fun onDoubleTap(e: MotionEvent): Boolean {
            // At 2x or more, the factor 1/scale returns exactly to 1x (3x gives 1/3). Otherwise 2
            // is requested, which zoomBy may clamp, so 1x becomes 2x around the tap.
            zoomBy(if (scale() > 1.01f) 1f / scale() else 2f, e.x, e.y)
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, dx: Float, dy: Float): Boolean {
            if (!scaler.isInProgress) {
                // dx and dy are how far the finger moved back since the last event, so negating
                // them moves the image with the finger.
                zoom.postTranslate(-dx, -dy)
                update()
            }
            return true
        }
    })

    init {
        ready = true
        scaleType = ScaleType.MATRIX
        fit()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        fit()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fit()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // While zoomed or pinching the pager must not take the gesture.
        parent?.requestDisallowInterceptTouchEvent(scale() > 1.01f || event.pointerCount > 1)
        scaler.onTouchEvent(event)
        gestures.onTouchEvent(event)
        // Consuming every event lets the detectors see whole gestures from ACTION_DOWN onwards;
        // single taps reach click listeners through performClick.
        return true
    }

    private fun scale(): Float {
        if (!ready) return 1f
        zoom.getValues(values)
        return values[Matrix.MSCALE_X]
    }

    private fun zoomBy(factor: Float, x: Float, y: Float) {
        val s = scale()
        // Clamps the resulting scale into 1..4 and turns it back into a factor: at 3x, a pinch
        // factor of 2 would give 6x, which is clamped to 4, so f is 4/3.
        val f = (s * factor).coerceIn(1f, 4f) / s
        zoom.postScale(f, f, x, y)
        update()
    }

    /** Fits the drawable to the centre of the view and drops any zoom. */
    private fun fit() {
        if (!ready) return
        zoom.reset()
        base.reset()
        val d = drawable
        if (d != null && d.intrinsicWidth > 0 && d.intrinsicHeight > 0 && width > 0 && height > 0) {
            base.setRectToRect(RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()),
                RectF(0f, 0f, width.toFloat(), height.toFloat()), Matrix.ScaleToFit.CENTER)
        }
        update()
    }

    /** Keeps the image covering the view (or centred where smaller) and applies the matrix. */
    private fun update() {
        val d = drawable
        val m = Matrix(base).apply { postConcat(zoom) }
        if (d != null && d.intrinsicWidth > 0 && d.intrinsicHeight > 0) {
            val r = RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
            m.mapRect(r)
            val dx = shift(r.left, r.right, width.toFloat())
            val dy = shift(r.top, r.bottom, height.toFloat())
            // The correction goes into zoom as well, so the pan stays clamped for later gestures.
            zoom.postTranslate(dx, dy)
            m.postTranslate(dx, dy)
        }
        imageMatrix = m
    }

    private fun shift(start: Float, end: Float, size: Float) = when {
        // Centring moves the midpoint to size/2; a larger image is pulled back so that no gap
        // shows at an edge. Example: with size 100, an image spanning 20..220 is larger and starts
        // past 0, so the shift is -20.
        end - start <= size -> (size - end - start) / 2
        start > 0 -> -start
        end < size -> size - end
        else -> 0f
    }
}
