/*
 * Shows orders in two status pages, unconfirmed and confirmed, each a
 * SubOrderDriverAndBackFragment given status 10 or 11 and bound to the ViewPager through a
 * FragmentTabAdapter. Pages are built only when the launching intent carries status 10 or 11, and
 * a status of 11 then opens the second tab. Selecting a tab calls onPageReset on the fragment at
 * that position.
 */
package com.ixlerex.owner.activity.order

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.feng.commoncores.base.BaseActivity
import com.feng.commoncores.widgets.TitleBar
import com.google.android.material.tabs.TabLayout
import com.ixlerex.owner.R
import lib.core.common.listener.TitleBarActionListener

class OrderDriverAndBackActivity2 :BaseActivity() {

    private var pagerAdapter: FragmentTabAdapter? = null
    // 货单状态 列表
    private val titles = listOf("未确认","已确认")
    /**
     * Parallel to titles; index i of each list describes the same page.
     */
    private val statusList = listOf(10, 11)
    private var fragments = ArrayList<SubOrderDriverAndBackFragment>()
    private var selectedPosition = 0

    override fun initData() {
        super.initData()
        findViewById<TitleBar>(R.id.order_all_titleBar).setLeftAllVisibility(true)
        findViewById<TitleBar>(R.id.order_all_titleBar).setTitle("全部运单")

        val extras:Bundle? =  intent.extras
        var status = extras?.getInt("status", 0)?:0
        // Any other status, including a missing extra read as 0, builds no fragments, so
        // pagerAdapter is still null when it is set on the pager below.
        if (status == 10 || status == 11){
            findViewById<TabLayout>(R.id.order_all_tabLayout).run {
                // Fixed mode with fill gravity spreads the two tabs across the full width.
                tabMode = TabLayout.MODE_FIXED
                tabGravity = TabLayout.GRAVITY_FILL
                for (index in titles.indices) {
                    val fragment = SubOrderDriverAndBackFragment()
                    val bundle = Bundle()
                    bundle.putInt("status",statusList[index])
                    fragment.arguments= bundle
                    fragments.add(fragment)
                }
                pagerAdapter = FragmentTabAdapter(supportFragmentManager, fragments, titles)
            }
        }

        findViewById<ViewPager>(R.id.order_all_pager).run {
            offscreenPageLimit = 1
            adapter = pagerAdapter
            this@OrderDriverAndBackActivity2.findViewById<TabLayout>(R.id.order_all_tabLayout).apply {
                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        selectedPosition = tab?.position ?: -1
                        // The size check also covers the case where no fragments were built.
                        if (selectedPosition != -1 && selectedPosition < fragments.size) {
                            fragments[selectedPosition].onPageReset()
                        }
                    }

                })
                setupWithViewPager(this@run)
            }
        }
        // Read again with -1 as the default. A status of 10, or no status, leaves the first tab
        // selected; 11 selects tab 1, which also runs the listener above for that page.
        var orderStatus = extras?.getInt("status", -1)?:-1
        if (orderStatus == 11) {
            findViewById<TabLayout>(R.id.order_all_tabLayout)?.getTabAt(1)?.select()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_tablayout_common_back
    }

    override fun initListener() {
        findViewById<TitleBar>(R.id.order_all_titleBar)?.run {
            setOnClickListener(object : TitleBarActionListener() {
                override fun onLeftClick() {
                    onBackPressed()
                }
            })
        }
    }

    override fun loadData() {

    }
}
