/*
 * Callback fired when an Rv item is clicked, receiving its position.
 */
package com.common.baselibrary.my_interface

/**Rv Item点击*/
interface RvItemClickListener {
    fun onRvItemClick(position: Int)
}
