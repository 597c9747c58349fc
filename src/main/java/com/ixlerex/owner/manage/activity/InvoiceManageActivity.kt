/*
 * Shows invoices in swipeable tabs driven by the titles list. Its size is the page count, each
 * index is passed to a fragment as status, and the type extra is looked up in it to choose the
 * first tab.
 */
package com.ixlerex.owner.manage.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.feng.commoncores.base.BaseActivity
import com.feng.commoncores.widgets.TitleBar
import com.google.android.material.tabs.TabLayout
import com.ixlerex.owner.R
import com.ixlerex.owner.manage.fragment.InvoiceSubFragment
import lib.core.common.listener.TitleBarActionListener

/**
 * Invoices in two tabs, 待开票 and 已开票: InvoiceSubFragment with Int "status" 0 and 1. String
 * extra "type" names the tab shown first.
 */
class InvoiceManageActivity : BaseActivity() {
    /**
     * Order matters: position 0 becomes status 0 and position 1 becomes status 1.
     */
    private val titles = listOf("待开票", "已开票")

    override fun getLayoutId(): Int = R.layout.activity_order_all

    override fun initView() {
        val titleBar = findViewById<TitleBar>(R.id.order_all_titleBar)
        titleBar.setLeftAllVisibility(true)
        titleBar.setTitle("发票管理")
        titleBar.setOnClickListener(object : TitleBarActionListener() {
            override fun onLeftClick() {
                onBackPressed()
            }
        })
        val pager = findViewById<ViewPager>(R.id.order_all_pager)
        // Only the visible page is resumed; a neighbouring page may be created but stays started,
        // not resumed.
        pager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = titles.size

            override fun getItem(position: Int): Fragment {
                val fragment = InvoiceSubFragment()
                // getItem runs only when the pager has no fragment for that page yet, so the
                // arguments are set once per page here.
                fragment.arguments = Bundle().apply { putInt("status", position) }
                return fragment
            }

            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        findViewById<TabLayout>(R.id.order_all_tabLayout).setupWithViewPager(pager)
        // indexOf gives -1 for an absent or unknown extra, and coerceAtLeast(0) turns that into
        // the first tab; "已开票" gives 1.
        pager.currentItem = titles.indexOf(intent.getStringExtra("type")).coerceAtLeast(0)
    }
}
