/*
 * Shows bills in seven tabs over a ViewPager, each a BillsSubFragment given a status code through
 * its "status" argument, and preselects a tab from the intent's "type" extra. titles, statuses and
 * fragments line up by index: tab i shows titles[i] and the fragment built for statuses[i].
 * Selecting a tab stores its index in selectedPosition and reloads that fragment. onResume reloads
 * the same fragment again when the activity comes back to the foreground.
 */
package com.ixlerex.owner.manage.activity

import android.graphics.Color
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import lib.core.common.listener.TitleBarActionListener

import com.feng.commoncores.base.BaseActivity
import com.feng.commoncores.widgets.TitleBar
import com.google.android.material.tabs.TabLayout
import com.ixlerex.owner.R
import com.ixlerex.owner.manage.fragment.BillsSubFragment

class BillsManageActivity : BaseActivity() {
    val titles = listOf("未审核", "已审核", "已结算", "待支付", "已支付", "已作废", "审核不通过")
    /**
     * Not in ascending order: index 3 maps to status 6 and index 5 to status 4, matching the
     * titles at those positions.
     */
    private val statuses = listOf(1, 2, 3, 6, 7, 4, 5)
    /**
     * Filled in initView before the pager is attached, because the adapter reads it lazily by
     * position.
     */
    val fragments = ArrayList<BillsSubFragment>()
    private val pagerAdapter = OrderAllFragmentAdapter(supportFragmentManager)
    /**
     * -1 means no tab has been selected through the listener, so both reload paths skip.
     */
    private var selectedPosition = -1

    override fun initListener() {
        findViewById<TitleBar>(R.id.order_all_titleBar)?.setOnClickListener(object : TitleBarActionListener() {
            override fun onLeftClick() {
                onBackPressed()
            }
        })
    }

    override fun initView() {
        super.initView()
        findViewById<TitleBar>(R.id.order_all_titleBar).setLeftAllVisibility(true)
        // Null when there are no extras and -1 when the key is absent; neither matches a branch
        // below, so the first tab stays selected.
        val type = intent.extras?.getInt("type", -1)
        findViewById<TitleBar>(R.id.order_all_titleBar).setTitle("承运账单中心")
        // Builds one fragment per status, in list order, so fragments[i] carries statuses[i].
        statuses.forEach {
            val fragment = BillsSubFragment()
            val bundle = Bundle()
            bundle.putInt("status", it)
            fragment.arguments = bundle
            fragments.add(fragment)
        }
        findViewById<ViewPager>(R.id.order_all_pager).adapter = pagerAdapter
        findViewById<TabLayout>(R.id.order_all_tabLayout).setSelectedTabIndicatorHeight(0)
        findViewById<TabLayout>(R.id.order_all_tabLayout).setTabTextColors(Color.parseColor("#A1999999"), Color.parseColor("#00CEff"))
        findViewById<TabLayout>(R.id.order_all_tabLayout).tabMode = TabLayout.MODE_SCROLLABLE
        findViewById<TabLayout>(R.id.order_all_tabLayout).tabGravity = TabLayout.GRAVITY_CENTER
        findViewById<TabLayout>(R.id.order_all_tabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {
                selectedPosition = tab?.position ?: -1
                if (selectedPosition == -1) {
                    return
                }
                if (selectedPosition >= fragments.size) {
                    return
                }
                // Reloads on every tab switch, not only on the first visit.
                fragments[selectedPosition].reload()
            }

        })
        // Rebuilds the tabs from the adapter's getPageTitle, so it must come after the pager's
        // adapter is set.
        findViewById<TabLayout>(R.id.order_all_tabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.order_all_pager))
        // Select the tab that matches the bill type passed in the intent
        when (type) {
            102809 -> findViewById<TabLayout>(R.id.order_all_tabLayout).getTabAt(2)?.select()
            102810 -> findViewById<TabLayout>(R.id.order_all_tabLayout).getTabAt(3)?.select()
            102811 -> findViewById<TabLayout>(R.id.order_all_tabLayout).getTabAt(4)?.select()
            102808 -> findViewById<TabLayout>(R.id.order_all_tabLayout).getTabAt(1)?.select()
            // Tab 0 is already selected after setup, so this select goes to onTabReselected, which
            // does nothing. No reload runs and selectedPosition stays -1.
            102812 -> findViewById<TabLayout>(R.id.order_all_tabLayout).getTabAt(0)?.select()
        }
    }

    /**
     * With this behavior only the visible page reaches RESUMED, while the other attached pages
     * stop at STARTED.
     */
    inner class OrderAllFragmentAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            // The count comes from titles, so fragments must be at least as long or getItem goes
            // out of bounds.
            return titles.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }
    }

    override fun initData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_order_all
    }

    override fun onResume() {
        super.onResume()
        if (selectedPosition == -1) {
            return
        }
        if (selectedPosition >= fragments.size) {
            return
        }
        // Reloads the last selected tab's data when the activity resumes, for example after
        // returning from another screen.
        fragments[selectedPosition].reload()
    }
}
