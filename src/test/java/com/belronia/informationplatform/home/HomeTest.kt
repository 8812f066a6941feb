package com.belronia.informationplatform.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belronia.informationplatform.AppTest
import com.belronia.informationplatform.databinding.FragmentHomeResourceBinding
import com.belronia.informationplatform.databinding.FragmentTab1Binding
import com.belronia.informationplatform.ui.InformationDetailsActivity
import com.belronia.informationplatform.ui.LoginActivity
import com.belronia.informationplatform.ui.MainActivity
import com.belronia.informationplatform.ui.fragment.HomeResourceFragment
import com.belronia.informationplatform.ui.fragment.TabFragment1
import com.belronia.informationplatform.ui.mine.MessageListActivity
import com.belronia.informationplatform.ui.mine.MineActivity
import com.belronia.informationplatform.ui.search.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class HomeTest : AppTest() {

    class Home(val main: MainActivity, val f: TabFragment1) {
        val b get() = f.getBinding() as FragmentTab1Binding
        val res get() = f.childFragmentManager.fragments.filterIsInstance<HomeResourceFragment>().single()
        val rb get() = res.getBinding() as FragmentHomeResourceBinding
        fun tabs() = (0 until b.tabLayout.tabCount).map { b.tabLayout.getTabAt(it)!!.text.toString() }
    }

    private fun home(): Home {
        val main = launch(MainActivity::class.java)
        val h = Home(main, main.supportFragmentManager.fragments.filterIsInstance<TabFragment1>().single())
        waitUntil("home list") { h.tabs().isNotEmpty() && h.res.adapter.itemCount > 0 }
        return h
    }

    private fun RecyclerView.clickRow(i: Int) {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        findViewHolderForAdapterPosition(i)!!.itemView.performClick()
    }

    @Test
    fun homeShowsClassesGroupedListBannerAndEntries() {
        val h = home()
        assertEquals(listOf("生猪", "家禽", "水产"), h.tabs())
        assertEquals("养殖", h.b.yzTv.text.toString())
        // the selected class's price items, newest first, a date header where the day changes
        assertEquals(listOf("2026-12-10", "2026-12-09", null, "2026-12-08", "2026-12-07"), h.res.adapter.list!!.map { it.dateStr })
        h.rb.homeResRv.clickRow(0)
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)
    }
}
