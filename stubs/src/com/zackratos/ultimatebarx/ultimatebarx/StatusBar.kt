// Stand-in for the UltimateBarX library (not served by any registry): sets the status bar as the
// block asks (fitWindow, color, light icons) through the Window APIs.
package com.zackratos.ultimatebarx.ultimatebarx

import android.graphics.Color
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity

class BarConfig {
    /** Content stays below the status bar instead of drawing under it. */
    var fitWindow = false
    var color = Color.TRANSPARENT
    /** Dark icons for a light bar. */
    var light = false
}

fun FragmentActivity.statusBarOnly(block: BarConfig.() -> Unit) {
    val config = BarConfig().apply(block)
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = config.color
    WindowCompat.setDecorFitsSystemWindows(window, config.fitWindow)
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = config.light
}
