/*
 * Shows the signed-in member's profile and routes taps on its entries to other screens, sending
 * guests to the login screen instead. On each resume the stored token sets isLogin. When signed
 * in, the header is drawn from the cached USER_INFO JSON and then refreshed by the userInfo
 * request, whose reply overwrites that cache. At start a poster URL is fetched and the image is
 * saved as share_img.png in the disk files directory, which getShareBitmap later reads, with a
 * bundled mipmap as fallback. Sharing sends that bitmap to the WEIXIN platform through the Umeng
 * ShareAction, stamped with the cached invitation code for signed-in users, and shareListener
 * reports the outcome as a toast.
 */
package com.belronia.informationplatform.ui.mine

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.common.baselibrary.base.BaseViewBindingActivity
import com.common.baselibrary.dialog.BottomSelectDialog
import com.common.baselibrary.dialog.HintDialog
import com.common.baselibrary.dialog.LoadingDialogUtils
import com.common.baselibrary.extension.showLogE
import com.common.baselibrary.network.ApiErrorResponse
import com.common.baselibrary.network.ApiService
import com.common.baselibrary.network.ApiSuccessResponse
import com.common.baselibrary.network.downloadUtils.FileCallBack
import com.common.baselibrary.network.downloadUtils.OkHttpUtils
import com.common.baselibrary.util.GlideApp
import com.common.baselibrary.util.ImageUtil
import com.common.baselibrary.util.MyTools
import com.common.baselibrary.util.SharedPreferencesUtil
import com.google.gson.Gson
import com.belronia.informationplatform.R
import com.belronia.informationplatform.api.ApiInterface
import com.belronia.informationplatform.bean.res.LoginRes
import com.belronia.informationplatform.common.MyConstant
import com.belronia.informationplatform.databinding.ActivityMineBinding
import com.belronia.informationplatform.ui.LoginActivity
import com.belronia.informationplatform.ui.WebViewTitleActivity
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.File

import okhttp3.Call

/**
 * Acts as the one click listener for most header and menu views; onClick tells them apart by
 * comparing the clicked view with the binding's views.
 */
class MineActivity : BaseViewBindingActivity<ActivityMineBinding>(ActivityMineBinding::inflate), View.OnClickListener {
    /**
     * Set from the stored token in onResume, and set to true again when userInfo succeeds. goNext,
     * loginBtn and initUserState read it, so it must be assigned before initUserState runs.
     */
    private var isLogin: Boolean = false

    /**
     * Registers this activity for every menu view except shareDownload, which gets its own lambda
     * and so never reaches onClick. The poster download starts here so a file may already exist by
     * the first share.
     */
    override fun initData(savedInstanceState: Bundle?) {
        binding.editUserInfo.setOnClickListener(this)
        binding.loginBtn.setOnClickListener(this)
        binding.copyBtn.setOnClickListener(this)
        binding.membership.setOnClickListener(this)
        binding.message.setOnClickListener(this)
        binding.myCollection.setOnClickListener(this)
        binding.myTtCollection.setOnClickListener(this)
        binding.myOrder.setOnClickListener(this)
        binding.myInvite.setOnClickListener(this)
        binding.feedback.setOnClickListener(this)
        binding.privacyPolicy.setOnClickListener(this)
        binding.aboutUs.setOnClickListener(this)
        binding.rzParent.setOnClickListener(this)
        binding.logOut.setOnClickListener(this)
        binding.kfBtn.setOnClickListener(this)
        binding.myMeeting.setOnClickListener(this)
        binding.shareDownload.setOnClickListener{
            share()
        }

        getShareImg()
    }


    override fun onResume() {
        super.onResume()
        // An empty or missing token counts as signed out; nothing else about the session is
        // checked here.
        isLogin = !TextUtils.isEmpty(SharedPreferencesUtil.getUserToken())
        if (isLogin) {
            getUserInfo()
            // The cached profile is drawn at once while the getUserInfo reply is still pending;
            // that reply redraws the header with fresh data and rewrites this same key.
            val jsonStr = SharedPreferencesUtil.getPrefString("com.belronia.informationplatform.common.common.USER_INFO")
            initUserState(Gson().fromJson<LoginRes.Query>(jsonStr, LoginRes.Query::class.java))
        } else {
            // Passing null resets every header view to the guest layout.
            initUserState(null)
        }
    }


