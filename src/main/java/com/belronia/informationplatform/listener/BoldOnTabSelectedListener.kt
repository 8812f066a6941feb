/*
 * Gives TabLayout listeners a default behaviour: the selected tab's label turns bold, the
 * deselected one returns to normal weight, and reselection does nothing.
 */
package com.belronia.informationplatform.listener

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

/**
 * 描述 : 选中的 tab 文字加粗，其余恢复常规；实现者重写时先调用 super
 */
interface BoldOnTabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) = setBold(tab, true)

    override fun onTabUnselected(tab: TabLayout.Tab) = setBold(tab, false)

    override fun onTabReselected(tab: TabLayout.Tab) {}

    /** The tabs have no custom view, so the text is the TextView among the tab view's children. */
    private fun setBold(tab: TabLayout.Tab?, bold: Boolean) {
        // A null tab leaves everything unchanged.
        val parent: ViewGroup = tab?.view ?: return
        // Every direct TextView child is restyled, and views nested deeper are not reached.
        for (i in 0 until parent.childCount) {
            (parent.getChildAt(i) as? TextView)?.setTypeface(null, if (bold) Typeface.BOLD else Typeface.NORMAL)
        }
    }
}
