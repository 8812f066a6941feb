// Stand-in for the Umeng share SDK (not served by any registry): WeChat is not on this machine, so
// getPlatformInfo ends in onError unless a test has set the openid to hand back.
package com.umeng.socialize

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.umeng.socialize.bean.SHARE_MEDIA

class UMShareAPI private constructor() {

    /** Nothing is pending on another app, so results need no handling. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    fun getPlatformInfo(activity: Activity, platform: SHARE_MEDIA, listener: UMAuthListener) {
        val openId = testOpenId
        Handler(Looper.getMainLooper()).post {
            listener.onStart(platform)
            // On success the map holds only openid and uid, while the Umeng SDK also hands back
            // profile fields such as name and iconurl.
            if (openId == null) listener.onError(platform, ACTION_GET_PROFILE, notInstalled())
            else listener.onComplete(platform, ACTION_GET_PROFILE, mutableMapOf("openid" to openId, "uid" to openId))
        }
    }

    companion object {
        private const val ACTION_GET_PROFILE = 2
        private val instance = UMShareAPI()
        private var testOpenId: String? = null

        @JvmStatic
        fun get(context: Context) = instance

        /** For tests: the openid getPlatformInfo hands back (null: it fails as without WeChat). */
        @JvmStatic
        fun setTestOpenId(openId: String?) {
            testOpenId = openId
        }

        internal fun notInstalled() = Throwable("未安装微信 (WeChat is not installed)")
    }
}
