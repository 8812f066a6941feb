/*
 * Callback for a tap on the player container inside a list row, given the row's position.
 */
package com.belronia.informationplatform.listener

/** 描述 : 列表项中子控件（播放器容器）的点击 */
interface OnItemChildClickListener {
    fun onItemChildClick(position: Int)
}
