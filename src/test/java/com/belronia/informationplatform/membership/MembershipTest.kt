/*
 * Drives the membership purchase screen against the backend through AppTest's helpers. open logs a
 * phone number in, can store an enterprise name, reaches MembershipActivity by clicking through
 * MineActivity, and waits for the three member types. The first test takes an enterprise order
 * through the agreement check, the identity and payment pickers and the enterprise-information
 * form. It then reads the saved order back with orders. The second test places a personal order,
 * replays a failed WeChat pay response into WXPayEntryActivity, and checks that neither the order
 * nor the member type changed.
 */
package com.belronia.informationplatform.membership

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.belronia.informationplatform.AppTest
import com.belronia.informationplatform.R
import com.belronia.informationplatform.ui.WebViewTitleActivity
import com.belronia.informationplatform.ui.mine.MembershipActivity
import com.belronia.informationplatform.ui.mine.MineActivity
import com.belronia.informationplatform.ui.mine.PayEnterpriseInformationActivity
import com.belronia.informationplatform.wxapi.WXPayEntryActivity
import com.common.baselibrary.util.SharedPreferencesUtil
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class MembershipTest : AppTest() {

    /**
     * The enterprise name is stored on the backend before MineActivity launches. The wait on the
     * stored user info makes sure the hub has re-read the user, so the membership screen opened
     * next sees that name.
     */
    private fun open(phone: String, enterprise: String = ""): MembershipActivity {
        val token = loginAs(phone)["token"].asString
        if (enterprise.isNotEmpty()) api("1/member/update-enterprise", mapOf("enterprise_name" to enterprise), token)
        val mine = launch(MineActivity::class.java)
        mine.binding.membership.performClick()
        waitUntil("user refreshed") { enterprise in SharedPreferencesUtil.getPrefString("com.belronia.informationplatform.common.common.USER_INFO") }
        // Clicking the membership entry started an activity. Launching it with the intent taken
        // from nextStarted gives it the extras the hub sent.
        val m = launch(MembershipActivity::class.java, nextStarted())
        // Three adapter items show that the member types have arrived. The first test reads
        // position 2 of this list.
        waitUntil("member types") { m.binding.vipRv.adapter!!.itemCount == 3 }
        return m
    }

    /**
     * Reads page 1 of the user's orders and unwraps query.dataList into JSON objects. The tests
     * use it to check what the backend saved rather than what the screen showed.
     */
    private fun orders(token: String) = api("1/member/myorder-list", mapOf("curPage" to "1"), token)["query"]
        .asJsonObject["dataList"].asJsonArray.map { it.asJsonObject }

    @Test
    fun typesAgreementAndEnterpriseOrder() {
        val m = open("13912349001", "示例企业")
        val b = m.binding
        assertEquals("13912349001", b.phoneNumberEt.text.toString())
        // Before any card is picked, the screen shows the default type's price (1980) and its
        // benefits.
        assertEquals("1980", b.moneyTv.text.toString())
        assertTrue(b.vipInfoTv.text.contains("养殖板块研报"))
        // settle lets the RecyclerView lay out. findViewHolderForAdapterPosition answers null for
        // an item that is not laid out, which would fail the !! below.
        settle(100)
        val card = b.vipRv.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals("¥4980/3年", card.findViewById<TextView>(R.id.vipInfoTv).text.toString())
        // Picking the third card moves its price into moneyTv: the card reads ¥4980/3年 and moneyTv
        // then reads 4980.
        card.performClick()
        assertEquals("4980", b.moneyTv.text.toString())
        assertTrue(b.vipInfoTv.text.contains("全部资讯"))

        // Paying before the agreement box is ticked is refused with a toast. The agreement link
        // opens a web page, and cbImg ticks the box.
        b.payBtn.performClick()
        assertEquals("请先阅读会员协议", toast())
        b.xyBtn.performClick()
        started(WebViewTitleActivity::class.java)
        b.cbImg.performClick()

        // With the enterprise identity and enterprise payment chosen, the pay button stays hidden
        // until the enterprise form comes back filled in.
        b.identityParent.performClick(); pick("企业")
        b.payWayParent.performClick(); pick("企业支付")
        assertEquals(View.GONE, b.payBtn.visibility)
        b.fillInBtn.performClick()
        settle(100)
        // A cancelled form must leave the button hidden, so the first request is answered with
        // RESULT_CANCELED and the form is then opened again.
        shadowOf(m).receiveResult(shadowOf(m).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, Intent())
        assertEquals(View.GONE, b.payBtn.visibility)
        b.fillInBtn.performClick()
        settle(100)
        val req = shadowOf(m).nextStartedActivityForResult
        // The form is launched with the membership screen's intent. It is pre-filled with the name
        // that open stored, and it refuses to submit without a tax number.
        val form = launch(PayEnterpriseInformationActivity::class.java, req.intent)
        assertEquals("示例企业", form.binding.nameEt.text.toString())
        form.binding.submitBtn.performClick()
        assertEquals("请输入您的企业税号", toast())
        form.binding.taxEt.setText("91110000MA0000000X")
        form.binding.submitBtn.performClick()
        assertTrue(form.isFinishing)
        // The form's own result code and intent are handed back to the membership screen, which
        // then shows the pay button.
        shadowOf(m).receiveResult(req.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        assertEquals(View.VISIBLE, b.payBtn.visibility)

        b.payBtn.performClick()
        // The order call answers by showing a hint dialog. Confirming that dialog closes the
        // membership screen.
        waitUntil("order answer") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(com.common.baselibrary.R.id.dialog_hint_tv) != null }
        val hint = ShadowDialog.getLatestDialog()
        assertTrue(hint.findViewById<TextView>(com.common.baselibrary.R.id.dialog_hint_tv).text.startsWith("订单已提交"))
        hint.findViewById<View>(R.id.dialog_hint_confirm).performClick()
        assertTrue(m.isFinishing)
        // single() requires that exactly one order exists. Its type, identity, payment and
        // enterprise name are all compared as strings.
        val o = orders(SharedPreferencesUtil.getUserToken()).single()
        assertEquals(listOf("4", "2", "2", "示例企业"), listOf("member_type_id", "order_identity", "order_payment", "enterprise_name").map { o[it].asString })
    }

    @Test
    fun personalPaymentFailsInWeChatAndTheOrderStaysUnpaid() {
        val m = open("13912349002")
        val token = SharedPreferencesUtil.getUserToken()
        // Ticking the agreement and paying with the default identity and payment saves an order on
        // the backend before the hand-off to WeChat. settle gives that hand-off time to finish.
        m.binding.cbImg.performClick()
        m.binding.payBtn.performClick()
        waitUntil("order saved") { orders(token).isNotEmpty() }
        settle(300)
        val order = orders(token).single()

        // WeChat's part: the pay response it sends back to the app's WXPayEntryActivity
        val extras = Bundle().also { PayResp().apply { errCode = -1; prepayId = order["prepay_id"].asString }.toBundle(it) }
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token")
        // MMessageActV2.send is given a context that reports WeChat's package name, so the intent
        // it starts looks as if it came from WeChat.
        val weChat = object : ContextWrapper(app) { override fun getPackageName() = "com.tencent.mm" }
        MMessageActV2.send(weChat, MMessageActV2.Args().apply {
            targetPkgName = app.packageName; targetClassName = WXPayEntryActivity::class.java.name
            content = "weixin://sendresp?appid=wx-stand-in-appid"; bundle = extras
        })
        // send only starts WXPayEntryActivity. Launching it with that intent makes it handle the
        // response, and it finishes at once, leaving the result to a dialog.
        val entry = launch(WXPayEntryActivity::class.java, nextStarted())
        assertTrue(entry.isFinishing)
        settle(100)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("支付失败", dialog.findViewById<TextView>(R.id.result_tv).text.toString())
        // Confirming the failure dialog also closes the membership screen.
        dialog.findViewById<View>(R.id.dialog_hint_confirm).performClick()
        assertTrue(m.isFinishing)

        // The backend still holds the order at status 0, and the user's member type is still 1.
        assertEquals("0", orders(token).single()["order_status"].asString)
        assertEquals(1, api("1/member/user-information-info", token = token)["query"].asJsonObject["member_type_id"].asInt)
    }
}
