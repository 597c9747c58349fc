/*
 * Shows a paged, pull-to-refresh list of driver freight statements and opens PayOrderListActivity
 * for the tapped driver. initView attaches a DriverListAdapter to the items list. loadData posts
 * pageIndex, pageSize and driverName as JSON; on success it replaces or extends items and decides
 * whether load-more stays enabled. The refresh and load-more listeners set pageIndex before
 * calling loadData and are skipped while loading is true. A failed or skipped request rolls
 * pageIndex back, so the next load-more asks for the same page again.
 */
package com.ixlerex.owner.activity.payfee

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import lib.core.common.listener.TitleBarActionListener
import app.util.NetworkUtils
import app.util.ToastHelper
import lib.core.http.HttpCallback
import lib.core.http.HttpManager
import app.res.ResourceId

import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.feng.commoncores.base.BaseActivity
import com.feng.commoncores.widgets.TitleBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.ixlerex.owner.R
import com.ixlerex.owner.activity.payfee.adapter.DriverListAdapter
import com.ixlerex.owner.activity.payfee.bean.SettleDriverListBean

class SettleFeeDriverListActivity : BaseActivity() {

    /**
     * True while a request is in flight; the refresh and load-more listeners do nothing while it
     * is set, so two requests never shift pageIndex at once.
     */
    private var loading = false
    private var adapter: DriverListAdapter? = null
    /**
     * Holds the rows shown by the adapter and indexed by the click handler; page 1 replaces it,
     * and later pages append to it.
     */
    private var items = ArrayList<SettleDriverListBean.DataBean.ItemsBean>()
    /**
     * One-based page number; refresh resets it to 1, load-more increments it, and a failure
     * decrements it again but never below 1.
     */
    private var pageIndex = 1
    private var pageSize = 10
    private var driverName = ""

    override fun getLayoutId(): Int {
        return R.layout.carrier_layout_smart_recycle
    }

    override fun initView() {
        super.initView()

        initRefreshLayout(findViewById(ResourceId.common_smart_recycle_refresh))
        findViewById<TitleBar>(ResourceId.common_smart_recycle_title_bar).setTitle("司机运费管理")
        findViewById<TitleBar>(ResourceId.common_smart_recycle_title_bar).setLeftAllVisibility(true)
        val rvOrders = findViewById<RecyclerView>(ResourceId.common_smart_recycle_recycleView)
        rvOrders.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter = DriverListAdapter(items)
        findViewById<RecyclerView>(ResourceId.common_smart_recycle_recycleView).adapter = adapter
        adapter?.setEmptyView(
            R.layout.layout_no_data,
            findViewById(ResourceId.common_smart_recycle_recycleView)
        )

    }

    override fun loadData() {
        // Offline, no request is sent: a load-more increment is undone (page 3 back to 2), and the
        // running animation is stopped.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastHelper.showResToast(R.string.common_network_error)
            loading = false
            if (pageIndex > 1) pageIndex = pageIndex - 1
            finishRefreshOrLoad()
            return
        }

        // Set before posting so that the listeners ignore gestures until onSuccess or onError
        // clears it.
        loading = true
        val params = HashMap<String, Any>()
        params["pageIndex"] = pageIndex
        params["pageSize"] = pageSize
        params["driverName"] = driverName
        val url = "https://api.freight.example/carrier/statement/LoadDriverBillStatementList"
        HttpManager.getInstance().postJson(
            url,
            this,
            params,
            JSON.toJSONString(params),
            object : HttpCallback<SettleDriverListBean>() {
                // Both onFinish and onError stop the animation; finishRefreshOrLoad does nothing
                // once no refresh or load is running.
                override fun onFinish() {
                    finishRefreshOrLoad()
                }

                override fun onError(errorString: String?) {
                    finishRefreshOrLoad()
                    loading = false
                    // Same rollback as the offline path, so the failed page is requested again on
                    // the next load-more.
                    if (pageIndex > 1) pageIndex = pageIndex - 1
                }

                override fun onSuccess(bean: SettleDriverListBean?) {
                    loading = false
                    // A null bean, data or items yields an empty list, so page 1 clears the screen
                    // and the empty view appears.
                    if (pageIndex == 1) {
                        items = bean?.data?.items ?: arrayListOf()
                    } else {
                        val list = bean?.data?.items ?: arrayListOf()
                        if (list.size > 0) {
                            items.addAll(list)
                        }
                    }
                    adapter?.setNewData(items)
                    // Example: pageIndex 2 and pageSize 10 with 17 rows gives 17 < 20, which
                    // disables load-more; with 20 rows it stays enabled until a later short page
                    // arrives.
                    val accountList = items
                    // A list shorter than the pages requested so far means nothing more to load
                    if (accountList.size < pageIndex * pageSize) {
                        findViewById<SmartRefreshLayout>(ResourceId.common_smart_recycle_refresh).setEnableLoadMore(
                            false
                        )
                    } else {
                        findViewById<SmartRefreshLayout>(ResourceId.common_smart_recycle_refresh).setEnableLoadMore(
                            true
                        )
                    }

                }

                override fun onStart() {
                }

            })

    }

    override fun initListener() {
        findViewById<TitleBar>(ResourceId.common_smart_recycle_title_bar).setOnClickListener(object :
            TitleBarActionListener() {
            override fun onLeftClick() {
                this@SettleFeeDriverListActivity.onBackPressed()
            }
        })
        adapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            // position is looked up in items, the list last handed to setNewData.
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                var bundle = Bundle()
                // A missing driver name or id is passed on as an empty string.
                bundle.putString("driverName", items.get(position)?.driverName ?: "")
                bundle.putString("driverId", items.get(position)?.driverId ?: "")
                openActivity(
                    bundle,
                    PayOrderListActivity::class.java
                )
            }

        })
        findViewById<SmartRefreshLayout>(ResourceId.common_smart_recycle_refresh).setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                if (!loading) {
                    pageIndex = 1
                    loadData()
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (!loading) {
                    // The page is advanced before the request; loadData undoes this on failure.
                    pageIndex = pageIndex + 1
                    loadData()
                }
            }
        })
    }

    // Stops whichever of the refresh or load-more animations is running
    private fun finishRefreshOrLoad() {
        val refreshLayout = findViewById<SmartRefreshLayout>(ResourceId.common_smart_recycle_refresh)
        // Only the active state is finished, and any other state is left alone.
        when (refreshLayout.state) {
            RefreshState.Refreshing -> {
                findViewById<SmartRefreshLayout>(ResourceId.common_smart_recycle_refresh).finishRefresh()
            }
            RefreshState.Loading -> {
                findViewById<SmartRefreshLayout>(ResourceId.common_smart_recycle_refresh).finishLoadMore()
            }
            else -> {
            }
        }
    }

}
