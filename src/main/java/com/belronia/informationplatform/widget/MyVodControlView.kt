/*
 * Extends VodControlView with a VIP hint and a refresh control. Whenever playback reaches the
 * playing state for a non-VIP user, the hint is shown and a pause is posted. Taps on the hint's
 * button and on the refresh control go to the listener, and all other taps fall through to the
 * base bar.
 */
package com.belronia.informationplatform.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.belronia.informationplatform.R
import com.belronia.informationplatform.databinding.DkVodViewBinding
import xyz.doikki.videocontroller.component.VodControlView
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.player.VideoView

/**
 * 描述 : 点播控制栏（播放/暂停、进度、全屏），非 VIP 用户开始播放时暂停并显示开通 VIP 提示
 */
class MyVodControlView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    VodControlView(context, attrs) {

    interface OnViewClickListener {
        fun onVipBtnClick()
        fun onRefreshBtnClick()
    }

    /** The base class keeps its wrapper protected; callers toggle playback through it. */
    val mControlWrapper: ControlWrapper? get() = super.mControlWrapper
    private val binding = DkVodViewBinding.bind(getChildAt(0))
    private var listener: OnViewClickListener? = null
    private var isVip = false

    init {
        // The view itself is the click listener, so onClick below routes these two controls.
        binding.membership.setOnClickListener(this)
        binding.stateRefresh.setOnClickListener(this)
    }

    override fun getLayoutId() = R.layout.dk_vod_view

    fun setListener(listener: OnViewClickListener) {
        this.listener = listener
    }

    /** Set before playing: a non-VIP user is paused as soon as playback starts. */
    fun setVip(vip: Boolean) {
        isVip = vip
        // Passing false does not show the hint; it appears only once playback starts.
        if (vip) binding.vipHint.visibility = GONE
    }

    override fun onPlayStateChanged(playState: Int) {
        super.onPlayStateChanged(playState)
        // This is checked on every state change, so a non-VIP user is paused again each time play
        // resumes.
        if (playState == VideoView.STATE_PLAYING && !isVip) {
            binding.vipHint.visibility = VISIBLE
            // Posted so the other components hear of PLAYING before PAUSED.
            post { mControlWrapper?.pause() }
        }
    }

    override fun onClick(v: View) {
        when (v) {
            binding.membership -> listener?.onVipBtnClick()
            binding.stateRefresh -> listener?.onRefreshBtnClick()
            else -> super.onClick(v)
        }
    }
}
