/*
 * An EditText whose end compound drawable works as a clear button. A text watcher shows the icon
 * while there is text and removes it when the text is empty, and the touch handler treats a finger
 * lifted over the icon's area as a clear.
 */
package com.common.baselibrary.widget.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.common.baselibrary.R

/**
 * 描述 : 带清除按钮的输入框. The clear icon (end side) shows while there is text; tapping it
 * empties the text and then calls the clear listener.
 */
class ClearEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {
    private val clearIcon = ContextCompat.getDrawable(context, R.drawable.icon_input_del)?.apply {
        // Bounds must be set, because setCompoundDrawables uses each drawable's own bounds rather
        // than its intrinsic size.
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    }
    private var clearListener: (() -> Unit)? = null

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = showIcon()
        })
        showIcon()
    }

    fun setClearListener(listener: () -> Unit) {
        clearListener = listener
    }

    private fun showIcon() {
        val d = compoundDrawables
        // Keeps the other three compound drawables and swaps only the right one (index 2).
        setCompoundDrawables(d[0], d[1], if (text.isNullOrEmpty()) null else clearIcon, d[3])
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = compoundDrawables[2]
        if (icon != null && event.action == MotionEvent.ACTION_UP &&
            event.x >= width - paddingRight - icon.bounds.width()) {
            setText("")
            clearListener?.invoke()
            return true
        }
        return super.onTouchEvent(event)
    }
}
