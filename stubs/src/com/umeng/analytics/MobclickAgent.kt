// Stand-in for the Umeng analytics SDK (not served by any registry): collects nothing, so the
// called members do nothing.
package com.umeng.analytics

import android.content.Context

object MobclickAgent {
    /**
     * Empty in this stub, unlike Umeng, which saves its pending analytics data before the process
     * is killed.
     */
    @JvmStatic
    fun onKillProcess(context: Context) {}
}
