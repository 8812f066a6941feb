/*
 * Linear layout manager whose smooth scroll stops with the target item centred in the list, not
 * merely brought into view.
 */
package com.belronia.informationplatform.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * 描述 : 平滑滚动时把目标项滚到列表中间
 */
class CenterLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    /** Scrolls from [lastPosition] to [position]; only the target matters, it ends up centred. */
    fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, lastPosition: Int, position: Int) =
        smoothScrollToPosition(recyclerView, state, position)

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            // Returns the distance that puts the view's centre on the box's centre: a box 0..1000
            // and a view 800..900 give 500 - 850 = -350, so the view shifts 350 toward the start;
            // the snap preference is ignored.
            override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int) =
                (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
