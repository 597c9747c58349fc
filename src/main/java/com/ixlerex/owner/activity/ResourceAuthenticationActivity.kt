/*
 * Builds the company authentication screen from the shipper's audit status fetched from the
 * server. initView triggers loadAuditStatus, which shows a loading dialog from onStart to onFinish
 * and, on a usable response, stores auditInfo and passes a request type to setupContentForType.
 * That method picks the layout: with no audit info, two tabs with the self and agent forms; for
 * type 0 or 1, one hidden-tab page holding the matching form filled from auditInfo. onDestroy
 * cancels the pending request.
 */
package com.ixlerex.owner.activity

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.res.ResourceId
import app.util.NetworkUtils
import lib.core.common.listener.TitleBarActionListener
import lib.core.http.HttpCallback
import lib.core.http.HttpManager
import com.feng.commoncores.base.BaseActivity
import com.feng.commoncores.base.BaseFragment
import com.feng.commoncores.widgets.TitleBar
import com.google.android.material.tabs.TabLayout
import com.ixlerex.owner.R
import com.ixlerex.owner.adapter.TabFragmentPagerAdapter
import com.ixlerex.owner.bean.ShipperStatus
import com.ixlerex.owner.fragment.AuthenticationAgentFragment
import com.ixlerex.owner.fragment.AuthenticationSelfFragment

class ResourceAuthenticationActivity: BaseActivity() {
    /**
     * pagerAdapter and fragments are rebuilt inside each branch of setupContentForType, holding
     * two fragments for the -1 case and one for type 0 or 1.
     */
    private var pagerAdapter: TabFragmentPagerAdapter? = null
    private var fragments: ArrayList<BaseFragment>? = null

    /**
     * Used as tab labels in the -1 case and handed to the adapter in every case, even when the
     * adapter holds a single fragment.
     */
    private val tabTitles = arrayOf("法人认证", "代理人认证")

    private var agentFragment: AuthenticationAgentFragment? = null
    private var selfFragment: AuthenticationSelfFragment? = null

    /**
     * Assigned from the status response before setupContentForType runs; branches 0 and 1
     * dereference it with !!, so they depend on this assignment happening first.
     */
    private var auditInfo: ShipperStatus.DataBean.AuditInfoBean? = null

    override fun getLayoutId() = R.layout.owner_activity_authentication

    override fun initData() {

    }

    override fun initView() {
        super.initView()
        findViewById<TitleBar>(ResourceId.company_authentication_title_bar).setLeftAllVisibility(true)
        findViewById<TitleBar>(ResourceId.company_authentication_title_bar).setTitle("企业认证")

        // Tabs and pages are created only after the status request succeeds, so until then the tab
        // layout and pager stay empty.
        loadAuditStatus()
    }

