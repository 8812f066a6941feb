// Stand-in for the Umeng share SDK (not served by any registry): WeChat is not on this machine,
// so every share ends, on the main thread, in the listener's onError.
package com.umeng.socialize

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

class ShareAction(private val activity: Activity) {
    private var platform = SHARE_MEDIA.WEIXIN
    private var listener: UMShareListener? = null

    fun setPlatform(platform: SHARE_MEDIA) = apply { this.platform = platform }

    /**
     * The media is dropped in this stub, unlike Umeng, which shares it.
     */
    fun withMedia(media: UMImage) = this

    fun withMedia(media: UMWeb) = this

    fun setCallback(listener: UMShareListener?) = apply { this.listener = listener }

    fun share() {
        val l = listener ?: return
        val p = platform
        Handler(Looper.getMainLooper()).post {
            l.onStart(p)
            l.onError(p, UMShareAPI.notInstalled())
        }
    }
}
