/*
 * setViewPager wires both directions, and select is the single place where item states change.
 * Children that are not BottomBarItem still get a click listener but are skipped when
 * highlighting.
 */
package com.common.baselibrary.widget.bottom

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2

/**
 * 描述 : 底部导航栏. A horizontal row of BottomBarItem children (declared in XML), kept in step
 * with a ViewPager2: child i is page i, a tap selects that page without scrolling.
 */
class BottomBarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private var viewPager: ViewPager2? = null
    private val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = select(position)
    }

    fun setViewPager(vp: ViewPager2) {
        // Unregistering from any earlier pager means a second setViewPager call leaves only the
        // new pager driving the bar.
        viewPager?.unregisterOnPageChangeCallback(callback)
        viewPager = vp
        for (i in 0 until childCount) getChildAt(i).setOnClickListener { vp.setCurrentItem(i, false) }
        vp.registerOnPageChangeCallback(callback)
        // Syncs the highlight to the pager's current page at once.
        select(vp.currentItem)
    }

    private fun select(position: Int) {
        for (i in 0 until childCount) (getChildAt(i) as? BottomBarItem)?.setStatus(i == position)
    }
}
