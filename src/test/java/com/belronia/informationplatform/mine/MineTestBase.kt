/*
 * Gives the mine tests shared helpers on top of AppTest: finding and confirming dialogs, binding
 * every row of a list, and waiting while the main looper's clock advances. It also plays the
 * phone's camera and album for PictureSelector. Those two helpers must follow a pick that started
 * a capture or the selector, because they read the last started request and the selector's
 * registered listener.
 */
package com.belronia.informationplatform.mine

import android.app.Activity
import android.app.Dialog
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.belronia.informationplatform.AppTest
import com.belronia.informationplatform.R
import com.common.baselibrary.dialog.HintDialog
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Helpers for the "mine" screens: dialogs, list rows, and the phone's camera and album. */
abstract class MineTestBase : AppTest() {

    /**
     * The served image is used as the picture from both the camera and the album.
     */
    val photo = File("stubs/server/files/image.png")

    /**
     * Answers the last shown dialog of type T that is still showing, or null if there is none.
     * dialog() then requires that one exists.
     */
    inline fun <reified T : Dialog> showing(): T? = ShadowDialog.getShownDialogs().filterIsInstance<T>().lastOrNull { it.isShowing }

    inline fun <reified T : Dialog> dialog(): T = showing<T>()!!

    /** Confirms the showing hint dialog and answers its text. */
    fun confirmHint(): String {
        val d = dialog<HintDialog>()
        val text = d.findViewById<TextView>(R.id.dialog_hint_tv).text.toString()
        // The text is read before the click because confirming may dismiss the dialog.
        d.findViewById<View>(R.id.dialog_hint_confirm).performClick()
        return text
    }

    /** The rows a list shows, bound by its own adapter. */
    fun rows(lv: android.widget.AbsListView): List<View> = (0 until lv.adapter.count).map { lv.adapter.getView(it, null, lv) }

    /** Glide fits a loaded picture to the view; the default avatar keeps its own, smaller size. */
    fun showsPicture(iv: ImageView) = iv.width > 16 && iv.drawable?.intrinsicWidth == iv.width

    /** Lets animations (pull to refresh / load more) run. */
    fun waitFrames(what: String, done: () -> Boolean) {
        // Each pass moves the looper's clock on by 50 ms and sleeps 10 ms of real time, so
        // emulated animations and background threads both progress. After 10 real seconds the
        // check fails with the given name.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(10)
        }
    }

    /** The phone's camera: writes a photo where the app asked (its external_files root) and returns RESULT_OK. */
    fun answerCamera(activity: Activity) {
        val req = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, req.intent.action)
        val uri = req.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The output Uri's path begins with /external_files/. The photo is written at the rest of
        // that path under the app's external files dir, and RESULT_OK then comes back with no
        // data.
        File(app.getExternalFilesDir(null), uri.path!!.removePrefix("/external_files/")).writeBytes(photo.readBytes())
        shadowOf(activity).receiveResult(req.intent, Activity.RESULT_OK, null)
    }

    /** PictureSelector's double-tap guard reads the emulated clock, which restarts in every test. */
    fun albumReady() {
        // A far-past click time makes the next click count as the first. Long.MIN_VALUE / 2 keeps
        // the clock minus this value from overflowing a Long.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
    }

    /** The phone's album: the user picks [photo] in PictureSelector's screen. */
    fun answerAlbum() {
        // The selector screen must have been started first. The chosen media goes straight to the
        // result listener the app registered.
        started(PictureSelectorSupporterActivity::class.java)
        val media = LocalMedia.create().apply { path = photo.path; realPath = photo.path; mimeType = "image/png" }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
    }
}