    override fun onClick(v: View?) {
        when (v) {
            // No login check is needed here: initUserState makes editUserInfo visible only while
            // isLogin is true.
            binding.editUserInfo -> {
                startActivity(Intent(this, UserInfoUpActivity::class.java))
            }

            // When signed in, this button shows the member name and taps on it are ignored.
            binding.loginBtn -> {
                if (!isLogin) {
                    startActivity(Intent(this, LoginActivity::class.java))
                }
            }

            binding.copyBtn -> {
                // Copies the invitation code currently shown in yqmTv; for guests yqmParent is
                // invisible, so this is reached only from the signed-in layout.
                val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                //创建一个新的文本clip对象
                val clip = ClipData.newPlainText(null, binding.yqmTv.text.toString())
                //把clip对象放在剪贴板中
                cmb.setPrimaryClip(clip)
                showToast("已复制")
            }

            binding.membership -> {
                goNext(MembershipActivity::class.java)
            }

            binding.message -> {
                goNext(MessageListActivity::class.java)
            }

            binding.myCollection -> {
                goNext(MyCollectionActivity::class.java)
            }

            binding.myTtCollection -> {
                goNext(MyHeadlineActivity::class.java)
            }

            binding.myOrder -> {
                goNext(MyOrderListActivity::class.java)
            }
            binding.myInvite -> {
                goNext(MyInviteActivity::class.java)
            }
            binding.feedback -> {
                goNext(FeedBackActivity::class.java)
            }
            binding.privacyPolicy -> {
                // The privacy policy opens in the titled web view with url and title extras and
                // needs no login.
                val intent = Intent(this, WebViewTitleActivity::class.java)
                intent.putExtra("url", "http://admin.api.example/info/资讯隐私政策.html")
                intent.putExtra("title", "隐私政策")
                startActivity(intent)
            }
            binding.myMeeting -> {
                goNext(MyMeetingListActivity::class.java)
            }
            binding.aboutUs -> {
                // About us and enterprise certification open without a login check, unlike the
                // goNext entries.
                startActivity(Intent(this, AboutUsActivity::class.java))
            }
            binding.rzParent -> {
                startActivity(Intent(this, EnterpriseCertificationActivity::class.java))
            }

            binding.kfBtn -> {
                // The customer service list is fetched fresh on every tap.
                getCustomerList()
            }

            binding.logOut -> {
                // The lambda runs on confirm. It clears all preferences, token and cached
                // USER_INFO included, so the next onResume sees a guest.
                val hintDialog = HintDialog(this) {
                    SharedPreferencesUtil.clearPreference()
                    startActivity(Intent(this, LoginActivity::class.java))
                }
                hintDialog.show()
                hintDialog.setHintText("您确认要退出登录吗？")
            }
        }
    }

    /**
     * Shows the loading dialog until the LiveData reply arrives and dismisses it for every
     * response type. On success it marks the user signed in, redraws the header and caches the
     * query as JSON under the USER_INFO key that onResume and share read back. An error only shows
     * its message and leaves the cached state on screen.
     */
    private fun getUserInfo() {
        LoadingDialogUtils.getInstance().startLoadingDialog(this)
        val data =
            ApiService.create(ApiInterface::class.java).userInfo()
        data.observe(this) { apiResponse ->
            LoadingDialogUtils.getInstance().dismissLoadingDialog()
            when (apiResponse) {
                is ApiSuccessResponse -> {
                    isLogin = true
                    initUserState(apiResponse.body.query)
                    val jsonStr = Gson().toJson(apiResponse.body.query)
                    SharedPreferencesUtil.setPrefString("com.belronia.informationplatform.common.common.USER_INFO", jsonStr)
                }

                is ApiErrorResponse -> {
                    showToast(apiResponse.eMsg)
                }

                else -> {}
            }
        }
    }

