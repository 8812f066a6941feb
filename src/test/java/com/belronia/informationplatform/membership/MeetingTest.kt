/*
 * Checks the meetings tab, meeting details with sign-up, and the member's own meeting list. Tests
 * set up state by logging in and signing up through direct api calls, then open screens and read
 * list rows by binding adapter views to the row layout. Clicking a row returns the intent it
 * started. A sign-up must show both as the row's marker in the tab and on the details screen, and
 * a second sign-up for the same meeting is refused.
 */
package com.belronia.informationplatform.membership

import android.content.Intent
import android.view.View
import android.widget.ListView
import com.belronia.informationplatform.AppTest
import com.belronia.informationplatform.databinding.FragmentTab5Binding
import com.belronia.informationplatform.databinding.ItemFragment5LvBinding
import com.belronia.informationplatform.ui.LoginActivity
import com.belronia.informationplatform.ui.MainActivity
import com.belronia.informationplatform.ui.fragment.TabFragment5
import com.belronia.informationplatform.ui.mine.MeetingDetailsActivity
import com.belronia.informationplatform.ui.mine.MeetingSignUpActivity
import com.belronia.informationplatform.ui.mine.MineActivity
import com.belronia.informationplatform.ui.mine.MyMeetingListActivity
import com.common.baselibrary.util.SharedPreferencesUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class MeetingTest : AppTest() {

    /**
     * Each call launches a new MainActivity, so the list reflects the current login. The wait
     * expects three meetings.
     */
    private fun meetingsTab(): FragmentTab5Binding {
        val main = launch(MainActivity::class.java)
        main.binding.mainBarLayout.getChildAt(4).performClick()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<TabFragment5>().single().getBinding()!!
        waitUntil("meetings") { tab.listView.adapter.count == 3 }
        return tab
    }

    /**
     * Builds a fresh row view for position i from the adapter, so it reflects the adapter's
     * current data whether or not that row is on screen.
     */
    private fun row(list: ListView, i: Int) = ItemFragment5LvBinding.bind(list.adapter.getView(i, null, list))

    private fun click(list: ListView, i: Int): Intent {
        // Clicks with a freshly built view and returns the intent that was started; !! fails the
        // test if none was.
        list.performItemClick(list.adapter.getView(i, null, list), i, i.toLong())
        return nextStarted()!!
    }

    /**
     * Signs the token's account up for meeting id with fixed form values through the api.
     */
    private fun signUp(token: String, id: Int) = api("1/conference/conference-sign-up-save",
        mapOf("conference_id" to "$id", "sign_up_name" to "张三", "sign_up_phone" to "13912349999"), token)

    @Test
    fun meetingsTabListsForGuestsAndCallsCustomerService() {
        val tab = meetingsTab()
        var list = tab.listView
        assertEquals(listOf("年度养殖行业大会" to "线下", "饲料原料线上研讨会" to "线上"),
            (0..1).map { row(list, it).titleTv.text.toString() to row(list, it).typeTv.text.toString() })
        // A guest sees no sign-up marker, and tapping a row opens login.
        assertEquals(View.GONE, row(list, 1).statusTv.visibility)
        assertEquals(LoginActivity::class.java.name, click(list, 0).component!!.className)

        // Customer service opens a dialog list. Choosing an entry starts ACTION_DIAL with that
        // entry's number.
        tab.telTv.performClick()
        waitUntil("customer list") { ShadowDialog.getLatestDialog()?.findViewById<View>(com.common.baselibrary.R.id.nav_dialog_lv) != null }
        pick("客服小李")
        val dial = nextStarted()!!
        assertEquals(Intent.ACTION_DIAL to "tel:400-000-0002", dial.action to dial.dataString)

        // After an api sign-up for meeting 2, a fresh tab marks row 1, and opening that row passes
        // meetingId 2.
        signUp(loginAs("13912349101")["token"].asString, 2)
        list = meetingsTab().listView
        assertEquals(View.VISIBLE, row(list, 1).statusTv.visibility)
        assertEquals("2", click(list, 1).getStringExtra("meetingId"))
    }

    @Test
    fun detailsSignUpMarksTheRowAndTheDetails() {
        val token = loginAs("13912349102")["token"].asString
        // The tab reloads the stored user info, and the sign-up form later prefills from it, so
        // the profile update must land there first.
        api("1/member/update-information", mapOf("member_unit" to "示例养殖场", "member_position" to "场长", "member_address" to "示例市"), token)
        val list = meetingsTab().listView
        waitUntil("user refreshed") { "示例养殖场" in SharedPreferencesUtil.getPrefString("com.belronia.informationplatform.common.common.USER_INFO") }
        // Built through a controller so the screen can be paused and resumed later.
        val details = Robolectric.buildActivity(MeetingDetailsActivity::class.java, click(list, 0)).setup()
        val d = details.get().binding
        waitUntil("details") { d.titleTv.text.isNotEmpty() }
        assertEquals(listOf("年度养殖行业大会", "会议时间：2027-03-18 09:00:00", "会议地点：示例市国际会展中心", "汇聚行业专家，解读养殖趋势。", "示例行业协会"),
            listOf(d.titleTv, d.timeTv, d.addressTv, d.introTv, d.sponsorTv).map { it.text.toString().trim() })
        assertTrue(d.hintTv.text.contains("线下"))
        // The sign-up number stays hidden until the member has signed up.
        assertEquals(View.GONE, d.numberParent.visibility)

        d.signUp.performClick()
        val form = nextStarted()!!
        val s = launch(MeetingSignUpActivity::class.java, form).binding
        // The form prefills the name, phone and the profile fields updated above.
        assertEquals(listOf("用户9102", "13912349102", "示例养殖场", "场长", "示例市"),
            listOf(s.nameEt, s.phoneEt, s.companyEt, s.jobEt, s.addressEt).map { it.text.toString() })
        // An empty job and then a seven-digit phone are each refused with their own toast before
        // the valid submit.
        s.jobEt.setText("")
        s.submitBtn.performClick()
        assertEquals("请输入您的职位", toast())
        s.jobEt.setText("场长")
        s.phoneEt.setText("1391234")
        s.submitBtn.performClick()
        assertEquals("请输入正确手机号", toast())
        s.phoneEt.setText("13912349102")
        s.submitBtn.performClick()
        waitUntil("signed up") { toast() == "报名成功" }
        // The tab's row shows the marker without being relaunched.
        assertEquals(View.VISIBLE, row(list, 0).statusTv.visibility)

        // Resuming reloads the details: the sign-up number appears and the sign-up button hides.
        details.pause().resume()
        waitUntil("number") { d.numberParent.visibility == View.VISIBLE }
        assertEquals("HY0010001", d.numberTv.text.toString())
        assertEquals(View.GONE, d.signUp.visibility)

        // Submitting the same form intent again is refused, and the form stays open.
        val again = launch(MeetingSignUpActivity::class.java, form)
        again.binding.submitBtn.performClick()
        waitUntil("refused") { toast() == "您已报名该会议，请勿重复报名" }
        assertFalse(again.isFinishing)
    }

    @Test
    fun myMeetingsListsTheCallersSignUps() {
        val token = loginAs("13912349103")["token"].asString
        // The sign-ups go to meeting 3 before meeting 1, yet row 1 opens meeting 3, so the list
        // does not follow sign-up order.
        signUp(token, 3)
        signUp(token, 1)
        launch(MineActivity::class.java).binding.myMeeting.performClick()
        val screen = launch(MyMeetingListActivity::class.java, nextStarted()).binding
        val list = screen.listView
        waitUntil("my meetings") { list.adapter.count == 2 }
        // A failing refresh still stops the spinner, and the rows loaded earlier are kept.
        failingOnce("1/conference/conference-mine-list") { screen.refreshLayout.autoRefresh() }
        assertEquals(RefreshState.None, screen.refreshLayout.state) // the spinner stops
        assertEquals(listOf("年度养殖行业大会", "水产养殖技术交流会"), (0..1).map { row(list, it).titleTv.text.toString() })
        assertEquals("3", click(list, 1).getStringExtra("meetingId"))
    }
}
