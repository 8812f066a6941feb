/*
 * Exercises the list screens reached from the hub: messages, collections, headline collections,
 * orders and invites, all against the stub backend. Accounts and data are created through api
 * calls first; each company order saved by order also sends a message. open clicks a hub row,
 * checks which activity started and launches it. The paging checks use failingOnce to make one
 * load-more fail, then confirm the same page is asked for again. waitFrames lets the refresh
 * animations run.
 */
package com.belronia.informationplatform.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.belronia.informationplatform.R
import com.belronia.informationplatform.databinding.FragmentTab1Binding
import com.belronia.informationplatform.databinding.ItemFragment2LvBinding
import com.belronia.informationplatform.databinding.ItemInviteLvBinding
import com.belronia.informationplatform.databinding.ItemMessageLvBinding
import com.belronia.informationplatform.databinding.ItemOrderLvBinding
import com.belronia.informationplatform.ui.InformationDetailsActivity
import com.belronia.informationplatform.ui.MainActivity
import com.belronia.informationplatform.ui.fragment.TabFragment1
import com.belronia.informationplatform.ui.mine.MessageListActivity
import com.belronia.informationplatform.ui.mine.MineActivity
import com.belronia.informationplatform.ui.mine.MyCollectionActivity
import com.belronia.informationplatform.ui.mine.MyHeadlineActivity
import com.belronia.informationplatform.ui.mine.MyInviteActivity
import com.belronia.informationplatform.ui.mine.MyOrderListActivity
import com.belronia.informationplatform.ui.mine.fragment.MyCollectionFragment
import com.common.baselibrary.util.SharedPreferencesUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

class MineListsTest : MineTestBase() {

    private fun token() = SharedPreferencesUtil.getUserToken()

    /** Company orders: each stays unpaid ("5") and sends its owner a message. */
    private fun order(account: String) = api("1/member-order/member-order-save", mapOf("member_type_id" to "2",
        "set_account" to account, "order_payment" to "2", "enterprise_name" to "示例公司"), token())

    /**
     * Clicking the row must start cls. The screen is then launched so the test can drive it.
     */
    private fun <T : Activity> open(row: View, cls: Class<T>): T {
        row.performClick()
        started(cls)
        return launch(cls)
    }

    @Test
    fun messagesPageAndMarkingAllReadClearsDotsAndTheHomeBadge() {
        loginAs("13981082001")
        // Eleven orders give eleven messages. With the registration message that makes twelve,
        // which is two pages at ten per page.
        repeat(11) { order("13981082001") }
        // MainActivity is built through a controller so it can be paused, stopped and later
        // restarted while the list is in front.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = (main.get().supportFragmentManager.fragments.filterIsInstance<TabFragment1>().single().getBinding() as FragmentTab1Binding)
        waitUntil("badge") { home.messageNumber.visibility == View.VISIBLE }
        home.messageIv.performClick()
        started(MessageListActivity::class.java)
        main.pause().stop()
        val list = launch(MessageListActivity::class.java)
        val lv = list.binding.listView
        waitUntil("first page") { lv.adapter.count == 10 }
        // The first load-more fails once. The second call must fetch that same page: a skipped
        // page would not reach twelve rows.
        failingOnce("1/system-push/system-push-list") { list.binding.refreshLayout.autoLoadMore() }
        list.binding.refreshLayout.autoLoadMore() // the failed page is asked for again
        waitFrames("second page") { lv.adapter.count == 12 }
        val dots = { rows(lv).map { (it.tag as ItemMessageLvBinding).unreadView.visibility } }
        // All twelve messages start unread, and the last row is the oldest, the registration
        // message.
        assertEquals(List(12) { View.VISIBLE }, dots())
        assertEquals("注册成功", (rows(lv)[11].tag as ItemMessageLvBinding).titleTv.text.toString())

        // Once confirmed, marking all read hides every dot. The refresh then reloads ten rows that
        // still have no dots, which shows the backend stored the change.
        list.binding.readTv.performClick()
        assertEquals("您确认要将消息标记为已读", confirmHint())
        waitUntil("all read") { dots().all { it == View.GONE } }
        list.binding.refreshLayout.autoRefresh()
        waitFrames("refreshed") { lv.adapter.count == 10 && dots().all { it == View.GONE } }
        list.finish()
        // Restarting main makes the home badge re-read the count, which is now zero.
        main.restart().start().resume()
        waitUntil("badge cleared") { home.messageNumber.visibility == View.GONE }
    }

