/*
 * Feeds a ViewPager2 from a fixed list of fragments that the caller builds: the page count is the
 * list size, and page n is the list's nth fragment.
 */
package com.belronia.informationplatform.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 描述 : ViewPager2 页面适配器，直接使用传入的 fragment 实例（不新建）
 */
class HomeFragmentAdapter(activity: FragmentActivity, private val fragments: List<Fragment>) :
    FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
