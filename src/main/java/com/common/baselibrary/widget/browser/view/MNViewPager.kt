/*
 * Both the intercept path and the touch path answer false on that exception, so the event is
 * neither taken from the page nor consumed, and the pager goes on with the next event. Other
 * exceptions still propagate.
 */
package com.common.baselibrary.widget.browser.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * 描述 : 图片浏览器的ViewPager. Swallows the "pointerIndex out of range" IllegalArgumentException
 * that multi-touch zooming in a page can cause.
 */
class MNViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {
    override fun onInterceptTouchEvent(ev: MotionEvent) =
        try { super.onInterceptTouchEvent(ev) } catch (e: IllegalArgumentException) { false }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent) =
        try { super.onTouchEvent(ev) } catch (e: IllegalArgumentException) { false }
}
