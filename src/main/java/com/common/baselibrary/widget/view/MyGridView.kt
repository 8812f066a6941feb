/*
 * Passes an AT_MOST height of Int.MAX_VALUE shr 2, the largest size a MeasureSpec's 30 size bits
 * hold, so the grid measures to the height of all its rows.
 */
package com.common.baselibrary.widget.view

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

/** 描述 : 嵌套在ScrollView中的GridView, measured at full height. */
class MyGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    GridView(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }
}
