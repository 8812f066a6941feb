/*
 * Wraps BottomSelectDialog so the listener can be set before or after construction; it is looked
 * up when an item is chosen, and with none set the choice is dropped.
 */
package com.common.baselibrary.dialog

import android.content.Context

/**
 * 描述 : 底部文字列表，点击一项把它的文字交给监听并关闭
 */
class BottomDialog(private val context: Context, private val list: List<String>) {
    private var listener: ((String) -> Unit)? = null

    fun setListViewItemListener(listener: (String) -> Unit) {
        this.listener = listener
    }

    fun show() = BottomSelectDialog(context, list) { listener?.invoke(it) }.show()
}
