/*
 * Callbacks from a picture grid for adding, deleting and opening a picture, each given the cell's
 * position.
 */
package com.belronia.informationplatform.listener

/** 描述 : 图片格子的点击：添加、删除、查看 */
interface PictureClickListener {
    /** The add cell at [pos] was tapped. */
    fun onSelected(pos: Int)

    fun onItemDelete(pos: Int)

    /** The picture at [pos] was tapped. */
    fun onItemPriceSelect(pos: Int)
}
