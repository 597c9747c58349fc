/*
 * Feeds a pager a fixed list of fragments, with tab titles matched by index, so titles needs at
 * least as many entries as fragments or getPageTitle throws. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
 * lets only the shown page reach resumed; the others stop at started.
 */
package com.ixlerex.owner.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.feng.commoncores.base.BaseFragment

class TabFragmentPagerAdapter(fm: FragmentManager,
                              private val fragments: ArrayList<BaseFragment>,
                              private val titles: Array<String>)
    : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }
}
