/*
 * Logs or toasts a string and offers a trim and a character check.
 */
package com.common.baselibrary.extension

import android.content.Context
import android.util.Log
import android.widget.Toast

/**
 * 输出Log到控制台
 */
fun String.showLogD(tag: String = "MyLog") {
    Log.d(tag, this)
}

fun String.showLogE(tag: String = "MyLog") {
    Log.e(tag, this)
}

/**
 * 输出土司
 */
fun String.showToast(context: Context) {
    Toast.makeText(context, this, Toast.LENGTH_SHORT).show()
}

/**
 * Drops the last UTF-16 char; an empty string stays empty.
 */
fun String.removeLast(): String {
    return if (this.isNotEmpty()) {
        substring(0, this.length - 1)
    } else ""
}

/**
 * True for empty text or when any char is whitespace or flagged by getIsEmoji; "a b" returns at
 * index 1.
 */
fun String.isSpace(): Boolean {
    if (isEmpty()) return true
    for (i in 0 until length) {
        val char = get(i)
        if (Character.isWhitespace(char) || getIsEmoji(char)) {
            return true
        }
    }
    return false
}


fun getIsEmoji(codePoint: Char): Boolean {
    // True for any code outside the listed values and ranges; a lone surrogate half such as 0xD83D
    // is outside them all.
    return !(codePoint.code == 0x0 || codePoint.code == 0x9 || codePoint.code == 0xA || codePoint.code == 0xD || codePoint.code in 0x20..0xD7FF || codePoint.code in 0xE000..0xFFFD || codePoint.code in 0x10000..0x10FFFF)
}
