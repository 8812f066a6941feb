/*
 * Drives the video tab of the main screen and the video details screen through clicks, scrolls and
 * tab switches, then checks the list contents, the screen that starts next and the player state.
 * videoTab is the shared entry point: it launches MainActivity, opens the third bar item, takes
 * the only TabFragment3 and returns that fragment's binding once the first page of videos has
 * arrived. row, titles and player read views out of that binding. The member tests log in, or log
 * in and pay, through the base class, then check that the paused player starts once the hint's
 * refresh button is pressed.
 */
package com.belronia.informationplatform.video

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.belronia.informationplatform.AppTest
import com.belronia.informationplatform.R
import com.belronia.informationplatform.databinding.FragmentTab3Binding
import com.belronia.informationplatform.ui.LoginActivity
import com.belronia.informationplatform.ui.MainActivity
import com.belronia.informationplatform.ui.VideoDetailsActivity
import com.belronia.informationplatform.ui.fragment.TabFragment3
import com.belronia.informationplatform.ui.mine.MembershipActivity
import com.common.baselibrary.util.SharedPreferencesUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.player.VideoViewManager

class VideoTest : AppTest() {

    /** The player manager outlives a test's activities (a phone would have destroyed them and their players). */
    @Before
    fun forgetOldPlayers() = VideoViewManager.instance().remove("list")

    /**
     * single() fails the test if the fragment manager holds no TabFragment3 or more than one. The
     * wait at the end means a caller always gets a list whose first page is already in the
     * adapter.
     */
    private fun videoTab(): FragmentTab3Binding {
        val main = launch(MainActivity::class.java)
        main.binding.mainBarLayout.getChildAt(2).performClick()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<TabFragment3>().single()
        return (tab.getBinding() as FragmentTab3Binding).also { b -> waitUntil("videos") { b.rv.adapter!!.itemCount > 0 } }
    }

    /**
     * findViewHolderForAdapterPosition gives null for a position with no attached view, so the !!
     * throws for a row scrolled off screen; that is why the tests scroll back before touching row
     * 0 again.
     */
    private fun row(b: FragmentTab3Binding, i: Int) = b.rv.findViewHolderForAdapterPosition(i)!!.itemView
    /**
     * Reads only the attached child views, in child order, not the whole adapter, so after a
     * scroll it lists only what is on screen; the checks below use contains, firstOrNull and
     * getOrNull for that reason.
     */
    private fun titles(b: FragmentTab3Binding) = (0 until b.rv.childCount).map { b.rv.getChildAt(it).findViewById<TextView>(R.id.titleTv).text.toString() }
    /**
     * The as? cast gives null when the container is empty or its first child is not a VideoView,
     * so waitUntil keeps polling until a player is attached; the cast to ViewGroup has no such
     * fallback and throws.
     */
    private fun player(v: View) = v.findViewById<View>(R.id.player_container).let { (it as android.view.ViewGroup).getChildAt(0) as? VideoView }

    @Test
    fun videoTabLoadsEachTypeRefreshesAndLoadsMore() {
        val b = videoTab()
        // The first page of type 1 holds ten rows. The second page adds one, so a count of eleven
        // means both pages arrived and the second page was not added twice.
        assertEquals(10, b.rv.adapter!!.itemCount)
        assertEquals("一家养殖第1讲", titles(b)[0])
        waitUntil("cover") { row(b, 0).findViewById<ImageView>(xyz.doikki.videocontroller.R.id.thumb).drawable is BitmapDrawable }
        // The load-more that meets the one-time failure must not move on past the page that
        // failed, or the retry on the next line could not bring the count to exactly eleven.
        failingOnce("1/video/video-list") { b.refreshLayout.autoLoadMore() }
        b.refreshLayout.autoLoadMore() // the failed page is asked for again
        waitUntil("page 2") { b.rv.adapter!!.itemCount == 11 }
        // A scroll far past the end brings the last row into view, because titles sees only
        // attached rows.
        b.rv.scrollBy(0, 100_000)
        waitUntil("row 11 shown") { titles(b).contains("一家养殖第11讲") }
        b.refreshLayout.autoRefresh()
        waitUntil("page 1 again") { b.rv.adapter!!.itemCount == 10 }
        b.tabLayout.getTabAt(1)!!.select()
        waitUntil("type 2") { titles(b).firstOrNull() == "一家饲料第1讲" }
        // Type 2 has three videos, fewer than one page, so this count is exact.
        assertEquals(3, b.rv.adapter!!.itemCount)
        b.tabLayout.getTabAt(2)!!.select()
        waitUntil("type 3") { titles(b).firstOrNull() == "一家课堂第1讲" }
    }

