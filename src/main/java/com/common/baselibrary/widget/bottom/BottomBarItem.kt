/*
 * Tab view inflated from ItemBottomBarBinding. The constructor reads the attributes into icon and
 * colour fields, and setStatus switches icon and text colour between the normal and selected pair.
 * Every item starts unselected, and BottomBarLayout calls setStatus as pages change.
 */
package com.common.baselibrary.widget.bottom

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.common.baselibrary.R
import com.common.baselibrary.databinding.ItemBottomBarBinding

/**
 * 描述 : 底部导航的一项(item_bottom_bar). Configured with plain android: attributes only, read
 * without the theme: android:text (label), android:icon (normal icon), android:checkMark
 * (selected icon), android:textColor (normal colour), android:textColorHighlight (selected colour).
 */
class BottomBarItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val binding = ItemBottomBarBinding.inflate(LayoutInflater.from(context), this, true)
    private var normalIcon: Drawable? = null
    private var selectedIcon: Drawable? = null
    /**
     * Defaults kept when the XML sets no textColor or textColorHighlight.
     */
    private var normalColor = ContextCompat.getColor(context, R.color.bbl_999999)
    private var selectedColor = ContextCompat.getColor(context, R.color.bbl_ff0000)

    init {
        if (attrs != null) {
            // Ids must be in ascending order for obtainAttributes.
            val a = resources.obtainAttributes(attrs, intArrayOf(android.R.attr.icon,
                android.R.attr.textColor, android.R.attr.textColorHighlight,
                android.R.attr.checkMark, android.R.attr.text))
            // Indexes follow the id array above, not the order of the attributes in the XML.
            normalIcon = a.getDrawable(0)
            normalColor = a.getColor(1, normalColor)
            selectedColor = a.getColor(2, selectedColor)
            // With no checkMark the selected icon is the normal one, so only the colour changes.
            selectedIcon = a.getDrawable(3) ?: normalIcon
            binding.tvText.text = a.getText(4)
            a.recycle()
        }
        setStatus(false)
    }

    /** Shows the selected or the normal icon and text colour. */
    fun setStatus(selected: Boolean) {
        // Also marks the view and, through dispatch, its children as selected, so state lists in
        // the item layout follow.
        isSelected = selected
        binding.ivIcon.setImageDrawable(if (selected) selectedIcon else normalIcon)
        binding.tvText.setTextColor(if (selected) selectedColor else normalColor)
    }
}
