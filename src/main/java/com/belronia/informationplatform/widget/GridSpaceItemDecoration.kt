/*
 * Adds spacing around RecyclerView items. With a GridLayoutManager it divides the horizontal
 * spacing between neighbouring columns so that every gap equals spacing. With a
 * LinearLayoutManager it only pads the top and bottom. includeEdge decides whether the outer left,
 * right and top edges also get spacing.
 */
package com.belronia.informationplatform.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpaceItemDecoration(
    private val spanCount: Int,
    private val spacing: Int = 20,
    private var includeEdge: Boolean = false
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        recyclerView: RecyclerView,
        state: RecyclerView.State
    ) {
        if (null == recyclerView.layoutManager) return
        when (val lm = recyclerView.layoutManager) {
            is GridLayoutManager -> {
                val position = recyclerView.getChildAdapterPosition(view)
                // Assumes every item fills exactly one cell, so the column comes straight from the
                // adapter position.
                val column = position % spanCount
                if (includeEdge) {
                    // Example with spacing 20 and 3 columns: the left offsets are 20, 14, 7 and
                    // the right offsets are 6, 13, 20. Each inner gap is 6+14 or 13+7, which is
                    // 20, and both outer edges are 20.
                    outRect.left = spacing - column * spacing / spanCount
                    outRect.right = (column + 1) * spacing / spanCount
                    if (position < spanCount) outRect.top = spacing
                    outRect.bottom = spacing
                } else {
                    // Same 20 and 3 example: the left offsets are 0, 6, 13 and the right offsets
                    // are 14, 7, 0. Inner gaps are 14+6 and 7+13, and the outer edges are 0.
                    outRect.left = column * spacing / spanCount
                    outRect.right = spacing - (column + 1) * spacing / spanCount
                    // Rows after the first also get top spacing on top of every item's bottom
                    // spacing, so adjacent rows are 2 × spacing apart.
                    if (position >= spanCount) outRect.top = spacing
                    outRect.bottom = spacing
                }
            }
            is LinearLayoutManager -> {
                outRect.top = spacing
                outRect.bottom = spacing
            }
            else -> {
                //不处理
            }
        }
    }
}
