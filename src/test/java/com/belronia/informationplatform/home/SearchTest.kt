/*
 * Drives the search screens under Robolectric: the keyword screen with its saved history chips,
 * the paged results screen with date filtering and routing by row kind, and the draggable grid
 * menu. Each test launches an activity and acts through its view binding. It then checks the
 * intent that was started, the JSON history stored under key, and what the adapter holds. It waits
 * for the asynchronous loads before asserting.
 */
package com.belronia.informationplatform.home

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.belronia.informationplatform.R
import com.belronia.informationplatform.adapter.SearchResultRvAdapter
import com.belronia.informationplatform.ui.DragMenuActivity
import com.belronia.informationplatform.ui.InformationDetailsActivity
import com.belronia.informationplatform.ui.search.SearchActivity
import com.belronia.informationplatform.ui.search.SearchResultActivity
import com.common.baselibrary.util.SharedPreferencesUtil
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class SearchTest : ScreenTest() {
    /**
     * The preference holds the search history as a JSON array of strings. An empty string means
     * nothing is saved, and the history test checks for it both at the start and after clearing.
     */
    private val key = "com.belronia.informationplatform.common.common.SEARCH_HISTORY"

    /**
     * Reads the chips in display order. Every child of the flex container is cast to TextView, so
     * a child of any other kind would throw ClassCastException.
     */
    private fun SearchActivity.chips() = binding.searchLsFlex.let { f -> (0 until f.childCount).map { (f.getChildAt(it) as TextView).text.toString() } }

    /**
     * Searches depth-first, in child order, for the first TextView whose text equals text. It
     * returns null at any other leaf or when nothing matches, and callers turn that into a
     * NullPointerException with !!.
     */
    private fun View.find(text: String): View? = if (this is TextView && this.text == text) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(text) } }

    @Test
    fun searchKeepsSixHistoryChipsAndOpensResults() {
        // With no stored history, the history heading stays hidden.
        var a = launch(SearchActivity::class.java)
        assertEquals(View.GONE, a.binding.searchLsTv.visibility)
        a.binding.searchBtn.performClick() // an empty keyword is neither searched nor saved
        assertNull(nextStarted())
        assertEquals("", SharedPreferencesUtil.getPrefString(key, ""))

        // Six seeded entries fill the history, so the next search shows what happens when a
        // seventh arrives.
        SharedPreferencesUtil.setPrefString(key, """["玉米","豆粕","小麦","生猪","家禽","水产"]""")
        // Relaunched so the screen reads the seeded history.
        a = launch(SearchActivity::class.java)
        assertEquals(listOf("玉米", "豆粕", "小麦", "生猪", "家禽", "水产"), a.chips())
        // The space inside the keyword is stripped before it reaches the results screen, and the
        // search screen finishes once it has started that screen.
        a.binding.searchEt.setText("外 三元")
        a.binding.searchBtn.performClick()
        assertEquals("外三元", started(SearchResultActivity::class.java).getStringExtra("keyword"))
        assertTrue(a.isFinishing)
        // Worked example: six entries plus the new keyword make seven, so the first entry is
        // dropped and the stripped keyword is added last, leaving six.
        a = launch(SearchActivity::class.java)
        assertEquals(listOf("豆粕", "小麦", "生猪", "家禽", "水产", "外三元"), a.chips())
        a.binding.searchLsFlex.getChildAt(2).performClick() // a chip searches without reordering
        assertEquals("生猪", started(SearchResultActivity::class.java).getStringExtra("keyword"))
        // The chip search left the order unchanged.
        a = launch(SearchActivity::class.java)
        assertEquals("豆粕", a.chips()[0])
        // Clearing goes through a confirmation dialog. Only confirming empties the chips, hides
        // the heading and resets the preference to empty.
        a.binding.searchLsDeleteTv.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_hint_confirm).performClick()
        assertEquals(emptyList<String>() to View.GONE, a.chips() to a.binding.searchLsTv.visibility)
        assertEquals("", SharedPreferencesUtil.getPrefString(key, ""))
    }

    @Test
    fun resultsPageFilterByDateAndOpenByType() {
        // The keyword extra both runs the first query and fills the search field.
        val a = launch(SearchResultActivity::class.java, Intent(app, SearchResultActivity::class.java).putExtra("keyword", "生猪"))
        val b = a.binding
        val adapter = b.recycleView.adapter as SearchResultRvAdapter
        // The first page holds ten rows. The total later reaches eleven, so the second page has a
        // single row.
        waitUntil("first page") { adapter.itemCount == 10 }
        assertEquals("生猪" to "生猪数据第1期：数据来自各地采集点。", b.searchEt.text.toString() to adapter.list!!.first { it.id == 101 }.plainText)
        // The first load-more request to the list endpoint fails. The next pull must ask for that
        // same page again, so a failure must not advance the page number.
        failingOnce("1/information/home-informa-list") { assertTrue(pull(b.refreshLayout, more = true)) }
        assertTrue(pull(b.refreshLayout, more = true)) // the failed page is asked for again
        waitUntil("second page") { adapter.itemCount == 11 }
        // After the eleventh row, load-more no longer reports a further page.
        assertFalse(pull(b.refreshLayout, more = true))

        b.recycleView.clickRow(5) // a headline
        // The headline row opens details with type 2. The row below shows another kind getting
        // type 1, so the type extra follows the row's kind.
        started(InformationDetailsActivity::class.java).let { assertEquals("135" to 2, it.getStringExtra("detailsId") to it.getIntExtra("type", 0)) }
        b.recycleView.clickRow(0)
        started(InformationDetailsActivity::class.java).let { assertEquals("102" to 1, it.getStringExtra("detailsId") to it.getIntExtra("type", 0)) }

        // The keyboard's search action reruns the query on this screen and saves the keyword. The
        // history starts empty in this test, so the array holds only this keyword.
        b.searchEt.setText("产能调控")
        b.searchEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil("new keyword") { adapter.itemCount == 1 }
        assertEquals("[\"产能调控\"]", SharedPreferencesUtil.getPrefString(key, ""))
        b.searchEt.setText("生猪")
        b.searchBtn.performClick() // the button searches as the keyboard's key does
        waitUntil("button search") { adapter.itemCount == 10 }
        // A new keyword is appended at the end of the stored array.
        assertEquals("[\"产能调控\",\"生猪\"]", SharedPreferencesUtil.getPrefString(key, ""))
        b.searchEt.setText("产能调控")
        // Formatted as the date labels show it, so it can be compared with endTimeTv.
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        // Opens the picker behind v and presses the dialog button with the matching text. The
        // assertion after the end-date pick shows that the picker confirms today.
        fun pick(v: View) {
            v.performClick()
            ShadowDialog.getLatestDialog().window!!.decorView.find("选择")!!.performClick()
        }
        // An end date of today still keeps the single match.
        pick(b.selectEndTime)
        assertEquals(today, b.endTimeTv.text.toString())
        b.screenBtn.performClick()
        settle()
        assertEquals(1, adapter.itemCount)
        // Setting the start date to today as well leaves a one-day range with no match. The list
        // then hides and the no-data view shows.
        pick(b.selectStartTime)
        b.screenBtn.performClick()
        waitUntil("nothing from today on") { b.refreshLayout.visibility == View.GONE }
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.no_data_ll).visibility)
    }

    @Test
    fun dragMenuReordersByDraggingAndShowsATappedItem() {
        val a = launch(DragMenuActivity::class.java)
        val rv = a.binding.recycleView
        val lm = rv.layoutManager as GridLayoutManager
        fun cell(i: Int) = rv.findViewHolderForAdapterPosition(i)!!.itemView
        // Dispatches a touch at the vertical centre of v and, by default, its horizontal centre.
        // Passing x aims at one side of a cell.
        fun touch(action: Int, v: View, x: Float = (v.left + v.right) / 2f) =
            rv.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, (v.top + v.bottom) / 2f, 0))
        // A holder at position 6 means the first rows have been bound.
        waitUntil("grid laid out") { rv.findViewHolderForAdapterPosition(6) != null }
        assertEquals(4, lm.spanCount)
        // In the four-column grid, the first row has no top decoration, while position 4, which
        // starts the second row, gets 20.
        assertEquals(0 to 20, lm.getTopDecorationHeight(cell(0)) to lm.getTopDecorationHeight(cell(4)))

        // A tap toasts the item's name.
        cell(3).performClick()
        assertEquals("生猪", toast())
        val first = cell(0)
        // A down event followed by a long click on the first cell starts the drag.
        touch(MotionEvent.ACTION_DOWN, first)
        first.performLongClick() // starts the drag
        repeat(2) { touch(MotionEvent.ACTION_MOVE, cell(2), cell(2).right - 5f) } // past the middle of the third
        touch(MotionEvent.ACTION_UP, cell(2))
        // After the drop, the new order is read back from the toasts of positions 0 and 2.
        settle(300)
        cell(0).performClick()
        assertEquals("玉米", toast())
        cell(2).performClick()
        assertEquals("粕类", toast())
    }
}
