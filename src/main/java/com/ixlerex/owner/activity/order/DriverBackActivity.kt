/*
 * Hosts a two-tab pager of DriverBackFragment pages, built only when the launching intent carries
 * status 101 or 111. Each page gets its code through a "status" argument. The tab layout is bound
 * to the pager, and a tab selection is forwarded to the page at the same position.
 */
package com.ixlerex.owner.activity.order

import android.os.Bundle
import com.feng.commoncores.base.BaseActivity
import com.google.android.material.tabs.TabLayout
import com.ixlerex.owner.R
import kotlinx.android.synthetic.main.activity_tablayout_common_back.*
import lib.core.common.listener.TitleBarActionListener

class DriverBackActivity : BaseActivity() {

    private var selectedPosition = 0

    private var adapter: FragmentTabDriverAdapter? = null
    private val titles: List<String> = listOf("未确认", "已确认")
    /**
     * Matched to titles by index: tab i passes statusCodes[i] to its fragment, so both lists must
     * keep the same length and order.
     */
    private val statusCodes: List<Int> = listOf(101, 111)
    private val fragments: ArrayList<DriverBackFragment> = ArrayList()
    override fun getLayoutId(): Int {
        return R.layout.activity_tablayout_common_back
    }

    override fun initView() {
        super.initView()

        order_all_titleBar.setLeftAllVisibility(true)
        order_all_titleBar.setTitle("全部运单")

        val extras = intent.extras
        var status = if (extras != null) {
            extras.getInt("status",0)
        }else{ 0 }

        // Both accepted codes build the same two tabs; the incoming code only decides which tab is
        // shown first.
        when (status) {
            101, 111 -> {
                order_all_tabLayout.tabMode = TabLayout.MODE_FIXED
                order_all_tabLayout.tabGravity = TabLayout.GRAVITY_FILL

                for (i in titles.indices) {
                    val fragment = DriverBackFragment()
                    val bundle = Bundle()
                    bundle.putInt("status", statusCodes[i])
                    fragment.arguments = bundle
                    fragments.add(fragment)
                }
                adapter = FragmentTabDriverAdapter(supportFragmentManager, fragments, titles)
            }
        }

        order_all_pager.offscreenPageLimit = 1
        order_all_pager.adapter = adapter
        order_all_tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab becomes -1 and is ignored, and positions beyond the fragment list are
                // skipped before indexing.
                selectedPosition = tab?.position ?: -1

                if (selectedPosition == -1) return

                if (selectedPosition >= fragments.size) {
                    return
                }
                fragments[selectedPosition].onTabSelected()
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

        })
        // setupWithViewPager creates the tabs from the adapter's titles, so a tab can only be
        // preselected after this call.
        order_all_tabLayout.setupWithViewPager(order_all_pager)
        // Example: status 111 selects index 1, the page created with statusCodes[1] = 111; 101
        // keeps the default first tab.
        when (extras?.getInt("status",-1) ?: -1) {
            111 -> order_all_tabLayout?.getTabAt(1)?.select()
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
