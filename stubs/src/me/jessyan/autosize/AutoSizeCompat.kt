// Stand-in for the AndroidAutoSize library (not served by any registry): scales the resources'
// display metrics so the screen is as wide (or high) as the design size in dp (and in pt).
package me.jessyan.autosize

import android.content.res.Resources

object AutoSizeCompat {
    /** Design width in dp used when the caller names none. */
    private const val DEFAULT_DESIGN_WIDTH = 360f

    /**
     * A fixed 360dp width is used here; AndroidAutoSize reads the design size and width-or-height
     * choice from its manifest configuration.
     */
    @JvmStatic
    fun autoConvertDensityOfGlobal(resources: Resources) = autoConvertDensity(resources, DEFAULT_DESIGN_WIDTH, true)

    @JvmStatic
    fun autoConvertDensity(resources: Resources, designSize: Float, isBaseOnWidth: Boolean) {
        val dm = resources.displayMetrics
        val system = Resources.getSystem().displayMetrics
        val density = (if (isBaseOnWidth) dm.widthPixels else dm.heightPixels) / designSize
        dm.scaledDensity = density * system.scaledDensity / system.density
        dm.density = density
        dm.densityDpi = (density * 160).toInt()
        dm.xdpi = density * 72 // 1pt of the design is as wide as 1dp
    }
}
