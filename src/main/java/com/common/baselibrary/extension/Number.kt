/*
 * Logs a number at debug or error level, or shows its toString text in a short toast.
 */
package com.common.baselibrary.extension

import android.content.Context
import android.util.Log
import android.widget.Toast

/**
 * 输出Log到控制台
 */
fun Number.showLogD(tag: String = "MyLog") {
    Log.d(tag, this.toString())
}

fun Number.showLogE(tag: String = "MyLog") {
    Log.e(tag, this.toString())
}

/**
 * 输出土司
 */
fun Number.showToast(context: Context) {
    Toast.makeText(context, this.toString(), Toast.LENGTH_SHORT).show()
}
