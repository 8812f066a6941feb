/*
 * Tests the information details screen against the server's items. One item covers content,
 * attachments, collecting, sharing and saving, another covers voting, and a third covers the
 * members-only gate. open() starts the screen for an id and waits until either the content or the
 * member hint shows, since which one appears depends on the server's answer. Collect state is
 * checked on the title icon and through the server's count, so the screen and the backend must
 * agree.
 */
package com.belronia.informationplatform.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.belronia.informationplatform.R
import com.belronia.informationplatform.adapter.InformationFileLvAdapter
import com.belronia.informationplatform.ui.InformationDetailsActivity
import com.belronia.informationplatform.ui.mine.MembershipActivity
import com.belronia.informationplatform.widget.PieChartView
import com.common.baselibrary.widget.browser.MNImageBrowserActivity
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class DetailsTest : ScreenTest() {

    private fun open(id: String, type: Int = 1): InformationDetailsActivity {
        val a = launch(InformationDetailsActivity::class.java, Intent(app, InformationDetailsActivity::class.java)
            .putExtra("detailsId", id).putExtra("type", type))
        waitUntil("details $id") { a.binding.contenParent.visibility == View.VISIBLE || a.binding.needVipParent.visibility == View.VISIBLE }
        return a
    }

    /**
     * Reads which drawable resource the icon was created from; this is how the collect state is
     * observed.
     */
    private fun InformationDetailsActivity.icon() = shadowOf(binding.titleRightIv.drawable).createdFromResId

    /**
     * Counts the user's collected items straight from the server, bypassing the screen.
     */
    private fun collected(token: String) = api("1/member/mycollect-list", mapOf("curPage" to "1", "pageSize" to "10"), token)["query"]
        .asJsonObject["totalCount"].asInt

    @Test
    fun detailsShowContentAttachmentsCollectShareAndSave() {
        val token = loginAs("13961000011")["token"].asString
        val a = open("101")
        val b = a.binding
        assertEquals("生猪供需数据周报：12月10日走势平稳", b.titleTv.text.toString())
        assertEquals("2026-12-10 04:17:00", b.timeTv.text.toString())
        // The body is rendered in a WebView that is the first child of the intro view, and the
        // HTML it last loaded is checked.
        assertTrue(shadowOf(b.introTv.getChildAt(0) as WebView).lastLoadDataWithBaseURL.data.contains("生猪数据第1期"))
        val files = b.fileLv.adapter as InformationFileLvAdapter
        assertEquals(listOf("生猪数据.pdf", "走势图.png"), files.list!!.map { it.name })

        // an image opens the browser at it
        shadowOf(b.fileLv).performItemClick(1)
        val browser = launch(MNImageBrowserActivity::class.java, started(MNImageBrowserActivity::class.java))
        assertEquals("1/1", browser.findViewById<TextView>(com.common.baselibrary.R.id.numberIndicator).text.toString())
        // another file is downloaded
        shadowOf(b.fileLv).performItemClick(0)
        waitUntil("downloaded") { toast()?.startsWith("已下载至：") == true }
        // The toast carries the saved path after its prefix, so the file there is compared byte
        // for byte with the server's copy.
        assertArrayEquals(File("stubs/server/files/report.pdf").readBytes(), File(toast()!!.removePrefix("已下载至：")).readBytes())

        // collect, uncollect, collect: the icon and the stand-in follow; the caller gets the state
        assertEquals(R.mipmap.ic_wsc, a.icon())
        // Each tap flips the state, and the server count is read only after the icon has changed,
        // so it reflects the finished request.
        b.titleRightIv.performClick()
        waitUntil("collected") { a.icon() == R.mipmap.ic_ysc }
        assertEquals(1, collected(token))
        b.titleRightIv.performClick()
        waitUntil("uncollected") { a.icon() == R.mipmap.ic_wsc }
        assertEquals(0, collected(token))
        b.titleRightIv.performClick()
        waitUntil("collected again") { a.icon() == R.mipmap.ic_ysc }

        b.shareWx.performClick()
        waitUntil("share refused") { toast() == "分享失败" }
        // Resetting toasts between the two shares makes the second wait see a new toast rather
        // than the first one.
        ShadowToast.reset()
        b.sharePyq.performClick()
        waitUntil("moments refused") { toast() == "分享失败" }
        // save as image: the gallery is the host's; the test stands in for where the inserted picture goes
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val picture = ByteArrayOutputStream()
        shadowOf(a.contentResolver).registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), picture)
        b.saveImage.performClick()
        waitUntil("saved") { toast()?.startsWith("保存") == true }
        assertEquals("保存成功", toast())
        assertTrue(picture.size() > 0)

        a.onBackPressedDispatcher.onBackPressed()
        assertTrue(a.isFinishing)
        // Leaving returns RESULT_OK with the last collect state, which is true after the third
        // tap.
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        assertTrue(shadowOf(a).resultIntent.getBooleanExtra("isCollect", false))
    }

    @Test
    fun voteShowsThePieChartAndASecondVoteIsRefused() {
        loginAs("13961000012")
        val a = open("103")
        // A second screen on the same item shares the user, so its vote is that user's second.
        val other = open("103")
        assertEquals("您认为后市走势如何？", a.binding.hintVoteTv.text.toString())
        shadowOf(a.binding.voteLv).performItemClick(0)
        a.binding.sendBtn.performClick()
        waitUntil("pie chart") { a.binding.pieChart.visibility == View.VISIBLE }
        assertEquals(View.GONE, a.binding.voteLv.visibility)
        @Suppress("UNCHECKED_CAST")
        val pie = PieChartView::class.java.getDeclaredField("data").apply { isAccessible = true }.get(a.binding.pieChart)
            as List<PieChartView.PieceDataHolder>
        assertEquals(listOf("看涨" to 1f, "看跌" to 0f, "持平" to 0f), pie.map { it.name to it.value })

        shadowOf(other.binding.voteLv).performItemClick(1)
        other.binding.sendBtn.performClick()
        waitUntil("refused") { toast() == "您已投过票" }
    }

    @Test
    fun membersOnlyItemOffersMembershipAndReloadsOnReturn() {
        val phone = "13961000013"
        val token = loginAs(phone)["token"].asString
        val a = open("102")
        assertEquals("该内容为会员专享，开通会员后即可查看", a.binding.vipHintTv.text.toString())
        assertEquals(View.GONE, a.binding.contenParent.visibility)
        a.binding.goVip.performClick()
        // The membership screen starts from a later callback, so the wait only peeks, leaving the
        // intent for started() to consume.
        waitUntil("membership opened") { shadowOf(app).peekNextStartedActivity() != null }
        val membership = started(MembershipActivity::class.java)

        pay(phone, token)
        // Paying on the server and then delivering RESULT_OK makes the screen reload, now with the
        // content showing.
        shadowOf(a).receiveResult(membership, Activity.RESULT_OK, null)
        waitUntil("reloaded") { a.binding.contenParent.visibility == View.VISIBLE }
        assertEquals("生猪深度研究报告：12月10日需求回暖", a.binding.titleTv.text.toString())
    }
}
