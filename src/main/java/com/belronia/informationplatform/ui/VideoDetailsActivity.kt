/*
 * Plays one video looked up by id. initData reads the id and videoType extras and builds a player
 * library VideoView with its controller and overlays. It then requests the details, and on success
 * startPlay attaches the view to binding.playerContainer and starts it. VIP status on the custom
 * control bar comes from the user JSON stored in shared preferences, compared against this
 * screen's videoType. The bar's buttons call back into onVipBtnClick and onRefreshBtnClick. The
 * player is registered with VideoViewManager under the "list" tag, released by onPause only while
 * it is playing, and always released in onDestroy.
 */
package com.belronia.informationplatform.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout

import com.common.baselibrary.base.BaseViewBindingActivity
import com.common.baselibrary.dialog.LoadingDialogUtils
import com.common.baselibrary.extension.getMyString
import com.common.baselibrary.network.ApiErrorResponse
import com.common.baselibrary.network.ApiResponse
import com.common.baselibrary.network.ApiService
import com.common.baselibrary.network.ApiSuccessResponse
import com.common.baselibrary.util.SharedPreferencesUtil
import com.google.gson.Gson
import com.belronia.informationplatform.api.ApiInterface
import com.belronia.informationplatform.bean.res.LoginRes
import com.belronia.informationplatform.bean.res.VideoDetailsRes
import com.belronia.informationplatform.databinding.ActivityVideoDetailsBinding
import com.belronia.informationplatform.ui.mine.MembershipActivity
import com.belronia.informationplatform.widget.MyVodControlView

import java.util.HashMap

import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videocontroller.component.TitleView
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.player.VideoViewManager

