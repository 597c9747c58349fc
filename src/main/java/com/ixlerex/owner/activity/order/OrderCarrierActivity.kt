/*
 * Builds a six-tab pager of SubOrderCarrierFragment pages, giving each page its status code
 * through a "status" argument, and binds the tab layout to it. Selecting a tab calls onLoadStart
 * on the page at that position. A status in the launching intent picks the tab that opens first.
 */
package com.ixlerex.owner.activity.order

import android.os.Bundle
import com.feng.commoncores.base.BaseActivity
import com.google.android.material.tabs.TabLayout
import com.ixlerex.owner.R
import kotlinx.android.synthetic.main.activity_tablayout_common.*
import lib.core.common.listener.TitleBarActionListener

class OrderCarrierActivity : BaseActivity() {

    private var selectedPosition = 0

    private var adapter: FragmentTabAdapter? = null
    private val titles: List<String> = listOf("待调度", "调度中", "调度完成", "已完结", "已取消", "被拒绝")
    /**
     * Matched to titles by index; the last two codes are swapped against their positions, so tab 4
     * carries 5 and tab 5 carries 4.
     */
    private val statusCodes: List<Int> = listOf(0, 1, 2, 3, 5, 4)
    private val fragments: ArrayList<SubOrderCarrierFragment> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.activity_tablayout_common
    }

    override fun initView() {
        super.initView()
        order_all_titleBar.setLeftAllVisibility(true)
        order_all_titleBar.setTitle("承运订单")
        val extras = intent.extras
        for (i in titles.indices) {
            val fragment = SubOrderCarrierFragment()
            val bundle = Bundle()
            bundle.putInt("status", statusCodes[i])
            fragment.arguments = bundle
            fragments.add(fragment)
        }
        adapter = FragmentTabAdapter(supportFragmentManager, fragments, titles,1)
        // ViewPager keeps one page on each side of the current one alive; pages farther away may
        // have their views destroyed and rebuilt.
        order_all_pager.offscreenPageLimit = 1
        order_all_pager.adapter = adapter
        order_all_tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                selectedPosition = tab?.position ?: -1

                if (selectedPosition == -1) return

                // Skips a null tab (-1) and any position without a fragment before indexing the
                // list.
                if (selectedPosition >= fragments.size) {
                    return
                }
                fragments[selectedPosition].onLoadStart()
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

        })
        // Tabs exist only after this call, so the preselection below must follow it.
        order_all_tabLayout.setupWithViewPager(order_all_pager)
        // Opens the tab whose statusCodes entry equals the incoming status. Example: status 4
        // selects tab 5 because statusCodes[5] = 4. A status of 0, a missing status (-1) or any
        // unlisted value leaves the first tab selected.
        when (extras?.getInt("status", -1) ?: -1) {
            1 -> order_all_tabLayout?.getTabAt(1)?.select()
            2 -> order_all_tabLayout?.getTabAt(2)?.select()
            3 -> order_all_tabLayout?.getTabAt(3)?.select()
            4 -> order_all_tabLayout?.getTabAt(5)?.select()
            5 -> order_all_tabLayout?.getTabAt(4)?.select()
        }
    }

    override fun loadData() {
    }

    override fun initListener() {
        order_all_titleBar?.setOnClickListener(object :TitleBarActionListener(){
            override fun onLeftClick() {
                onBackPressed()
            }
        })
    }
}
