/*
 * Shows orders split into six status pages. Each tab holds its own SubOrderDriverAndBackFragment,
 * built with one status code as its argument, and a FragmentTabAdapter binds those fragments and
 * the tab titles to the ViewPager. initData builds the pages, hooks the tabs to the pager, then
 * picks the opening tab from the status in the launching intent. Selecting any tab, including that
 * opening pick, calls onPageReset on the fragment at the same position.
 */
package com.ixlerex.owner.activity.order

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.feng.commoncores.base.BaseActivity
import com.feng.commoncores.widgets.TitleBar
import com.google.android.material.tabs.TabLayout
import com.ixlerex.owner.R
import lib.core.common.listener.TitleBarActionListener

class OrderDriverAndBackActivity :BaseActivity() {

    private var pagerAdapter: FragmentTabAdapter? = null
    // 列表
    private val titles = listOf("待接单","待到装货点","待装车","运输中","待卸货","已签收")
    /**
     * Parallel to titles: the status at index i goes to the page titled titles[i]. The loop reads
     * it through titles.indices, so both lists must stay the same length.
     */
    private val statusList = listOf(16, 5, 6, 7, 15, 9)
    /**
     * Filled once in initData; tab positions index straight into this list.
     */
    private var fragments = ArrayList<SubOrderDriverAndBackFragment>()
    private var selectedPosition = 0

    @SuppressLint("WrongConstant")
    override fun initData() {
        super.initData()
        findViewById<TitleBar>(R.id.order_all_titleBar).setLeftAllVisibility(true)
        findViewById<TitleBar>(R.id.order_all_titleBar).setTitle("全部运单")

        val extras: Bundle? = intent.extras
        // A missing extra or bundle gives 0, which matches no branch below and leaves the first
        // tab selected.
        var status = extras?.getInt("status", 0)?:0
        findViewById<TabLayout>(R.id.order_all_tabLayout).run {
            tabMode = TabLayout.MODE_SCROLLABLE
            tabGravity = TabLayout.GRAVITY_CENTER
            for (index in titles.indices) {
                val fragment = SubOrderDriverAndBackFragment()
                val bundle = Bundle()
                bundle.putInt("status",statusList[index])
                fragment.arguments= bundle
                fragments.add(fragment)
            }
            pagerAdapter = FragmentTabAdapter(supportFragmentManager, fragments, titles)
        }
        findViewById<ViewPager>(R.id.order_all_pager).run {
            offscreenPageLimit = 1
            adapter = pagerAdapter
            this@OrderDriverAndBackActivity.findViewById<TabLayout>(R.id.order_all_tabLayout).apply {
                // Fires both for user taps and for the select() calls at the end of initData.
                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // A null tab yields -1, which the bounds check then skips.
                        selectedPosition = tab?.position ?: -1
                        if (selectedPosition != -1 && selectedPosition < fragments.size) {
                            fragments[selectedPosition].onPageReset()
                        }
                    }

                })
                // Creates the tabs from the adapter's titles; the getTabAt calls below rely on
                // this having run first.
                setupWithViewPager(this@run)
            }
        }

        // Maps the incoming status to its index in statusList: for example 7 sits at index 3, so
        // tab 3 opens. Status 16, 0 or any unknown value keeps tab 0.
        if (status == 5){
            findViewById<TabLayout>(R.id.order_all_tabLayout)?.getTabAt(1)?.select()
        }else
            if (status == 6){
            findViewById<TabLayout>(R.id.order_all_tabLayout)?.getTabAt(2)?.select()
        }else
            if (status == 7){
            findViewById<TabLayout>(R.id.order_all_tabLayout)?.getTabAt(3)?.select()
        }else
            if (status == 15){
            findViewById<TabLayout>(R.id.order_all_tabLayout)?.getTabAt(4)?.select()
        }else
            if (status == 9){
            findViewById<TabLayout>(R.id.order_all_tabLayout)?.getTabAt(5)?.select()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_tablayout_common
    }

    override fun initListener() {
        findViewById<TitleBar>(R.id.order_all_titleBar)?.run {
            setOnClickListener(object :TitleBarActionListener(){
                override fun onLeftClick() {
                    onBackPressed()
                }
            })
        }
    }

    override fun loadData() {

    }
}
