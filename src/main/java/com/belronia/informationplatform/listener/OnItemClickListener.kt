/*
 * Callback for a tap on a whole list row, given its position.
 */
package com.belronia.informationplatform.listener

/** 描述 : 列表项的点击 */
interface OnItemClickListener {
    fun onItemClick(position: Int)
}
