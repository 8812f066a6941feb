/*
 * Pager adapter that always reports one page and returns the HomeResourceFragment passed in for
 * any position, resuming only the current fragment. Setting list calls notifyDataSetChanged, but
 * the page count stays fixed at one.
 */
package com.belronia.informationplatform.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.belronia.informationplatform.ui.fragment.HomeResourceFragment

class HomeResourcePageAdapter(fm: FragmentManager, val fragment: HomeResourceFragment) :
    FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var list: List<String>? = null
        set(value) {
            field = value
            this.notifyDataSetChanged()
        }

    override fun getItem(position: Int): Fragment {
        return fragment
    }

    override fun getCount(): Int {
        return 1
    }
}
