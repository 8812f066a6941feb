/*
 * Lets dropdown-selectable data supply the name shown for each item.
 */
package com.common.baselibrary.my_interface

/**自定义可以下拉选择的数据类*/
interface ISelectDataValue {
    fun getItemName(): String
}
