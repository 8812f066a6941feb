/*
 * Falls back to a vertical LinearLayoutManager only when none is set, so a layout manager from the
 * XML layoutManager attribute, which RecyclerView's constructor reads, is kept.
 */
package com.common.baselibrary.widget.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** 描述 : 默认竖直线性布局的RecyclerView (callers may set another layout manager). */
class DefaultRv @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {
    init {
        if (layoutManager == null) layoutManager = LinearLayoutManager(context)
    }
}
