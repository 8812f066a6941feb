/*
 * Tests the home tab and the information list it leads to. ScreenTest adds helpers for laying out
 * views and pulling to refresh, so RecyclerView rows exist and SmartRefreshLayout animations
 * finish under Robolectric's looper. Home wraps a launched main activity and looks up the home
 * fragment, its nested resource fragment and their bindings again on every read. home() launches
 * the main screen and waits until tabs, rows and banner slides have all arrived. Later steps
 * change that state through category switches, refreshes or a login, then wait again on the
 * visible result.
 */
package com.belronia.informationplatform.home

import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belronia.informationplatform.AppTest
import com.belronia.informationplatform.R
import com.belronia.informationplatform.adapter.InformationListAdapter
import com.belronia.informationplatform.adapter.SecMenuRvAdapter
import com.belronia.informationplatform.databinding.FragmentHomeResourceBinding
import com.belronia.informationplatform.databinding.FragmentTab1Binding
import com.belronia.informationplatform.ui.InformationDetailsActivity
import com.belronia.informationplatform.ui.InformationListActivity
import com.belronia.informationplatform.ui.LoginActivity
import com.belronia.informationplatform.ui.MainActivity
import com.belronia.informationplatform.ui.ViewpointDetailsActivity
import com.belronia.informationplatform.ui.WebViewTitleActivity
import com.belronia.informationplatform.ui.fragment.HomeResourceFragment
import com.belronia.informationplatform.ui.fragment.TabFragment1
import com.belronia.informationplatform.ui.mine.MeetingDetailsActivity
import com.belronia.informationplatform.ui.mine.MessageListActivity
import com.belronia.informationplatform.ui.mine.MineActivity
import com.belronia.informationplatform.ui.search.SearchActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.youth.banner.adapter.BannerAdapter
import java.time.Duration
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Helpers shared by this area's tests. */
abstract class ScreenTest : AppTest() {
    /**
     * Lays the view out at a fixed size, 1080 by 4000 by default, so a RecyclerView binds enough
     * rows to be found by position.
     */
    fun View.lay(w: Int = 1080, h: Int = 4000) = apply {
        measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        layout(0, 0, w, h)
    }

    /**
     * The !! fails when the row is still not bound after layout.
     */
    fun RecyclerView.clickRow(i: Int) = lay().let { findViewHolderForAdapterPosition(i)!!.itemView.performClick() }

    /** Pulls [layout] down (or up with [more]) and lets the animation run. */
    fun pull(layout: SmartRefreshLayout, more: Boolean = false): Boolean {
        // Returns what autoRefresh or autoLoadMore report, which is false when the layout does not
        // start one.
        val ok = if (more) layout.autoLoadMore() else layout.autoRefresh()
        // Advances the main looper's clock two seconds in steps, so timed animation frames run.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        return ok
    }
}

class HomeTest : ScreenTest() {

    class Home(val main: MainActivity, val f: TabFragment1) {
        /**
         * These are getters, not fields: each read looks the fragments and bindings up again.
         */
        val b get() = f.getBinding() as FragmentTab1Binding
        /**
         * single() fails if the home tab holds no resource fragment or more than one.
         */
        val res get() = f.childFragmentManager.fragments.filterIsInstance<HomeResourceFragment>().single()
        val rb get() = res.getBinding() as FragmentHomeResourceBinding
        fun tabs() = (0 until b.tabLayout.tabCount).map { b.tabLayout.getTabAt(it)!!.text.toString() }
        fun dates() = res.adapter.list!!.map { it.dateStr }
        fun visible(vararg v: View) = v.map { it.visibility == View.VISIBLE }

        @Suppress("UNCHECKED_CAST")
        fun tapSlide(real: Int) {
            // Binds a new holder for the slide instead of finding a visible one; the adapter
            // position is real + 1, the offset the looping banner adds before its first real
            // slide.
            val a = b.banner.adapter as BannerAdapter<Any?, RecyclerView.ViewHolder>
            val vh = a.onCreateViewHolder(b.banner.viewPager2.getChildAt(0) as RecyclerView, 0)
            a.onBindViewHolder(vh, real + 1)
            vh.itemView.performClick()
        }
    }

    private fun home(): Home {
        val main = launch(MainActivity::class.java)
        val h = Home(main, main.supportFragmentManager.fragments.filterIsInstance<TabFragment1>().single())
        // All three separate loads must have arrived: tabs, at least one list row and banner
        // slides.
        waitUntil("home list") { h.tabs().isNotEmpty() && h.res.adapter.itemCount > 0 && h.b.banner.realCount > 0 }
        return h
    }

