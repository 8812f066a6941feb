/*
 * Checks the profile editor and the enterprise certification form against the backend. Saved
 * values are read back with me, which fetches the user's information using the stored token. The
 * profile test uploads an avatar from the camera and then from the album before saving. The
 * certification test saves the form, then shows that after the hub re-reads the user, the form
 * opens filled with the stored values.
 */
package com.belronia.informationplatform.mine

import android.Manifest
import com.belronia.informationplatform.common.MyConstant
import com.belronia.informationplatform.ui.mine.EnterpriseCertificationActivity
import com.belronia.informationplatform.ui.mine.MineActivity
import com.belronia.informationplatform.ui.mine.UserInfoUpActivity
import com.common.baselibrary.dialog.HintDialog
import com.common.baselibrary.dialog.LoadingDialogUtils
import com.common.baselibrary.util.SharedPreferencesUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class ProfileTest : MineTestBase() {

    private fun me() = api("1/member/user-information-info", token = SharedPreferencesUtil.getUserToken())["query"].asJsonObject

    @Test
    fun editingTheProfileUploadsTheAvatarAndSaves() {
        val user = loginAs("13981081001")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val screen = launch(UserInfoUpActivity::class.java)
        val b = screen.binding
        assertEquals("用户1001", b.nameEt.text.toString())
        assertEquals(user["invitation_code"].asString, b.invitationCodeEt.text.toString())
        // Submitting with the unit empty is refused with a toast. The name and invitation code
        // come pre-filled from the login.
        b.submitBtn.performClick()
        assertEquals("请输入您的单位", toast())

        b.userHeardParent.performClick()
        pick("拍照")
        // Before any upload the view holds the default avatar, which showsPicture tells apart by
        // its smaller size.
        assertFalse(showsPicture(b.userHeardIv))
        answerCamera(screen)
        waitUntil("uploaded avatar shown") { showsPicture(b.userHeardIv) }
        albumReady()
        b.userHeardParent.performClick()
        pick("相册")
        confirmHint()
        answerAlbum()
        // The album upload's end is seen when the loading dialog closes.
        waitUntil("album upload") { !LoadingDialogUtils.getInstance().loadingDialogIsShow() }

        b.companyEt.setText("示例养殖场")
        b.jobEt.setText("场长")
        b.addressEt.setText("示例市")
        b.invitationCodeEt.setText("FW1001")
        b.submitBtn.performClick()
        ShadowDialog.getLatestDialog().onBackPressed() // Back leaves the loading dialog up
        // After Back, the save's loading dialog is still showing until the answer arrives.
        assertTrue(LoadingDialogUtils.getInstance().loadingDialogIsShow() && ShadowDialog.getLatestDialog().isShowing)
        waitUntil("saved") { showing<HintDialog>() != null }
        assertEquals("修改成功", confirmHint())
        assertTrue(screen.isFinishing)
        val saved = me()
        // Both the unit and the changed invitation code must have reached the backend.
        assertEquals("示例养殖场" to "FW1001", saved["member_unit"].asString to saved["invitation_code"].asString)
        assertEquals(MyConstant.BASE_URL + "files/upload/2-image.png", saved["member_photo"].asString)
    }

    @Test
    fun enterpriseCertificationNeedsNameAndTaxNumber() {
        loginAs("13981081002")
        val b = launch(EnterpriseCertificationActivity::class.java).binding
        // A user with no enterprise starts with an empty form. The name is checked first, then the
        // tax number.
        assertEquals("", b.nameEt.text.toString())
        b.submitBtn.performClick()
        assertEquals("请输入您的企业名称", toast())
        b.nameEt.setText("示例饲料公司")
        b.submitBtn.performClick()
        assertEquals("请输入您的企业税号", toast())
        b.taxEt.setText("91110000X")
        b.bankEt.setText("示例银行")
        b.submitBtn.performClick()
        waitUntil("saved") { showing<HintDialog>() != null }
        assertEquals("提交成功", confirmHint())
        // The tax number reached the backend unchanged.
        assertEquals("91110000X", me()["duty_paragraph"].asString)

        // the hub re-reads the user, and the form is filled from what it stored
        val mine = launch(MineActivity::class.java)
        // Waiting for the hub to show the name makes sure the re-read user is stored before the
        // form opens again.
        waitUntil("enterprise shown") { mine.binding.qyNameTv.text.toString() == "示例饲料公司" }
        val again = launch(EnterpriseCertificationActivity::class.java).binding
        assertEquals("示例饲料公司", again.nameEt.text.toString())
        assertEquals("91110000X", again.taxEt.text.toString())
        assertEquals("示例银行", again.bankEt.text.toString())
    }
}
