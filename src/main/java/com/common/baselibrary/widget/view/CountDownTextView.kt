/*
 * startCountDown saves the text, disables the view and runs tick. tick reposts itself every second
 * on the view until left reaches 0, then restores the text and re-enables the view; detaching
 * cancels the pending tick.
 */
package com.common.baselibrary.widget.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 描述 : 倒计时按钮(获取验证码). startCountDown disables it and shows the seconds left ("60s");
 * at the end its own text comes back and it is enabled again.
 */
class CountDownTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    private var originText: CharSequence? = null
    private var left = 0
    private val tick = object : Runnable {
        override fun run() {
            if (left > 0) {
                // Shows the value before decrementing: startCountDown(3) shows 3s, 2s and 1s a
                // second apart, then the saved text; 0 restores the text at once.
                text = "${left--}s"
                postDelayed(this, 1000)
            } else {
                text = originText
                isEnabled = true
            }
        }
    }

    fun startCountDown(seconds: Int) {
        removeCallbacks(tick)
        // A restart while counting keeps the text from before the first start.
        if (isEnabled) originText = text
        left = seconds
        isEnabled = false
        tick.run()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(tick)
        super.onDetachedFromWindow()
    }
}
