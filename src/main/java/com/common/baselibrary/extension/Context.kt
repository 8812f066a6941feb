/*
 * Converts dp and sp to pixels with the display density and reads the app's version name.
 */
package com.common.baselibrary.extension

import android.content.Context
import android.util.Log

/**
 * dp转px
 */
fun Context.dip2Px(dip: Int): Int {
    // Adding 0.5 then truncating rounds to nearest: 3 dp at density 2.75 gives 8.75, so 8.
    return (dip * resources.displayMetrics.density + 0.5f).toInt()
}

/**
 * sp转px
 */
fun Context.sp2px(spValue: Int): Int {
    return (spValue * resources.displayMetrics.scaledDensity + 0.5f).toInt()
}

fun Context.getAppVersionName(): String {
    return try {
        packageManager.getPackageInfo(packageName, 0).versionName
    } catch (e: Exception) {
        Log.e("VersionInfo", "Exception", e)
        ""
    }
}