    @Test
    fun homeShowsClassesDatedListBannerAndEntries() {
        var h = home()
        assertEquals(listOf("生猪", "家禽", "水产"), h.tabs())
        // the selected class's items, newest first, a date header where the day changes
        assertEquals(listOf("2026-12-10", "2026-12-09", null, "2026-12-08", "2026-12-07"), h.dates())
        assertEquals("生猪价格日报：外三元报价12月10日", h.res.adapter.list!![0].title)
        assertEquals(1 + 6, h.b.banner.realCount) // the local slide, then the stand-in's live ones
        assertEquals(View.GONE, h.b.messageNumber.visibility)
        h.b.slTv.performClick()
        // Tabs and list are awaited together because the category switch reloads them separately.
        waitUntil("second category") { h.tabs() == listOf("玉米", "豆粕", "小麦") && h.dates() == listOf("2026-12-05") }
        h.b.yzTv.performClick()
        waitUntil("first category") { h.tabs()[0] == "生猪" && h.res.adapter.itemCount == 5 }

        // pull to refresh reloads the list
        h.res.setList(emptyList())
        assertEquals(View.VISIBLE, h.rb.scrollView.visibility)
        pull(h.b.refreshLayout)
        waitUntil("reloaded") { h.res.adapter.itemCount == 5 && h.rb.homeResRv.visibility == View.VISIBLE }

        h.rb.homeResRv.clickRow(0)
        // Without a session, a row opens login instead of the details screen.
        started(LoginActivity::class.java)
        h.b.userIv.performClick(); started(MineActivity::class.java)
        h.b.messageIv.performClick(); started(MessageListActivity::class.java)
        h.b.searchParent.performClick(); started(SearchActivity::class.java)

        // a new user has an unread welcome message; a row opens its details
        loginAs("13961000001")
        // A new main screen is launched so that it starts with the stored session.
        h = home()
        waitUntil("unread dot") { h.b.messageNumber.visibility == View.VISIBLE }
        h.rb.homeResRv.clickRow(2)
        val i = started(InformationDetailsActivity::class.java)
        assertEquals(listOf("103", 1, 3), listOf(i.getStringExtra("detailsId"), i.getIntExtra("type", 0), i.getIntExtra("threeType", 0)))
    }

    @Test
    fun bannerSlidesOpenWhatTheirTypeSays() {
        var h = home()
        h.tapSlide(1)
        started(LoginActivity::class.java)
        h.tapSlide(6) // a web slide needs no login
        val web = started(WebViewTitleActivity::class.java)
        assertEquals("https://www.example.com/" to "合作伙伴", web.getStringExtra("url") to web.getStringExtra("title"))

        loginAs("13961000002")
        h = home()
        h.tapSlide(1)
        started(InformationDetailsActivity::class.java).let { assertEquals("101" to 1, it.getStringExtra("detailsId") to it.getIntExtra("type", 0)) }
        h.tapSlide(2)
        started(InformationDetailsActivity::class.java).let { assertEquals("133" to 2, it.getStringExtra("detailsId") to it.getIntExtra("type", 0)) }
        h.tapSlide(3)
        assertEquals("1", started(ViewpointDetailsActivity::class.java).getStringExtra("detailsId"))
        h.tapSlide(4)
        assertEquals("1", started(MeetingDetailsActivity::class.java).getStringExtra("meetingId"))
        h.tapSlide(0) // the local slide and type 5 switch to the video tab
        waitUntil("video tab") { h.main.binding.mainVp.currentItem == 2 }
        // Switching to the video tab starts no activity.
        assertNull(nextStarted())
    }

