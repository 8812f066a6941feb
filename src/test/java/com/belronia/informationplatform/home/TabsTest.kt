/*
 * Exercises the headline and viewpoint tabs of the main screen. Each test switches tab through the
 * bottom bar, waits for the fragment to resume and load, then checks the category tabs, list
 * titles, paging and the login gate in front of details. The viewpoint test goes on into a
 * detail's attachments. It opens the image in the browser and downloads the PDF to app storage
 * before an ACTION_VIEW intent is started for it.
 */
package com.belronia.informationplatform.home

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.belronia.informationplatform.R
import com.belronia.informationplatform.adapter.FileLvAdapter
import com.belronia.informationplatform.adapter.Fragment2Adapter
import com.belronia.informationplatform.adapter.Fragment4Adapter
import com.belronia.informationplatform.databinding.FragmentTab2Binding
import com.belronia.informationplatform.databinding.FragmentTab4Binding
import com.belronia.informationplatform.ui.InformationDetailsActivity
import com.belronia.informationplatform.ui.LoginActivity
import com.belronia.informationplatform.ui.MainActivity
import com.belronia.informationplatform.ui.ViewpointDetailsActivity
import com.belronia.informationplatform.ui.fragment.TabFragment2
import com.belronia.informationplatform.ui.fragment.TabFragment4
import com.common.baselibrary.widget.browser.MNImageBrowserActivity
import com.google.android.material.tabs.TabLayout
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

class TabsTest : ScreenTest() {

    /**
     * Launches MainActivity, clicks bar child index and waits until exactly one fragment of type F
     * is resumed. The final single() throws if the manager holds no F or more than one.
     */
    private inline fun <reified F : Fragment> tab(index: Int): F {
        val main = launch(MainActivity::class.java)
        main.binding.mainBarLayout.getChildAt(index).performClick()
        waitUntil("tab $index") { main.supportFragmentManager.fragments.filterIsInstance<F>().singleOrNull()?.isResumed == true }
        return main.supportFragmentManager.fragments.filterIsInstance<F>().single()
    }

    /**
     * Tab labels in order; getTabAt must return a tab for every index below tabCount.
     */
    private fun TabLayout.names() = (0 until tabCount).map { getTabAt(it)!!.text.toString() }

    @Test
    fun headlinesTabListsEachClassAndOpensDetailsAfterLogin() {
        val b = tab<TabFragment2>(1).getBinding() as FragmentTab2Binding
        val adapter = b.listView.adapter as Fragment2Adapter
        // list!! throws while the adapter has no list, so titles are read only after the count
        // check.
        fun titles() = adapter.list!!.map { it.title }
        waitUntil("headlines") { adapter.count > 0 }
        assertEquals(listOf("行业要闻", "政策解读", "市场动态"), b.tabLayout.names())
        assertEquals(listOf("农业农村部发布最新养殖业统计", "玉米临储拍卖政策说明", "豆粕价格连续三周回落", "小麦最低收购价公布"), titles())
        // Selecting another class reloads the list, and the wait keys on that class's first title.
        b.tabLayout.getTabAt(1)!!.select()
        waitUntil("second class") { titles().firstOrNull() == "饲料原料进口量同比增长" }
        // The refresh reloads the same class, which holds exactly four items, so load-more finds
        // nothing.
        pull(b.refreshLayout)
        waitUntil("refreshed") { adapter.count == 4 }
        assertFalse(pull(b.refreshLayout, more = true)) // all four are loaded
        // Without a login, a row opens the login screen instead of details.
        shadowOf(b.listView).performItemClick(0)
        started(LoginActivity::class.java)

        // After loginAs, the same row opens details carrying its id and type 2.
        loginAs("13961000021")
        shadowOf(b.listView).performItemClick(0)
        val i = started(InformationDetailsActivity::class.java)
        assertEquals("134" to 2, i.getStringExtra("detailsId") to i.getIntExtra("type", 0))
    }

