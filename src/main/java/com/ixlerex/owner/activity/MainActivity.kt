package com.ixlerex.owner.activity

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.feng.commoncores.base.BaseActivity
import com.google.android.material.tabs.TabLayout
import com.ixlerex.owner.R
import com.ixlerex.owner.application.CarApplication
import com.ixlerex.owner.bean.MessageCount
import com.ixlerex.owner.data.AccountViewModel
import com.ixlerex.owner.fragment.HomeFragment
import com.ixlerex.owner.fragment.ManageFragment
import com.ixlerex.owner.fragment.OrderDiscussionPriceFragment
import com.ixlerex.owner.fragment.MineFragment
import com.ixlerex.owner.fragment.RecordFragment
import com.ixlerex.owner.fragment.ServiceFragment
import com.ixlerex.owner.viewmodel.MainViewModel
import lib.core.common.event.EventBusHelper
import lib.core.common.event.EventMessage
import lib.core.http.HttpCallback
import lib.core.http.HttpManager
import org.json.JSONObject

/**
 * The main screen: six tabs (首页, 竞价, 服务, 管理, 记录, 我的). The shipper status is posted as a sticky
 * EventMessage<JSONObject> ("flag": audited, "name": company) that the tabs read when they start.
 */
class MainActivity : BaseActivity() {

    val accountViewModel by lazy { ViewModelProvider(this)[AccountViewModel::class.java] }

    /** Unread messages, shown on the 我的 tab's title bar. */
    var unreadCount = 0

    private val mainViewModel by lazy { ViewModelProvider(this)[MainViewModel::class.java] }
    private val fragments: List<Fragment> =
        listOf(HomeFragment(), OrderDiscussionPriceFragment(), ServiceFragment(), ManageFragment(), RecordFragment(), MineFragment())
    private val tabTitles = intArrayOf(R.string.main_tab_home, R.string.main_tab_bidding, R.string.main_tab_service, R.string.main_tab_manage,
        R.string.main_tab_record, R.string.main_tab_mine)

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun initView() {
        val tabs = findViewById<TabLayout>(R.id.main_tabs)
        for (title in tabTitles) tabs.addTab(tabs.newTab().setText(title))
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showTab(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        showTab(0)
    }

    override fun initData() {
        // A session restored from the saved token starts its token checks as a fresh login does.
        if (intent.getBooleanExtra("isAutoLogin", false)) CarApplication.login()
    }

    override fun loadData() {
        mainViewModel.companyStatus.observe(this) { status ->
            val json = JSONObject()
            json.put("flag", status.isAuditStatus)
            json.put("name", status.companyName ?: "")
            EventBusHelper.getInstance().postSticky(EventMessage(json))
        }
        mainViewModel.loadShipperStatus()
        mainViewModel.loadDictionaries()
        loadUnreadCount()
    }

    /** The unread messages of every type, summed for the 我的 tab's title bar. */
    private fun loadUnreadCount() {
        HttpManager.getInstance().request("http://api.shipping.example/common/GetUnreadMessageCount", this, null,
            object : HttpCallback<MessageCount>() {
                override fun onSuccess(bean: MessageCount?) {
                    if (bean?.Success == true) unreadCount = bean.Data?.sumOf { it.UnreadCount ?: 0 } ?: 0
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        HttpManager.getInstance().cancel(this)
    }

    /** Shows the tab's fragment (added on first show) and hides the others. */
    private fun showTab(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        for (fragment in fragments) if (fragment.isAdded) transaction.hide(fragment)
        val fragment = fragments[index]
        if (fragment.isAdded) transaction.show(fragment) else transaction.add(R.id.main_container, fragment)
        transaction.commitNow()
    }
}
