/*
 * Covers the feedback form and the About screen. The feedback test adds three pictures, switching
 * between camera and album through MineTestBase's answer helpers. It then checks the image browser
 * and a delete before submitting. The About test checks for updates twice: first while the backend
 * reports no newer version, then after StubServer raises the version code.
 */
package com.belronia.informationplatform.mine

import android.Manifest
import android.view.View
import android.widget.TextView
import com.belronia.informationplatform.databinding.ItemPriceGvBinding
import com.belronia.informationplatform.ui.MainActivity
import com.belronia.informationplatform.ui.mine.AboutUsActivity
import com.belronia.informationplatform.ui.mine.FeedBackActivity
import com.common.baselibrary.dialog.HintDialog
import com.common.baselibrary.widget.browser.MNImageBrowserActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubserver.StubServer

class FeedbackAboutTest : MineTestBase() {

    @Test
    fun feedbackTakesUpToThreeImagesAndNeedsADescription() {
        loginAs("13981084001")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val fb = launch(FeedBackActivity::class.java)
        val grid = fb.binding.gridView
        val cells = { rows(grid).map { it.tag as ItemPriceGvBinding } }
        // add counts the uploaded images, taps the last cell (the free slot) and waits until the
        // count grows by one. This way each upload finishes before the next one starts.
        fun add(camera: Boolean) {
            val n = fb.imageCount()
            cells().last().itemImage.performClick()
            // The album path needs albumReady before the pick, and a confirmed hint dialog before
            // the selector opens.
            if (camera) { pick("拍照"); answerCamera(fb) } else { albumReady(); pick("相册"); confirmHint(); answerAlbum() }
            waitUntil("uploaded") { fb.imageCount() == n + 1 }
        }
        add(camera = true)
        add(camera = false)
        add(camera = true)
        // With three pictures the grid has no free slot left, so every cell shows a delete button.
        assertEquals(3, grid.adapter.count)
        assertTrue(cells().all { it.itemDelete.visibility == View.VISIBLE })

        cells()[1].itemImage.performClick()
        val browser = started(MNImageBrowserActivity::class.java)
        // Tapping the second cell opens the browser at picture 2 of 3.
        assertEquals("2/3", launch(MNImageBrowserActivity::class.java, browser).findViewById<TextView>(
            com.common.baselibrary.R.id.numberIndicator).text.toString())

        // After a delete there are two pictures plus a free slot, so there are still three cells,
        // and the free slot has no delete button.
        cells()[0].itemDelete.performClick()
        assertEquals(3, grid.adapter.count)
        assertEquals(View.GONE, cells()[2].itemDelete.visibility)

        // An empty description is refused before anything is sent.
        fb.binding.submitBtn.performClick()
        assertEquals("请输入问题描述", toast())
        fb.binding.yjEt.setText("列表加载慢")
        fb.binding.submitBtn.performClick()
        waitUntil("submitted") { showing<HintDialog>() != null }
        assertEquals("提交成功，感谢您的反馈", confirmHint())
        assertTrue(fb.isFinishing)
    }

    /**
     * Counts the adapter's list and treats a null list as no images.
     */
    private fun FeedBackActivity.imageCount() = (binding.gridView.adapter as com.belronia.informationplatform.adapter.FeedbackImageAdapter).list?.size ?: 0

    @Test
    fun aboutChecksForUpdatesAgainstTheBackend() {
        // The backend first reports no newer version: there is no badge, and a tap answers with a
        // toast.
        var about = launch(AboutUsActivity::class.java)
        assertEquals("当前版本：v1.0", about.binding.versionTv.text.toString())
        settle()
        assertEquals(View.GONE, about.binding.newVersion.visibility)
        about.binding.updateParent.performClick()
        waitUntil("checked") { toast() == "当前已是最新版本" }

        // The start-up offer has to be dismissed first. Only then does a freshly launched About
        // screen show the badge and offer the update with the backend's message.
        StubServer.setVersionCode(2)
        launch(MainActivity::class.java) // its start-up check offers the update too
        waitUntil("start-up offer") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        about = launch(AboutUsActivity::class.java)
        waitUntil("badge") { about.binding.newVersion.visibility == View.VISIBLE }
        about.binding.updateParent.performClick()
        waitUntil("update offered") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals("首个版本", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
    }
}
