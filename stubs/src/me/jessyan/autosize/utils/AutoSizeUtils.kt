// Stand-in for the AndroidAutoSize library (not served by any registry): unit conversion by the
// resources' current display metrics.
package me.jessyan.autosize.utils

import android.content.Context
import android.util.TypedValue

object AutoSizeUtils {
    @JvmStatic
    fun pt2px(context: Context, value: Float) =
        (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, value, context.resources.displayMetrics) + 0.5f).toInt()
}
