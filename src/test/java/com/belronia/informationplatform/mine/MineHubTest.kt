/*
 * Checks the MineActivity hub for a guest and for signed-in users, against the backend. Guests see
 * a login button and are sent to LoginActivity from protected entries. A user's enterprise and
 * avatar are stored through api before the hub opens, so they appear only after the hub re-reads
 * the user. Other tests cover a member's VIP details, the share poster, customer-service dialing,
 * the privacy page and logging out.
 */
package com.belronia.informationplatform.mine

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.belronia.informationplatform.common.MyConstant
import com.belronia.informationplatform.databinding.FragmentTab1Binding
import com.belronia.informationplatform.ui.LoginActivity
import com.belronia.informationplatform.ui.MainActivity
import com.belronia.informationplatform.ui.WebViewTitleActivity
import com.belronia.informationplatform.ui.fragment.TabFragment1
import com.belronia.informationplatform.ui.mine.AboutUsActivity
import com.belronia.informationplatform.ui.mine.EnterpriseCertificationActivity
import com.belronia.informationplatform.ui.mine.MineActivity
import com.belronia.informationplatform.ui.mine.MyOrderListActivity
import com.common.baselibrary.dialog.BottomSelectDialog
import com.common.baselibrary.util.MyTools
import com.common.baselibrary.util.SharedPreferencesUtil
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowBitmapFactory
import org.robolectric.shadows.ShadowToast

class MineHubTest : MineTestBase() {

    @Test
    fun hubShowsTheReReadUserAndSendsGuestsToLogin() {
        // Without loginAs there is no token, so the hub shows its guest state.
        val guest = launch(MineActivity::class.java)
        assertEquals("登录/注册", guest.binding.loginBtn.text.toString())
        assertEquals(View.INVISIBLE, guest.binding.yqmParent.visibility)
        assertEquals(View.GONE, guest.binding.editUserInfo.visibility)
        // For a guest, both the order entry and the login button lead to LoginActivity.
        guest.binding.myOrder.performClick()
        started(LoginActivity::class.java)
        guest.binding.loginBtn.performClick()
        started(LoginActivity::class.java)

        val user = loginAs("13981080001")
        // These values are written after login, so the hub only shows them once it re-reads the
        // user; the waits below depend on that.
        api("1/member/update-enterprise", mapOf("enterprise_name" to "示例饲料公司", "duty_paragraph" to "91X"), user["token"].asString)
        api("1/member/update-information", mapOf("member_photo" to MyConstant.BASE_URL + "files/image.png"), user["token"].asString)
        val main = launch(MainActivity::class.java)
        val home = main.supportFragmentManager.fragments.filterIsInstance<TabFragment1>().single()
        (home.getBinding() as FragmentTab1Binding).userIv.performClick()
        started(MineActivity::class.java)
        val mine = launch(MineActivity::class.java)
        val b = mine.binding
        assertEquals("用户0001", b.loginBtn.text.toString())
        waitUntil("enterprise re-read") { b.qyNameTv.visibility == View.VISIBLE }
        assertEquals("示例饲料公司", b.qyNameTv.text.toString())
        waitUntil("avatar") { showsPicture(b.userHeardIv) }
        // A user without a membership sees the 开通 button and the VIP hint, and the certification
        // entry stays hidden.
        assertEquals(View.INVISIBLE, b.rzParent.visibility)
        assertEquals(user["invitation_code"].asString, b.yqmTv.text.toString())
        assertEquals(View.VISIBLE, b.vipHint.visibility)
        assertEquals("开通", b.membership.text.toString())
        // Copying puts the invitation code on the clipboard as its first item and shows a toast.
        b.copyBtn.performClick()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(user["invitation_code"].asString, clip.getItemAt(0).text.toString())
        assertEquals("已复制", toast())
        b.myOrder.performClick()
        started(MyOrderListActivity::class.java)
    }