    @Test
    fun categoryEntriesShowByTagAndOpenTheList() {
        val h = home()
        val b = h.b
        // Entry visibility follows the selected class's tags; the first class shows all four
        // entries.
        assertEquals(listOf(true, true, true, true), h.visible(b.type1Parent, b.type2Parent, b.type3Parent, b.type5Parent))
        b.type3Parent.performClick()
        // Each entry passes its tag type as secTypeType; here the third entry gives 5 and the
        // fifth gives 6.
        assertEquals(5, started(InformationListActivity::class.java).getIntExtra("secTypeType", 0))
        b.type5Parent.performClick()
        val i = started(InformationListActivity::class.java)
        assertEquals(listOf(6, "1", "11", "生猪"), listOf(i.getIntExtra("secTypeType", 0), i.getStringExtra("firstType"),
            i.getStringExtra("secTypeId"), i.getStringExtra("secTypeStr")))
        // All six tags of the class are passed on, which the list screen uses for its tabs.
        assertArrayEquals(intArrayOf(1, 2, 3, 4, 5, 6), i.getIntArrayExtra("threeTypeList"))

        b.tabLayout.getTabAt(1)!!.select() // 家禽: tags 1, 2, 3, 5
        waitUntil("家禽") { h.res.adapter.list?.firstOrNull()?.title?.startsWith("家禽") == true }
        assertEquals(listOf(true, false, true, false), h.visible(b.type1Parent, b.type2Parent, b.type3Parent, b.type5Parent))
        b.tabLayout.getTabAt(2)!!.select() // 水产: no tag 2
        b.homeCl.performClick()
        // An entry whose tag the class lacks only shows a toast and starts nothing.
        assertEquals("暂未开放", toast())
        assertNull(nextStarted())
        b.homeSj.performClick()
        assertEquals("13", started(InformationListActivity::class.java).getStringExtra("secTypeId"))
    }

    @Test
    fun informationListHasTagTabsChipsKeywordAndRows() {
        loginAs("13961000003")
        home().b.type1Parent.performClick()
        val a = launch(InformationListActivity::class.java, started(InformationListActivity::class.java))
        val b = a.binding
        val adapter = b.listView.adapter as InformationListAdapter
        val chips = b.secMenu.adapter as SecMenuRvAdapter
        fun titles() = (0 until adapter.count).map { adapter.list!![it].title!! }
        assertEquals("生猪", a.findViewById<TextView>(R.id.base_title_name).text.toString())
        assertEquals(listOf("数据", "研报", "价格", "期货", "日评", "天气"), (0 until b.tabLayout.tabCount).map { b.tabLayout.getTabAt(it)!!.text })
        // The list opens on the tab that matches the entry's type, position 2 here.
        assertEquals(2, b.tabLayout.selectedTabPosition)
        // Chips and rows load separately; the first chip is the catch-all.
        waitUntil("chips and list") { chips.itemCount == 4 && adapter.count == 5 }
        assertEquals(listOf("全部", "外三元", "内三元", "仔猪"), chips.list!!.map { it.name })
        assertEquals(View.VISIBLE, b.secMenu.visibility)

        b.secMenu.clickRow(1)
        waitUntil("外三元 only") { adapter.count == 3 }
        // Only the tapped chip is selected, and the list narrows to its three items.
        assertEquals(listOf(false, true, false, false), chips.list!!.map { it.isSelect })
        b.searchEt.setText("外三元")
        b.searchEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The search action narrows the chip's three rows to the two that match the keyword.
        waitUntil("keyword") { titles() == listOf("生猪价格日报：外三元报价12月10日", "生猪价格日报：外三元报价12月7日") }
        b.searchEt.setText("内三元")
        pull(b.refreshLayout) // a refresh reloads with the keyword as typed
        // With no match, the refresh layout is hidden and the no-data view shows instead.
        waitUntil("no data") { b.refreshLayout.visibility == View.GONE }
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.no_data_ll).visibility)
        b.searchEt.lay(600, 100)
        // A release at the field's right edge clears the text and reloads the list, as the checks
        // below confirm.
        b.searchEt.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 599f, 50f, 0))
        assertEquals("", b.searchEt.text.toString())
        waitUntil("cleared") { adapter.count == 3 && b.refreshLayout.visibility == View.VISIBLE }
        assertFalse(pull(b.refreshLayout, more = true)) // everything is loaded

        b.tabLayout.getTabAt(0)!!.select() // 数据 has no third-level chips
        waitUntil("数据") { b.secMenu.visibility == View.GONE && titles() == listOf("生猪供需数据周报：12月10日走势平稳") }
        // The only row on this tab opens details with id, type and third-level type extras.
        shadowOf(b.listView).performItemClick(0)
        val i = started(InformationDetailsActivity::class.java)
        assertEquals(listOf("101", 1, 1), listOf(i.getStringExtra("detailsId"), i.getIntExtra("type", 0), i.getIntExtra("threeType", 0)))

        // a type that is not among the tabs opens the first tab
        val other = launch(InformationListActivity::class.java, Intent(a.intent).putExtra("secTypeType", 7)).binding
        waitUntil("first tab's list") { (other.listView.adapter as InformationListAdapter).count == 1 }
        assertEquals(0, other.tabLayout.selectedTabPosition)
    }
}
