/*
 * Callback fired when an Rv item is long-pressed, receiving its position.
 */
package com.common.baselibrary.my_interface

/**Rv Item长按*/
interface RvItemLongClickListener {
    fun onRvItemLongClick(position: Int)
}