    /**
     * 根据登录状态控制页面跳转
     */
    private fun goNext(cls: Class<*>) {
        // For example, a guest tapping myOrder lands on LoginActivity, and returning triggers
        // onResume, which re-reads the token before the next tap.
        if (isLogin) {
            startActivity(Intent(this, cls))
        } else {
            startActivity(Intent(this, LoginActivity::class.java))
        }
    }

    /**
     * 初始化ui
     */
    private fun initUserState(bean: LoginRes.Query?) {
        // Visibility follows isLogin, not bean. A signed-in user with no cached JSON therefore
        // still sees the edit button, while the other views show the guest layout.
        binding.editUserInfo.visibility = if (isLogin) View.VISIBLE else View.GONE

        if (bean == null) {
            binding.loginBtn.text = "登录/注册"
            binding.userHeardIv.setImageResource(R.mipmap.ic_def_heard)
            binding.yqmParent.visibility = View.INVISIBLE
            binding.membership.text = "开通"
            binding.vipEndTimeTv.visibility = View.INVISIBLE
            binding.vipTypeName.visibility = View.INVISIBLE
            binding.vipHint.visibility = View.VISIBLE
            binding.rzParent.visibility = View.VISIBLE
            binding.qyNameTv.visibility = View.INVISIBLE
            binding.logOut.visibility = View.INVISIBLE
        } else {
            binding.loginBtn.text = bean.member_name
            // Stores the photo URL under USER_HEADER, or an empty string when it is null. Glide
            // shows the default head mipmap when the load fails.
            SharedPreferencesUtil.setPrefString("com.belronia.informationplatform.common.common.USER_HEADER", bean.member_photo ?: "")
            GlideApp.with(this)
                .load(bean.member_photo)
                .error(R.mipmap.ic_def_heard)
                .into(binding.userHeardIv)
            binding.yqmTv.text = bean.invitation_code
            binding.yqmParent.visibility = View.VISIBLE
            binding.logOut.visibility = View.VISIBLE
            // Type id 1 is treated as non-member and shows the open label with the expiry hidden.
            // Any other id shows the renew label, the type name and member_end_date followed by
            // the expiry suffix.
            if (bean.member_type_id != 1) {
                binding.membership.text = "续费"
                binding.vipEndTimeTv.visibility = View.VISIBLE
                binding.vipTypeName.visibility = View.VISIBLE
                binding.vipHint.visibility = View.INVISIBLE
                binding.vipEndTimeTv.text = "${bean.member_end_date}到期"
                binding.vipTypeName.text = bean.member_type_name
            } else {
                binding.membership.text = "开通"
                binding.vipEndTimeTv.visibility = View.INVISIBLE
                binding.vipTypeName.visibility = View.INVISIBLE
                binding.vipHint.visibility = View.VISIBLE
            }

            // A null or empty enterprise_name keeps the certification entry visible; a non-empty
            // name hides it and shows the name instead.
            if (TextUtils.isEmpty(bean.enterprise_name)) {
                binding.rzParent.visibility = View.VISIBLE
                binding.qyNameTv.visibility = View.INVISIBLE
            } else {
                binding.rzParent.visibility = View.INVISIBLE
                binding.qyNameTv.visibility = View.VISIBLE
                binding.qyNameTv.text = bean.enterprise_name
            }
        }
    }


    /**
     * On success shows a bottom picker built from the query list; choosing an entry dials its tel,
     * and an entry whose tel is null does nothing.
     */
    private fun getCustomerList() {
        LoadingDialogUtils.getInstance().startLoadingDialog(this)
        val data =
            ApiService.create(ApiInterface::class.java).customerList()
        data.observe(this) { apiResponse ->
            LoadingDialogUtils.getInstance().dismissLoadingDialog()
            when (apiResponse) {
                is ApiSuccessResponse -> {
                    BottomSelectDialog(
                        this,
                        apiResponse.body.query
                    ) {
                        it.tel?.let { tel -> MyTools.callPhone(this, tel) }
                    }.show()

                }

                is ApiErrorResponse -> {
                    showToast(apiResponse.eMsg)
                }

                else -> {}
            }
        }
    }