    @Test
    fun aMemberSeesTheMembershipAndTheCertificationEntry() {
        // This account is a member. The hub shows its type and end time, offers renewal (续费) and
        // shows the certification entry.
        loginAs("13800000001")
        val b = launch(MineActivity::class.java).binding
        waitUntil("user re-read") { b.vipTypeName.visibility == View.VISIBLE }
        assertEquals("全站VIP", b.vipTypeName.text.toString())
        assertEquals("2035-12-31 23:59:59到期", b.vipEndTimeTv.text.toString())
        assertEquals("续费", b.membership.text.toString())
        assertEquals(View.INVISIBLE, b.vipHint.visibility)
        assertEquals(View.VISIBLE, b.rzParent.visibility)
        b.rzParent.performClick()
        started(EnterpriseCertificationActivity::class.java)
    }

    @Test
    fun sharingDrawsOnTheDownloadedPosterAndWechatIsMissing() {
        loginAs("13981080002")
        val mine = launch(MineActivity::class.java)
        // The hub downloads a poster into its disk files dir. The wait compares bytes with the
        // served file, so a partly written poster does not count.
        val poster = File(MyTools.getDiskFilesDir(mine), "share_img.png")
        val served = File("stubs/server/files/poster.png").readBytes()
        waitUntil("poster downloaded") { poster.isFile && poster.readBytes().contentEquals(served) }
        // Sharing fails under the test runtime, and the toast says that WeChat is not installed.
        mine.binding.shareDownload.performClick()
        waitUntil("share answered") { toast()?.startsWith("分享失败") == true }
        assertTrue(toast()!!.contains("未安装微信"))
        poster.writeBytes(ByteArray(0)) // a poster still being written shares the built-in image
        ShadowBitmapFactory.setAllowInvalidImageData(false) // as on a phone, it decodes to null
        // Resetting the toasts makes the second wait see only the new answer.
        ShadowToast.reset()
        mine.binding.shareDownload.performClick()
        waitUntil("share answered again") { toast()?.startsWith("分享失败") == true }
    }

    @Test
    fun customerServiceDialsThePickedNumberAndPrivacyOpensTheWebPage() {
        val mine = launch(MineActivity::class.java)
        // The customer list is loaded before the bottom dialog shows. Picking an entry starts a
        // dial intent with that entry's number.
        mine.binding.kfBtn.performClick()
        waitUntil("customer list") { showing<BottomSelectDialog<*>>() != null }
        pick("客服小李")
        var dial = nextStarted()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:400-000-0002", dial.data.toString())

        val about = launch(AboutUsActivity::class.java)
        about.binding.zxParent.performClick()
        waitUntil("customer list") { showing<BottomSelectDialog<*>>() != null }
        pick("客服小王")
        // The About screen reaches the same list through its own entry. Intents that are not dial
        // intents are skipped, because earlier starts may still be queued.
        dial = generateSequence { nextStarted() }.first { it.action == Intent.ACTION_DIAL }
        assertEquals("tel:400-000-0001", dial.data.toString())

        // The privacy entry passes the web page's title in the title extra.
        mine.binding.privacyPolicy.performClick()
        val web = started(WebViewTitleActivity::class.java)
        assertEquals("隐私政策", web.getStringExtra("title"))
    }

    @Test
    fun logOutAsksClearsThePreferencesAndOpensLogin() {
        loginAs("13981080003")
        val mine = launch(MineActivity::class.java)
        assertEquals(View.VISIBLE, mine.binding.logOut.visibility)
        // Confirming the hint clears the token and the stored user info, then opens login.
        mine.binding.logOut.performClick()
        assertEquals("您确认要退出登录吗？", confirmHint())
        assertEquals("", SharedPreferencesUtil.getUserToken())
        assertEquals("", SharedPreferencesUtil.getPrefString("com.belronia.informationplatform.common.common.USER_INFO"))
        started(LoginActivity::class.java)
    }
}
