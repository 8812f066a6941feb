package com.belronia.informationplatform.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.SeekBar
import com.belronia.informationplatform.databinding.DkVodViewBinding
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * 描述 : 点播控制栏（播放/暂停、进度、全屏），非 VIP 用户开始播放时暂停并显示开通 VIP 提示
 */
class MyVodControlView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), IControlComponent, View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    interface OnViewClickListener {
        fun onVipBtnClick()
        fun onRefreshBtnClick()
    }

    var mControlWrapper: ControlWrapper? = null
    private val binding = DkVodViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: OnViewClickListener? = null
    private var isVip = false
    private var isDragging = false

    init {
        visibility = GONE
        binding.fullscreen.setOnClickListener(this)
        binding.ivPlay.setOnClickListener(this)
        binding.membership.setOnClickListener(this)
        binding.stateRefresh.setOnClickListener(this)
        binding.seekBar.setOnSeekBarChangeListener(this)
    }

    fun setListener(listener: OnViewClickListener) {
        this.listener = listener
    }

    /** Set before playing: a non-VIP user is paused as soon as playback starts. */
    fun setVip(vip: Boolean) {
        isVip = vip
        if (vip) binding.vipHint.visibility = GONE
    }

    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        binding.bottomContainer.visibility = if (isVisible) VISIBLE else GONE
        if (anim != null) binding.bottomContainer.startAnimation(anim)
        binding.bottomProgress.visibility = if (isVisible) GONE else VISIBLE
    }

    override fun onPlayStateChanged(playState: Int) {
        val wrapper = mControlWrapper ?: return
        when (playState) {
            VideoView.STATE_IDLE, VideoView.STATE_PLAYBACK_COMPLETED -> {
                visibility = GONE
                binding.bottomProgress.progress = 0
                binding.bottomProgress.secondaryProgress = 0
                binding.seekBar.progress = 0
                binding.seekBar.secondaryProgress = 0
            }
            VideoView.STATE_PLAYING -> {
                binding.ivPlay.isSelected = true
                onVisibilityChanged(wrapper.isShowing, null)
                visibility = VISIBLE
                wrapper.startProgress()
                if (!isVip) {
                    binding.vipHint.visibility = VISIBLE
                    // Posted so the other components hear of PLAYING before PAUSED.
                    post { mControlWrapper?.pause() }
                }
            }
            VideoView.STATE_PAUSED -> binding.ivPlay.isSelected = false
            VideoView.STATE_BUFFERING, VideoView.STATE_BUFFERED -> {
                binding.ivPlay.isSelected = wrapper.isPlaying
                if (playState == VideoView.STATE_BUFFERING) wrapper.stopProgress() else wrapper.startProgress()
            }
            else -> visibility = GONE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        if (playerState == VideoView.PLAYER_NORMAL || playerState == VideoView.PLAYER_FULL_SCREEN)
            binding.fullscreen.isSelected = playerState == VideoView.PLAYER_FULL_SCREEN
    }

    override fun setProgress(duration: Int, position: Int) {
        if (isDragging) return
        val seekBar = binding.seekBar
        if (duration > 0) {
            seekBar.isEnabled = true
            val pos = (position * 1.0 / duration * seekBar.max).toInt()
            seekBar.progress = pos
            binding.bottomProgress.progress = pos
        } else {
            seekBar.isEnabled = false
        }
        val percent = mControlWrapper?.bufferedPercentage ?: 0
        if (percent >= 95) {
            seekBar.secondaryProgress = seekBar.max
            binding.bottomProgress.secondaryProgress = binding.bottomProgress.max
        } else {
            seekBar.secondaryProgress = percent * 10
            binding.bottomProgress.secondaryProgress = percent * 10
        }
        binding.totalTime.text = PlayerUtils.stringForTime(duration)
        binding.currTime.text = PlayerUtils.stringForTime(position)
    }

    override fun onLockStateChanged(isLocked: Boolean) = onVisibilityChanged(!isLocked, null)

    override fun onClick(v: View) {
        when (v) {
            binding.fullscreen -> mControlWrapper?.toggleFullScreen(PlayerUtils.scanForActivity(context))
            binding.ivPlay -> mControlWrapper?.togglePlay()
            binding.membership -> listener?.onVipBtnClick()
            binding.stateRefresh -> listener?.onRefreshBtnClick()
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        isDragging = true
        mControlWrapper?.stopProgress()
        mControlWrapper?.stopFadeOut()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        isDragging = false
        val wrapper = mControlWrapper ?: return
        wrapper.seekTo(wrapper.duration * seekBar.progress / seekBar.max)
        wrapper.startProgress()
        wrapper.startFadeOut()
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (!fromUser) return
        val wrapper = mControlWrapper ?: return
        binding.currTime.text = PlayerUtils.stringForTime((wrapper.duration * progress / seekBar.max).toInt())
    }
}