    /**
     *获取分享图片
     */
    private fun getShareImg() {
        // Runs silently, with no loading dialog and no error toast; only a non-null, non-empty
        // poster_url starts a download.
        val data =
            ApiService.create(ApiInterface::class.java).getShareImg()
        data.observe(this) { apiResponse ->
            when (apiResponse) {
                is ApiSuccessResponse -> {
                    val query = apiResponse.body.query
                    val url = query?.poster_url
                    if (!url.isNullOrEmpty()) {
                        downloadFile(url)
                    }
                }

                else -> {}
            }
        }
    }


    /**
     * Writes into the same directory and file name that getShareBitmap reads, so a finished
     * download changes what later shares send. tag(this) labels the request with this activity,
     * and success or failure is only logged.
     */
    private fun downloadFile(url: String) {
        val call = OkHttpUtils.get()
            .url(url)
            .addHeader("isDownload", "true")
            .tag(this)
            .build()
        call.execute(object : FileCallBack(MyTools.getDiskFilesDir(this), "share_img.png") {
            override fun onError(call: Call, e: Exception?, id: Int) {
                e?.message?.showLogE()
            }

            override fun onResponse(response: File?, id: Int) {
                if (response != null) {
                    "下载完成".showLogE()
                } else {
                    "下载完成_失败".showLogE()
                }
            }
        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //UMShareAPI  umShareAPI 需要回调到这个方法
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

     private fun share(){
        // Uses MyConstant.isLogin() rather than the isLogin field. For signed-in users the file
        // decode and text drawing run in a coroutine on Dispatchers.IO. ImageUtil draws the
        // service code text at the right bottom with size 12, colour #0D0D0D and the values 20 and
        // 18. Without cached USER_INFO the plain poster is shared.
        if(MyConstant.isLogin()){
            lifecycleScope.launch {
                withContext(Dispatchers.IO){
                    val shareBitmap = getShareBitmap()
                    val sharedStr= SharedPreferencesUtil.getPrefString("com.belronia.informationplatform.common.common.USER_INFO")
                    if(!TextUtils.isEmpty(sharedStr)){
                        val bean = Gson().fromJson<LoginRes.Query>(sharedStr, LoginRes.Query::class.java)
                        val bitmap = ImageUtil.drawTextToRightBottom(
                            this@MineActivity,
                            shareBitmap,
                            "服务码：${bean.invitation_code}",
                            12,
                            Color.parseColor("#0D0D0D"),
                            20,
                            18
                        )
                        ShareAction(this@MineActivity).setPlatform(SHARE_MEDIA.WEIXIN)
                            .withMedia(UMImage(this@MineActivity, bitmap))
                            .setCallback(shareListener).share()
                    }else{
                        ShareAction(this@MineActivity).setPlatform(SHARE_MEDIA.WEIXIN)
                            .withMedia(UMImage(this@MineActivity, shareBitmap))
                            .setCallback(shareListener).share()
                    }
                    shareBitmap.recycle()

                }
            }
        }else{
            //分享图标文件
            val image = UMImage(this, getShareBitmap())
            ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(image)
                .setCallback(shareListener).share()
        }

    }

    /**
     * Every outcome except onStart shows a toast. onError appends t?.message, so a null throwable
     * or message adds the text null to the toast.
     */
    private val shareListener: UMShareListener = object : UMShareListener {
        override fun onStart(platform: SHARE_MEDIA?) {

        }

        override fun onResult(platform: SHARE_MEDIA?) {
            showToast("分享成功")
        }

        override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
            showToast("分享失败"+t?.message)
        }

        override fun onCancel(platform: SHARE_MEDIA?) {
            showToast("取消了")
        }

    }

    private fun getShareBitmap(): Bitmap {
        // Same directory and name that downloadFile writes to. A missing file means no poster was
        // downloaded yet, and one that cannot be decoded (still being written) gives null: the
        // mipmap is shared instead.
        return  File(MyTools.getDiskFilesDir(this),"share_img.png").let {
            if(it.exists()){
                BitmapFactory.decodeFile(it.path) ?: BitmapFactory.decodeResource(resources, R.mipmap.share_img)
            }else{
                BitmapFactory.decodeResource(resources, R.mipmap.share_img)
            }
        }
    }

}