class VideoDetailsActivity  : BaseViewBindingActivity<ActivityVideoDetailsBinding>(
    ActivityVideoDetailsBinding::inflate), MyVodControlView.OnViewClickListener {
    /**
     * Both come from intent extras; videoType is matched against the user's stored videoType to
     * decide VIP status and is passed on to login.
     */
    private var videoId = ""
    private var videoType = ""
    private var mVideoView: VideoView? = null
    private var mController: StandardVideoController? = null
    private var mErrorView: ErrorView? = null
    private var mCompleteView: CompleteView? = null
    private var mTitleView: TitleView? = null
    private var myVodControlView: MyVodControlView? = null // 定义并初始化自定义的显示控制栏
    override fun initData(savedInstanceState: Bundle?) {
        setTitleText("视频详情")
        videoId = this.intent.getMyString("id")
        videoType = this.intent.getMyString("videoType")
        // initVideoView must run before getDetails: startPlay reaches the player only through
        // these nullable fields, so with a null player every call there would be skipped silently.
        initVideoView()
        getDetails(videoId)
    }

    private fun initVideoView(){
        mVideoView = VideoView(this)
        mVideoView!!.setOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
            override fun onPlayStateChanged(playState: Int) {
                //监听VideoViewManager释放，重置状态
                if (playState == VideoView.STATE_IDLE) {
                    // Every release (startPlay, onPause, onDestroy) ends in STATE_IDLE, so the
                    // view leaves its container here and startPlay adds it back.
                    removeViewFormParent(mVideoView)
                }
            }
        })
        mController = StandardVideoController(this)

        mController?.setGestureEnabled(false) // 关闭滑动进度条，音量，亮度功能
        mController?.setDoubleTapTogglePlayEnabled(false) //是否可以双击播放和暂停

        mErrorView = ErrorView(this)
        mController?.addControlComponent(mErrorView)
        mCompleteView = CompleteView(this)
        mController?.addControlComponent(mCompleteView)
        mTitleView = TitleView(this)
        mController?.addControlComponent(mTitleView)
        myVodControlView = MyVodControlView(this)
        myVodControlView?.setListener(this)//监听 VIP 按钮点击事件
        mController?.addControlComponent(myVodControlView) // 添加自定义的控制栏
        mController?.addControlComponent(GestureView(this))
        mController?.setEnableOrientation(true) // 根据屏幕方向自动进入/退出全屏

        mVideoView?.setVideoController(mController)

    }



    override fun onPause() {
        super.onPause()
        releaseVideoView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A paused, buffering or finished player was kept by onPause: it goes with the screen
        mVideoView?.release()
        // The shared "list" entry is cleared only if it still points at this player, so a
        // VideoView registered there by another screen is left in place.
        if (VideoViewManager.instance().get("list") == mVideoView) VideoViewManager.instance().remove("list")
    }

    private fun startPlay(videoUrl: String,videoTitle: String) {
        mVideoView?.release()

        if (mVideoView?.isFullScreen == true){
            mVideoView?.stopFullScreen()
        }

        // VIP is set before playback: stored user JSON whose videoType contains this videoType
        // makes the bar VIP, and an empty entry means non-VIP; getUserInfo writes this same key.
        val userJson = SharedPreferencesUtil.getPrefString("com.belronia.informationplatform.common.common.USER_INFO")
        if (!TextUtils.isEmpty(userJson)){
            val loginBean = Gson().fromJson(
                userJson,
                LoginRes.Query::class.java
            )
            //在视频开始播放前设置是vip 还是普通用户
            myVodControlView?.setVip(loginBean.videoType.contains(videoType))
        }else{
            //在视频开始播放前设置是vip 还是普通用户
            myVodControlView?.setVip(false)
        }


        //设置视频的播放地址
        mVideoView?.setUrl(videoUrl)
        //设置视频标题
        mTitleView?.setTitle(videoTitle)
        //设置自定义的图层
        mController?.addControlComponent(binding.prepareView, true)
        // addView throws if the view already has a parent, so it is detached first; index 0 places
        // the video beneath the container's other children.
        removeViewFormParent(mVideoView)
        //播放器容器添加视频显示view
        binding.playerContainer.addView(mVideoView, 0)
        //VideoViewManager是万能的View管理类，可以暂停其他地方的VideoView播放或者release
        //但是不能影响当前界面的VideoView
        VideoViewManager.instance().add(mVideoView, "list")

        //开始播放
        mVideoView?.start()
    }

    /**
     * Called from onPause. A null mVideoView gives null == false, which is false, so it passes the
     * guard and the null-safe calls do nothing.
     */
    private fun releaseVideoView() {
        // 未在播放时不释放
        if (mVideoView?.isPlaying == false) {
            return
        }
        mVideoView?.release()
        if (mVideoView?.isFullScreen == true) {
            mVideoView?.stopFullScreen()
        }
    }

    /**
     * Only a FrameLayout parent is handled; a view with no parent or a parent of another type is
     * left where it is.
     */
    fun removeViewFormParent(v: View?) {
        if (v == null) {
            return
        }
        val parent = v.parent
        if (parent is FrameLayout) {
            parent.removeView(v)
        }
    }

    /**
     * The loading dialog is dismissed on every response, whether success or error.
     */
    private fun getDetails(id: String){
        val params: MutableMap<String, String> = HashMap()
        params["id"] = id
        LoadingDialogUtils.getInstance().startLoadingDialog(this)
        val data =
            ApiService.create(ApiInterface::class.java).videoDetail(
                params
            )
        data.observe(this) { response: ApiResponse<VideoDetailsRes> ->
            LoadingDialogUtils.getInstance().dismissLoadingDialog()
            if (response is ApiSuccessResponse) {
                val bean = response.body.query

                // A null body, a null url or an empty url shows a toast and skips playback, but
                // the title below is still set, to null when bean is null.
                if (bean?.video_url == null || bean.video_url.isEmpty()){
                    showToast("视频信息获取失败")
                }else{
                    startPlay(bean.video_url,bean.video_title?:"")
                }

                binding.titleTv.text = bean?.video_title
            } else if (response is ApiErrorResponse) {
                showToast(response.eMsg)
            }
        }
    }

    /**
     * With no stored token the user goes to login, carrying isFromVideo and this videoType; a
     * logged-in user goes straight to membership.
     */
    override fun onVipBtnClick() {
        if (TextUtils.isEmpty(SharedPreferencesUtil.getUserToken())){
            val intent = Intent(this, LoginActivity::class.java)
            intent.putExtra("isFromVideo", true)
            intent.putExtra("videoType", videoType)
            this.startActivity(intent)
        }else{
            this.startActivity(Intent(this, MembershipActivity::class.java))
        }
    }

    override fun onRefreshBtnClick() {
        getUserInfo()
    }

    /**
     * Runs after the bar's refresh: VIP status is recomputed against videoType and play is
     * toggled. The fresh user JSON is saved under the key startPlay reads, so later plays use it.
     */
    private fun getUserInfo() {
        LoadingDialogUtils.getInstance().startLoadingDialog(this)
        val data =
            ApiService.create(ApiInterface::class.java).userInfo()
        data.observe(this) { response: ApiResponse<LoginRes> ->
            LoadingDialogUtils.getInstance().dismissLoadingDialog()
            if (response is ApiSuccessResponse) {
                myVodControlView?.setVip(response.body.query.videoType.contains(videoType))
                myVodControlView?.mControlWrapper?.togglePlay()
                SharedPreferencesUtil.setPrefString("com.belronia.informationplatform.common.common.USER_INFO", Gson().toJson(response.body.query))//储存用户信息
            } else if (response is ApiErrorResponse) {
                showToast(response.eMsg)
            }
        }
    }
}