    @Test
    fun aGuestTappingAVideoOrItsTextGoesToLogin() {
        val b = videoTab()
        // A guest's tap on the player area starts LoginActivity instead of playing; the extras
        // tell the login screen that the tap came from a video of type 1, the first tab's type.
        row(b, 0).findViewById<View>(R.id.player_container).performClick()
        val login = started(LoginActivity::class.java)
        assertTrue(login.getBooleanExtra("isFromVideo", false))
        assertEquals("1", login.getStringExtra("videoType"))
        row(b, 0).findViewById<View>(R.id.textParent).performClick()
        started(LoginActivity::class.java)
    }

    @Test
    fun aMemberPlaysInline() {
        loginAs("13800000001")
        val b = videoTab()
        row(b, 0).findViewById<View>(R.id.player_container).performClick()
        // Polls because playback starts after the click rather than during it.
        waitUntil("playing") { player(row(b, 0))?.isPlaying == true }
        assertEquals(View.GONE, row(b, 0).findViewById<View>(R.id.vip_hint).visibility)
    }

    @Test
    fun aNonMemberGetsTheVipHintThenRefreshesAfterPaying() {
        val token = loginAs("13912370001")["token"].asString
        val b = videoTab()
        row(b, 0).findViewById<View>(R.id.player_container).performClick()
        // Both lambdas look the views up again on every call, because after the scrolls below, row
        // 0 may be a different view.
        val hint = { row(b, 0).findViewById<View>(R.id.vip_hint) }
        val paused = { hint()?.visibility == View.VISIBLE && player(row(b, 0))?.currentPlayState == VideoView.STATE_PAUSED }
        waitUntil("hint") { paused() }
        val first = player(row(b, 0))!!
        b.rv.scrollBy(0, 100_000) // the paused video's row leaves the screen and lets the player go
        // Checked on the player that was kept before the scroll, which must already be idle with
        // no extra wait.
        assertEquals(VideoView.STATE_IDLE, first.currentPlayState)
        b.rv.scrollBy(0, -100_000)
        row(b, 0).findViewById<View>(R.id.player_container).performClick()
        waitUntil("hint again") { paused() }
        hint().findViewById<View>(R.id.membership).performClick()
        started(MembershipActivity::class.java)
        pay("13912370001", token)
        // After payment, pressing the hint's refresh button must make the same row play and hide
        // the hint.
        hint().findViewById<View>(R.id.stateRefresh).performClick()
        waitUntil("playing") { player(row(b, 0))!!.isPlaying }
        assertEquals(View.GONE, hint().visibility)
        // The stored user info must now list video type 1 among the video rights.
        assertTrue(SharedPreferencesUtil.getPrefString("com.belronia.informationplatform.common.common.USER_INFO").contains("\"videoType\":[\"1\"]"))
    }

    @Test
    fun tappingTheTextOpensDetailsWhichPlaysForAMember() {
        loginAs("13800000001")
        val b = videoTab()
        b.tabLayout.getTabAt(1)!!.select()
        waitUntil("type 2") { titles(b).getOrNull(1) == "一家饲料第2讲" }
        row(b, 1).findViewById<View>(R.id.textParent).performClick()
        // The details intent carries the clicked video's id and type as strings; here the second
        // row of type 2 is video 5.
        val intent = started(VideoDetailsActivity::class.java)
        assertEquals("5", intent.getStringExtra("id"))
        assertEquals("2", intent.getStringExtra("videoType"))
        val details = launch(VideoDetailsActivity::class.java, intent)
        waitUntil("title") { details.binding.titleTv.text == "一家饲料第2讲" }
        waitUntil("playing") { (details.binding.playerContainer.getChildAt(0) as? VideoView)?.isPlaying == true }
    }

    @Test
    fun detailsShowANonMemberTheVipHintThenRefreshAfterPaying() {
        val token = loginAs("13912370002")["token"].asString
        // Built directly instead of through launch, so the test holds the controller and can drive
        // pause, stop and destroy at the end.
        val screen = Robolectric.buildActivity(VideoDetailsActivity::class.java,
            Intent(app, VideoDetailsActivity::class.java).putExtra("id", "1").putExtra("videoType", "1")).setup()
        val details = screen.get()
        val root = details.binding.root
        waitUntil("hint") { root.findViewById<View>(R.id.vip_hint)?.visibility == View.VISIBLE }
        root.findViewById<View>(R.id.membership).performClick()
        started(MembershipActivity::class.java)
        pay("13912370002", token)
        root.findViewById<View>(R.id.stateRefresh).performClick()
        val player = details.binding.playerContainer.getChildAt(0) as VideoView
        waitUntil("playing") { player.isPlaying }
        assertEquals(View.GONE, root.findViewById<View>(R.id.vip_hint).visibility)
        player.pause()
        screen.pause().stop().destroy() // leaving with the video paused lets the player go
        // Compared as one pair so that a failure shows both values: the player is idle, and the
        // manager no longer holds anything under "list".
        assertEquals(VideoView.STATE_IDLE to null, player.currentPlayState to VideoViewManager.instance().get("list"))
    }
}
