/*
 * Builder for the image browser: the setters fill fields and return this for chaining. show stores
 * the builder in the static current before starting MNImageBrowserActivity, which reads the fields
 * and clears current once it finishes. Only one configuration is live at a time, and a new show
 * replaces it.
 */
package com.common.baselibrary.widget.browser

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View

/**
 * 描述 : 图片浏览器入口. Collects the settings and opens MNImageBrowserActivity, which reads them
 * from [current] (the engine cannot travel in an Intent).
 */
class MNImageBrowser private constructor(private val context: Context) {
    internal var position = 0
    internal var engine: ImageEngine? = null
    internal var images: List<String> = emptyList()
    internal var fullScreen = false
    internal var openAnim = 0
    internal var exitAnim = 0

    fun setCurrentPosition(position: Int) = apply { this.position = position }
    fun setImageEngine(engine: ImageEngine) = apply { this.engine = engine }
    /**
     * Copied, so later changes to the caller's list do not reach an open browser.
     */
    fun setImageList(images: List<String>) = apply { this.images = ArrayList(images) }
    fun setFullScreenMode(fullScreen: Boolean) = apply { this.fullScreen = fullScreen }
    fun setActivityOpenAnime(anim: Int) = apply { openAnim = anim }
    fun setActivityExitAnime(anim: Int) = apply { exitAnim = anim }

    /** view is the tapped view; the screen opens with the open animation. */
    @Suppress("UNUSED_PARAMETER")
    fun show(view: View) {
        current = this
        val intent = Intent(context, MNImageBrowserActivity::class.java)
        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity, and in that
        // case gets no open animation.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        (context as? Activity)?.overridePendingTransition(openAnim, 0)
    }

    companion object {
        internal var current: MNImageBrowser? = null

        @JvmStatic
        fun with(context: Context) = MNImageBrowser(context)
    }
}
