/*
 * Shows six collection lists in a swipe-disabled pager, one MyCollectionFragment per type string
 * "1" to "6", under a tab strip whose labels come from the mediator's position switch. The tab
 * listener bolds the selected label and sets the others back to normal weight. It is registered
 * before attach, so the first tab that attach adds and selects is bolded as well. The mediator is
 * attached in initData and detached in onDestroy.
 */
package com.belronia.informationplatform.ui.mine

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import androidx.fragment.app.Fragment
import com.common.baselibrary.base.BaseViewBindingActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.belronia.informationplatform.adapter.HomeFragmentAdapter
import com.belronia.informationplatform.databinding.ActivityMyCollectionBinding
import com.belronia.informationplatform.ui.mine.fragment.MyCollectionFragment

/**
 * 我的收藏
 */
class MyCollectionActivity : BaseViewBindingActivity<ActivityMyCollectionBinding>(
    ActivityMyCollectionBinding::inflate) {

    private lateinit var mediator: TabLayoutMediator
    private var fragments = ArrayList<Fragment>()
    override fun initData(savedInstanceState: Bundle?) {
        setTitleText("资讯收藏")

        // Clearing first keeps the list at exactly six pages if initData runs again on this
        // instance.
        fragments.clear()
        fragments.add(MyCollectionFragment.newInstance("1"))
        fragments.add(MyCollectionFragment.newInstance("2"))
        fragments.add(MyCollectionFragment.newInstance("3"))
        fragments.add(MyCollectionFragment.newInstance("4"))
        fragments.add(MyCollectionFragment.newInstance("5"))
        fragments.add(MyCollectionFragment.newInstance("6"))

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val text = tab.text.toString().trim()
                val string = SpannableString(text)
                val span: Any = StyleSpan(Typeface.NORMAL)
                // The span runs from 0 to the trimmed length, so it covers the whole label.
                string.setSpan(span, 0, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                tab.text = string
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A tab with no text is left unchanged.
                val text = tab?.text ?: return
                val s = text.toString().trim()
                val string = SpannableString(s)
                val span: Any = StyleSpan(Typeface.BOLD)
                string.setSpan(span, 0, s.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                tab.text = string
            }

        })

        // Adapter positions follow this list order, so type "1" is page 0 and gets the first label
        // set below.
        binding.viewPager.adapter = HomeFragmentAdapter(this, fragments)
        // With six pages, a limit of 5 keeps every other page alive from any position; from page
        // 0, for example, pages 1 to 5 are all within reach.
        binding.viewPager.offscreenPageLimit = 5
        // Swiping is off, so pages change only when a tab is tapped.
        binding.viewPager.isUserInputEnabled = false
        // The two false flags turn off rebuilding the tabs when adapter data changes and smooth
        // scrolling on tab clicks.
        mediator =
            TabLayoutMediator(binding.tabLayout, binding.viewPager, false, false) { tab: TabLayout.Tab, position: Int ->
                when (position) {
                    // Positions match the six fragments above; a position past 5 would leave its
                    // tab without text.
                    0 -> {
                        tab.text = "数据"
                    }
                    1 -> {
                        tab.text = "研报"
                    }
                    2 -> {
                        tab.text = "价格"
                    }
                    3 -> {
                        tab.text = "期货"
                    }
                    4 -> {
                        tab.text = "日评"
                    }
                    5 -> {
                        tab.text = "天气"
                    }
                }
            }
        mediator.attach()
    }

    override fun onDestroy() {
        super.onDestroy()
        mediator.detach()
    }

}