    @Test
    fun viewpointsTabPagesInstitutionsAndOpensDetailsWithAttachments() {
        // The institution-type request fails once, so the tab opens on its retry view. Clicking
        // that view reloads, and the lists follow.
        StubServer.failNext("1/institutional/institutional-type")
        val f = tab<TabFragment4>(3)
        // Looked up again on each call because the view may not exist yet; the wait below handles
        // null.
        val retry = { f.requireView().findViewById<View>(R.id.no_data_ll) }
        waitUntil("retry view") { retry()?.visibility == View.VISIBLE } // the institutions failed to load
        retry().performClick()
        val b = f.getBinding() as FragmentTab4Binding
        val adapter = b.listView.adapter as Fragment4Adapter
        fun titles() = adapter.list!!.map { it.viewpoint_title }
        waitUntil("viewpoints") { adapter.count > 0 }
        assertEquals(listOf("示例期货研究所", "示例农业咨询", "示例证券研究部"), b.tabLayout.names())
        assertEquals(listOf("猪价周期观察（第1期）", "禽类产能跟踪（第4期）", "豆粕基差分析（第7期）", "玉米供需平衡表（第10期）"), titles())
        // A row's body is also exposed as plain text.
        assertEquals("机构观点正文第1期：短期震荡，中期偏强。", adapter.list!![0].plainText)
        // Switching to the third institution and back to the first reloads the list each time, and
        // the waits key on each first title.
        b.tabLayout.getTabAt(2)!!.select()
        waitUntil("third institution") { titles().firstOrNull() == "豆粕基差分析（第3期）" }
        assertFalse(pull(b.refreshLayout, more = true))
        b.tabLayout.getTabAt(0)!!.select()
        waitUntil("first institution") { titles().firstOrNull() == "猪价周期观察（第1期）" }
        shadowOf(b.listView).performItemClick(0)
        started(LoginActivity::class.java)

        loginAs("13961000022")
        shadowOf(b.listView).performItemClick(0)
        // The started intent is launched by hand. The content parent becomes visible only once the
        // detail has loaded.
        val a = launch(ViewpointDetailsActivity::class.java, started(ViewpointDetailsActivity::class.java))
        waitUntil("viewpoint") { a.binding.contenParent.visibility == View.VISIBLE }
        assertEquals("猪价周期观察（第1期）" to "2026-12-10 09:30:00", a.binding.titleTv.text.toString() to a.binding.timeTv.text.toString())
        // The body is rendered into a WebView that is the first child of introTv, so the check
        // reads the HTML last passed to it.
        assertTrue(shadowOf(a.binding.introTv.getChildAt(0) as WebView).lastLoadDataWithBaseURL.data.contains("中期偏强"))
        assertEquals(listOf("观点全文.pdf", "走势图.png"), (a.binding.fileLv.adapter as FileLvAdapter).list!!.map { it.name })

        // The image attachment in row 1 opens the image browser showing one picture out of one.
        shadowOf(a.binding.fileLv).performItemClick(1)
        val browser = launch(MNImageBrowserActivity::class.java, started(MNImageBrowserActivity::class.java))
        assertEquals("1/1", browser.findViewById<TextView>(com.common.baselibrary.R.id.numberIndicator).text.toString())
        // The PDF row saves the file under its attachment name in the app's external files
        // directory before starting ACTION_VIEW. Its bytes must match the server file, and the URI
        // must end with that name.
        shadowOf(a.binding.fileLv).performItemClick(0)
        waitUntil("opened") { shadowOf(app).peekNextStartedActivity() != null }
        val view = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        val file = File(a.getExternalFilesDir(null), "观点全文.pdf")
        assertArrayEquals(File("stubs/server/files/report.pdf").readBytes(), file.readBytes())
        assertEquals("观点全文.pdf", view.data!!.lastPathSegment)
    }
}