    override fun initListener() {
        findViewById<TitleBar>(ResourceId.company_authentication_title_bar).setOnClickListener(object : TitleBarActionListener() {
            override fun onLeftClick() {
                onBackPressed()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels requests registered under this activity, the same object passed to request in
        // loadAuditStatus, so a late callback does not reach a destroyed screen.
        HttpManager.getInstance().cancel(this)
    }

    private fun loadAuditStatus() {
        // With no network nothing is requested and no loading dialog appears, leaving the screen
        // without tabs or pages.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            return
        }
        val url = "http://api.example/driver/account/register/shipperauditstatu"
        HttpManager.getInstance().request(url,this, null,
                object : HttpCallback<ShipperStatus?>(){

                    override fun onSuccess(status: ShipperStatus?) {
                        // Null, unsuccessful or data-less responses return without building
                        // anything, just as onError does.
                        if (status == null) {
                            return
                        }
                        if (!status.isSuccess) {
                            return
                        }
                        val data = status.data
                        if (data != null) {
                            auditInfo = data.auditInfo
                            // Missing audit info is mapped to -1, which offers both forms as tabs.
                            if (auditInfo == null) {
                                setupContentForType(-1)
                            }else {
                                val requestType = auditInfo!!.requestType
                                setupContentForType(requestType)

                                // The title follows requestType: 0 gets the legal-person label and
                                // any other value gets the agent label, including values that
                                // setupContentForType has no branch for and so builds no page.
                                if (requestType == 0) {
                                    findViewById<TitleBar>(ResourceId.company_authentication_title_bar).setTitle("法人认证")
                                }else {
                                    findViewById<TitleBar>(ResourceId.company_authentication_title_bar).setTitle("代理人认证")
                                }
                            }

                        }
                    }

                    override fun onError(error: String?) {
                    }

                    override fun onFinish() {
                        hideLoading()
                    }

                    override fun onStart() {
                        showLoading("请稍后...")
                    }

                })
    }

    private fun setupContentForType(type: Int) {
        // Only -1, 0 and 1 produce content; for example, requestType 1 yields a single agent page
        // with the tabs hidden.
        when (type) {
            -1 -> {
                // Fragment order, self then agent, matches the order of tabTitles, and
                // setupWithViewPager then ties tab selection to pager position.
                findViewById<TabLayout>(ResourceId.company_authentication_tabLayout).addTab(findViewById<TabLayout>(
                        ResourceId.company_authentication_tabLayout)
                        .newTab().setText(tabTitles[0]))
                findViewById<TabLayout>(ResourceId.company_authentication_tabLayout).addTab(findViewById<TabLayout>(
                        ResourceId.company_authentication_tabLayout)
                        .newTab().setText(tabTitles[1]))
                fragments = ArrayList()
                fragments?.add(AuthenticationSelfFragment())
                fragments?.add(AuthenticationAgentFragment())

                pagerAdapter = TabFragmentPagerAdapter(supportFragmentManager, fragments!!, tabTitles)
                findViewById<ViewPager>(ResourceId.order_task_viewPager).adapter = pagerAdapter
                findViewById<TabLayout>(ResourceId.company_authentication_tabLayout).setupWithViewPager(findViewById<ViewPager>(ResourceId.order_task_viewPager))


            }
            1 -> {
                // For a known request type the tabs are hidden and the pager shows just the one
                // form, filled from the stored auditInfo.
                findViewById<TabLayout>(ResourceId.company_authentication_tabLayout).visibility = View.GONE
                fragments = ArrayList()
                agentFragment = AuthenticationAgentFragment()
                fragments?.add(agentFragment!!)

                pagerAdapter = TabFragmentPagerAdapter(supportFragmentManager, fragments!!, tabTitles)
                findViewById<ViewPager>(ResourceId.order_task_viewPager).adapter = pagerAdapter
                agentFragment?.refreshDataView(auditInfo!!)

                val auditStatus = auditInfo?.auditStatus
                // The reason line is shown only for status 4 with a non-empty failReason;
                // otherwise tv_reason keeps its layout state.
                if (auditStatus == 4) { // 审核失败
                    val failReason = auditInfo?.failReason
                    if (failReason != null && !TextUtils.isEmpty(failReason)) {
                        findViewById<TextView>(ResourceId.tv_reason).visibility = View.VISIBLE
                        findViewById<TextView>(ResourceId.tv_reason).text = "认证失败（原因）:$failReason"
                    }
                }
            }
            0 -> {
                // Mirrors the type 1 branch with the self form, which is filled through
                // fillAuditInfo rather than refreshDataView.
                findViewById<TabLayout>(ResourceId.company_authentication_tabLayout).visibility = View.GONE
                fragments = ArrayList()
                selfFragment = AuthenticationSelfFragment()
                fragments?.add(selfFragment!!)

                pagerAdapter = TabFragmentPagerAdapter(supportFragmentManager, fragments!!, tabTitles)
                findViewById<ViewPager>(ResourceId.order_task_viewPager).adapter = pagerAdapter
                selfFragment?.fillAuditInfo(auditInfo!!)

                val auditStatus = auditInfo?.auditStatus
                if (auditStatus == 4) { // 审核失败
                    val failReason = auditInfo?.failReason
                    if (failReason != null && !TextUtils.isEmpty(failReason)) {
                        findViewById<TextView>(ResourceId.tv_reason).visibility = View.VISIBLE
                        findViewById<TextView>(ResourceId.tv_reason).text = "认证失败（原因）:$failReason"
                    }
                }
            }
        }
    }

}