    @Test
    fun collectionsAreTabbedAndUncollectingInDetailsRemovesTheRow() {
        loginAs("13981082002")
        // Six items of different types are collected. The data tab (type 1) gets two of them and
        // the price tab (type 3) gets one.
        for (id in listOf("101", "107", "103", "133", "134", "137"))
            api("1/member/click-collect", mapOf("inforHeadId" to id), token())
        val mine = launch(MineActivity::class.java)
        val coll = open(mine.binding.myCollection, MyCollectionActivity::class.java)
        val tabs = coll.binding.tabLayout
        // The six tabs are fixed. Each has a MyCollectionFragment whose collectionType is the tab
        // position plus one, as a string: tab 0 is "1" and tab 2 is "3".
        assertEquals(listOf("数据", "研报", "价格", "期货", "日评", "天气"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val frags = { coll.supportFragmentManager.fragments.filterIsInstance<MyCollectionFragment>() }
        waitUntil("pages") { frags().size == 6 }
        // page finds a fragment by its type argument; single fails if no page or more than one
        // page has that type.
        val page = { type: String -> frags().single { it.arguments!!.getString("collectionType") == type }.binding!!.listView }
        val titles = { type: String -> rows(page(type)).map { (it.tag as ItemFragment2LvBinding).itemContent.text.toString() } }
        waitUntil("data tab") { titles("1").size == 2 }
        // Row 0 is item 107, which was collected after 101.
        assertEquals(listOf("家禽供需数据周报：12月8日需求回暖", "生猪供需数据周报：12月10日走势平稳"), titles("1"))
        tabs.getTabAt(2)!!.select()
        waitUntil("price tab") { titles("3") == listOf("生猪价格日报：12月9日供应偏紧") }
        tabs.getTabAt(0)!!.select()

        // Clicking the first row opens details for a result, passing the id and threeType 1 for a
        // data item.
        page("1").performItemClick(null, 0, 0)
        settle(100)
        val details = shadowOf(coll).nextStartedActivityForResult.intent
        assertEquals(InformationDetailsActivity::class.java.name, details.component!!.className)
        assertEquals("107", details.getStringExtra("detailsId"))
        assertEquals(1, details.getIntExtra("threeType", 0))
        // the details screen uncollects, then answers as it closes
        api("1/member/click-collect", mapOf("inforHeadId" to "107"), token())
        // An isCollect false answer leaves only the remaining item in the data tab.
        shadowOf(coll).receiveResult(details, Activity.RESULT_OK, Intent().putExtra("isCollect", false))
        settle(100)
        assertEquals(listOf("生猪供需数据周报：12月10日走势平稳"), titles("1"))

        // Headline collections have their own screen. Its tabs come from the backend (three here),
        // and the list shows the selected class.
        val head = open(mine.binding.myTtCollection, MyHeadlineActivity::class.java)
        val hb = head.binding
        waitUntil("headline tabs") { hb.tabLayout.tabCount == 3 }
        assertEquals("行业要闻", hb.tabLayout.getTabAt(0)!!.text.toString())
        val htitles = { rows(hb.listView).map { (it.tag as ItemFragment2LvBinding).itemContent.text.toString() } }
        waitUntil("first class") { htitles() == listOf("农业农村部发布最新养殖业统计") }
        hb.tabLayout.getTabAt(1)!!.select()
        waitUntil("second class") { htitles() == listOf("禽流感防控工作部署", "饲料原料进口量同比增长") }
        // A headline's details are opened with type 2 rather than threeType. After uncollecting,
        // the result removes that row.
        hb.listView.performItemClick(null, 0, 0)
        settle(100)
        val hd = shadowOf(head).nextStartedActivityForResult.intent
        assertEquals("137", hd.getStringExtra("detailsId"))
        assertEquals(2, hd.getIntExtra("type", 0))
        api("1/member/click-collect", mapOf("inforHeadId" to "137"), token())
        shadowOf(head).receiveResult(hd, Activity.RESULT_OK, Intent().putExtra("isCollect", false))
        waitUntil("row removed") { htitles() == listOf("饲料原料进口量同比增长") }
    }

    @Test
    fun aPageWhoseViewIsMadeAnewShowsItsEmptyViewAgain() {
        loginAs("13981082004")
        // A bare host activity holds the fragment in a container with id 1, so the test controls
        // the fragment's view lifecycle directly.
        val host = Robolectric.setupActivity(AppCompatActivity::class.java)
        host.setContentView(FrameLayout(host).apply { id = 1 })
        // Nothing of type 6 is collected for this account, so the page shows its empty view.
        val page = MyCollectionFragment.newInstance("6")
        host.supportFragmentManager.beginTransaction().add(1, page).commitNow()
        val empty = { page.requireView().findViewById<View>(R.id.no_data_ll)?.visibility == View.VISIBLE }
        waitUntil("nothing collected") { empty() }
        // as a pager does with a far page: the view goes and is made anew, then a pull finds nothing again
        host.supportFragmentManager.beginTransaction().detach(page).commitNow()
        host.supportFragmentManager.beginTransaction().attach(page).commitNow()
        page.binding!!.refreshLayout.autoRefresh()
        waitFrames("nothing collected, in the new view") { empty() }
    }

    @Test
    fun ordersShowTheirStatusAndInvitesTheirBadgeWithPaging() {
        val me = loginAs("13981082003")
        val code = me["invitation_code"].asString
        // Twenty-one invitees, numbered 10 to 30, register with this user's code.
        for (i in 10..30) register("139810830$i", code)
        repeat(10) { order("13981082003") }
        order("13981083010") // order 11: paid, it makes that invitee a member
        // markOrderPaid(11) pays the eleventh saved order, the one just placed for the first
        // invitee.
        StubServer.markOrderPaid(11)
        // A WeChat order (payment 1) is saved too, and result 1 confirms the save. That makes
        // twelve orders, so the list needs two pages.
        val wx = api("1/member-order/member-order-save", mapOf("member_type_id" to "3", "set_account" to "13981082003", "order_payment" to "1"), token())
        assertEquals(1, wx["result"].asInt)

        val mine = launch(MineActivity::class.java)
        val orders = open(mine.binding.myOrder, MyOrderListActivity::class.java)
        val olv = orders.binding.listView
        waitUntil("orders") { olv.adapter.count == 10 }
        val state = { rows(olv).map { (it.tag as ItemOrderLvBinding).orderStateTv.text.toString() } }
        // Newest first: the unpaid WeChat order shows 支付失败, paid order 11 shows 交易成功, then the
        // company orders show 企业待支付.
        assertEquals(listOf("支付失败", "交易成功", "企业待支付"), state().take(3))
        assertEquals("开通饲料会员", (rows(olv)[0].tag as ItemOrderLvBinding).orderName.text.toString())
        failingOnce("1/member/myorder-list") { orders.binding.refreshLayout.autoLoadMore() }
        orders.binding.refreshLayout.autoLoadMore()
        waitFrames("second order page") { olv.adapter.count == 12 }

        val invites = open(mine.binding.myInvite, MyInviteActivity::class.java)
        val ilv = invites.binding.listView
        // Invites come newest first, so the last invitee registered (number 30) leads the first
        // page of twenty. The retried page brings the 21st.
        waitUntil("invites") { ilv.adapter.count == 20 }
        val rows = { rows(ilv).map { it.tag as ItemInviteLvBinding } }
        assertEquals("13981083030", rows()[0].phoneNumber.text.toString())
        failingOnce("1/member/invitation-list") { invites.binding.refreshLayout.autoLoadMore() }
        invites.binding.refreshLayout.autoLoadMore() // the spinner has stopped and the failed page is asked for again
        waitFrames("second invite page") { ilv.adapter.count == 21 }
        // Only the invitee whose order was paid shows the VIP mark; the other twenty do not.
        val vip = rows().single { it.phoneNumber.text.toString() == "13981083010" }
        assertEquals(View.VISIBLE, vip.itemVipIv.visibility)
        assertEquals(20, rows().count { it.itemVipIv.visibility == View.GONE })
    }
}
