/*
 * Callback for a tap on the text area of a list row, given its position.
 */
package com.belronia.informationplatform.listener

/** 描述 : 列表项中文字区域的点击 */
interface OnItemTextClickListener {
    fun onItemTextClick(position: Int)
}
