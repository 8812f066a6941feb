/*
 * RecyclerView that takes a drag away from its parents once the movement is at least as horizontal
 * as it is vertical. It records the down point, compares each move's total displacement from that
 * point, and on a horizontal-leaning move both intercepts the gesture and tells its ancestors not
 * to intercept.
 */
package com.belronia.informationplatform.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * 横向滑动时拦截事件，并阻止父布局拦截
 */
class ScrollRecyclerView : RecyclerView {

    private var lastX: Float = 0f
    private var lastY: Float = 0f

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        var intercept: Boolean = super.onInterceptTouchEvent(e)
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = e.x
                lastY = e.y
            }
            MotionEvent.ACTION_MOVE -> {
                val diffX = Math.abs(e.x - lastX)
                val diffY = Math.abs(e.y - lastY)
                // Displacement is measured from the down point, not from the previous move. An
                // exact tie, such as 5 px each way, counts as horizontal, and a purely vertical
                // move leaves super's decision in place.
                if (diffX > 0 || diffY > 0) {
                    if (diffX >= diffY) {
                        requestDisallowInterceptTouchEvent(true)
                        intercept = true
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                // On finger up the result is forced to false, whatever super returned.
                intercept = false
            }
        }
        return intercept
    }
}
