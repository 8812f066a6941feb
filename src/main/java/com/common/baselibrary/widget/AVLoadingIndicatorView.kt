/*
 * Draws a spinner of eight rounded bars set 45 degrees apart on a circle, each pulsing in size and
 * opacity. applyAnimation runs on the first layout and starts two endless ValueAnimators per bar.
 * Their listeners write into scaleFloats and alphas at that bar's index and request a redraw, and
 * onDraw reads both arrays to place and paint every bar. setVisibility, onAttachedToWindow and
 * onDetachedFromWindow then start, end or cancel the stored animators through setAnimationStatus,
 * which does nothing while the list is still empty.
 */
package com.common.baselibrary.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class AVLoadingIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Status codes understood only by setAnimationStatus; their values just need to differ.
         */
        const val ANIM_STATUS_START = 10101

        const val ANIM_STATUS_END = 10102

        const val ANIM_STATUS_CANCEL = 10103

        private const val SCALE = 1.0f

        private const val ALPHA = 255

        /**
         * In dp; getDefaultSize turns it into pixels for onMeasure.
         */
        const val DEFAULT_SIZE = 45
    }

    private class Point(val x: Float, val y: Float)

    private val rectF = RectF()

    private var mIndicatorColor = Color.WHITE

    private var mPaint = Paint()

    /**
     * Guards applyAnimation so later layouts do not create a second set of animators.
     */
    private var mHasAnimation: Boolean = false

    private var mAnimators = ArrayList<ValueAnimator>()

    /**
     * One entry per bar, indexed 0..7 like the loops in onDraw and applyAnimation.
     */
    private val scaleFloats = floatArrayOf(
        SCALE, SCALE, SCALE, SCALE, SCALE, SCALE, SCALE, SCALE
    )

    private val alphas = intArrayOf(
        ALPHA, ALPHA, ALPHA, ALPHA, ALPHA, ALPHA, ALPHA, ALPHA
    )

    init {
        mPaint.color = mIndicatorColor
        mPaint.style = Paint.Style.FILL
        mPaint.isAntiAlias = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            measureDimension(getDefaultSize(), widthMeasureSpec),
            measureDimension(getDefaultSize(), heightMeasureSpec)
        )
    }

    private fun getDefaultSize(): Int {
        // Multiplied before truncating, so a density of 2.75 gives 123 px and 0.75 gives 33 px.
        return (context.resources.displayMetrics.density * DEFAULT_SIZE).toInt()
    }

    /**
     * AT_MOST caps the default at the offered size, EXACTLY takes the offered size, and
     * UNSPECIFIED keeps the default; with a default of 135 and AT_MOST 100 the result is 100.
     */
    private fun measureDimension(defaultSize: Int, measureSpec: Int): Int {
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        var result = defaultSize
        when (specMode) {
            MeasureSpec.AT_MOST -> result = defaultSize.coerceAtMost(specSize)
            MeasureSpec.EXACTLY -> result = specSize
        }
        return result
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Integer division comes first, so a 135 px wide view gives w = 13 and bars centred on a
        // radius of 54 - 13 = 41.
        val w: Float = (width / 10).toFloat()
        for (i in 0..7) {
            canvas.save()
            val point: Point = circleAt(width, height, width / 2.5f - w, Math.PI / 4 * i)
            canvas.translate(point.x, point.y)
            // Scaling after translating shrinks each bar about its own anchor point rather than
            // the view's corner, and save/restore keep these transforms from piling up across
            // bars.
            canvas.scale(scaleFloats[i], scaleFloats[i])
            // Degrees here against radians in circleAt, both i × 45°, so each bar points along its
            // own radius.
            canvas.rotate((i * 45).toFloat())

            mPaint.alpha = alphas[i]
            // The bar reaches from -w to 1.5w along its radius and ±w/1.5 across it; for w = 13
            // that is -13 to 19.5 by about ±8.7.
            rectF.left = -w
            rectF.top = -w / 1.5f
            rectF.right = 1.5f * w
            rectF.bottom = w / 1.5f
            canvas.drawRoundRect(rectF, 5f, 5f, mPaint)
            canvas.restore()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (!mHasAnimation) {
            mHasAnimation = true
            applyAnimation()
        }
    }

    override fun setVisibility(visibility: Int) {
        if (getVisibility() != visibility) {
            super.setVisibility(visibility)
            if (visibility == View.GONE || visibility == View.INVISIBLE) {
                setAnimationStatus(
                    ANIM_STATUS_END
                )
            } else {
                setAnimationStatus(
                    ANIM_STATUS_START
                )
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts what onDetachedFromWindow cancelled when the view comes back (before the first
        // layout there are no animators yet).
        if (visibility == View.VISIBLE) setAnimationStatus(ANIM_STATUS_START)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // mHasAnimation stays true, so the animators run again through onAttachedToWindow or
        // setVisibility.
        setAnimationStatus(ANIM_STATUS_CANCEL)
    }

    private fun circleAt(width: Int, height: Int, radius: Float, angle: Double): Point {
        val x = (width / 2 + radius * Math.cos(angle)).toFloat()
        val y = (height / 2 + radius * Math.sin(angle)).toFloat()
        return Point(x, y)
    }


    private fun applyAnimation() {
        mAnimators = ArrayList()
        // Bar i starts 120 ms after the previous one up to 720 ms for bar 6, then bar 7 at 780 ms.
        val delays = intArrayOf(0, 120, 240, 360, 480, 600, 720, 780, 840)
        for (i in 0..7) {
            // Scale runs 1 → 0.4 → 1 and alpha 255 → 77 → 255 over one second, repeating; each
            // listener captures i, so it writes only its own bar's slot.
            val scaleAnim: ValueAnimator = ValueAnimator.ofFloat(SCALE, 0.4f, SCALE)
            scaleAnim.duration = 1000
            scaleAnim.repeatCount = ValueAnimator.INFINITE
            scaleAnim.startDelay = delays[i].toLong()
            scaleAnim.addUpdateListener {
                scaleFloats[i] =  it.animatedValue as Float
                postInvalidate()
            }
            scaleAnim.start()
            val alphaAnim: ValueAnimator = ValueAnimator.ofInt(ALPHA, 77, ALPHA)
            alphaAnim.duration = 1000
            alphaAnim.repeatCount = ValueAnimator.INFINITE
            alphaAnim.startDelay = delays[i].toLong()
            alphaAnim.addUpdateListener {
                    alphas[i] =  it.animatedValue as Int
                    postInvalidate()
                }
            alphaAnim.start()
            mAnimators.add(scaleAnim)
            mAnimators.add(alphaAnim)
        }
    }


    private fun setAnimationStatus(animStatus: Int) {
        for (i in 0 until mAnimators.size) {
            val animator: ValueAnimator = mAnimators[i]
            val started: Boolean = animator.isRunning
            when (animStatus) {
                ANIM_STATUS_START -> if (!started) {
                    animator.start()
                }
                // end() leaves each bar at its final value, full size and opacity, while cancel()
                // stops it where it is.
                ANIM_STATUS_END -> if (started) {
                    animator.end()
                }
                ANIM_STATUS_CANCEL -> if (started) {
                    animator.cancel()
                }
            }
        }
    }
}
