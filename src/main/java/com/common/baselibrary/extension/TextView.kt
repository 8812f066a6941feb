/*
 * Sets a TextView's text, showing an empty string in place of null.
 */
package com.common.baselibrary.extension

import android.widget.TextView

/**
 * 设置文字，null 显示为空
 */
fun TextView.setTextE(value: CharSequence?) {
    text = value ?: ""
}
