/*
 * Lists abnormal orders page by page from a server endpoint in a RecyclerView inside a
 * SmartRefreshLayout, and opens OrderExceptionDetailActivity for a tapped row. Pull-to-refresh
 * resets pageIndex to 1 and load-more advances it. Both then call loadData, which sends PageIndex
 * and PageSize and either replaces or extends items in its callback. The loading flag is set when
 * a request starts and cleared in finishLoadState on every outcome, so a second gesture cannot
 * send an overlapping request. A failed or empty later page steps pageIndex back, so the next
 * load-more asks for the same page again.
 */
package com.ixlerex.owner.activity.order

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.feng.commoncores.base.BaseActivity
import com.feng.commoncores.widgets.TitleBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.ixlerex.owner.R
import com.ixlerex.owner.adapter.OrderExceptionAdapter
import com.ixlerex.owner.bean.OrderExceptionBean
import lib.core.common.listener.TitleBarActionListener
import app.util.NetworkUtils
import app.util.ToastHelper
import lib.core.http.HttpCallback
import lib.core.http.HttpManager

class OrderExceptionActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.layout_recycleview
    }

    /**
     * onLoadMore raises this before a request, and the failure paths lower it again, never below
     * 1.
     */
    private var pageIndex = 1              // 页数：1开始
    private val pageSize = 30             // 每页个数
    /**
     * True from request start until finishLoadState; the refresh listeners ignore gestures while
     * it is set.
     */
    private var loading = false
    /**
     * Backs the adapter. After a first-page load it becomes the list object returned by the
     * server, and later pages are appended to it.
     */
    private var items = ArrayList<OrderExceptionBean.DataBean.ItemsBean>()     // 从服务器加载到的数据
    private var adapter: OrderExceptionAdapter? = null


    override fun initView() {
        super.initView()
        findViewById<TitleBar>(R.id.common_title_bar).setLeftAllVisibility(true)
        findViewById<TitleBar>(R.id.common_title_bar).setTitle("异常运单")
        findViewById<SmartRefreshLayout>(R.id.common_smart_refresh).setBackgroundColor(ContextCompat.getColor(this,R.color.common_bg_order))
        initRefreshLayout(
            findViewById(R.id.common_smart_refresh),
            R.color.common_bg_order
        )
        val rvStations: RecyclerView = findViewById(R.id.common_recycle)
        rvStations.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter = OrderExceptionAdapter(items)
        rvStations.adapter = adapter
        // Load-more stays off until a response fills a whole page.
        findViewById<SmartRefreshLayout>(R.id.common_smart_refresh).setEnableLoadMore(false)
    }

    override fun loadData() {
        // When offline the request is skipped, the page step is undone and any running indicator
        // is closed, so a retry can start at once.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastHelper.showResToast(R.string.common_network_error)
            if (pageIndex > 1) pageIndex -= 1
            finishLoadState()
        } else {
            loading = true
            val params: MutableMap<String, Any> = HashMap()
            params["PageIndex"] = pageIndex
            params["PageSize"] = pageSize
            HttpManager.getInstance()
                .request("http://api.freight.example/consignment/ConsignmentAbnormalList", this,
                    params,
                    object : HttpCallback<OrderExceptionBean?>() {

                        override fun onStart() {

                        }

                        override fun onSuccess(orderExceptionBean: OrderExceptionBean?) {
                            // Runs first so the indicator and the loading flag are cleared even on
                            // the early return below.
                            finishLoadState()
                            if (orderExceptionBean != null && orderExceptionBean.isSuccess) {
                                val list = orderExceptionBean.data?.items
                                // An empty first page shows the empty view. An empty later page
                                // means the previous page was the last, so the index steps back
                                // and load-more turns off while the rows already shown stay.
                                if (list == null || list.size <= 0) {
                                    if (pageIndex == 1) {
                                        findViewById<RecyclerView>(R.id.common_recycle).visibility =
                                        View.GONE
                                        findViewById<View>(R.id.common_empty_view).visibility =
                                            View.VISIBLE
                                    } else {
                                        pageIndex -= 1
                                        findViewById<SmartRefreshLayout>(R.id.common_smart_refresh).setEnableLoadMore(
                                            false
                                        )
                                    }
                                    return
                                }
                                findViewById<RecyclerView>(R.id.common_recycle).visibility =
                                    View.VISIBLE
                                findViewById<View>(R.id.common_empty_view).visibility =
                                    View.GONE
                                if (pageIndex == 1) {                // 请求的第一页数据
                                    // A first page, whether from onRefresh or the initial load,
                                    // replaces the whole list rather than appending to it.
                                    items = (list as ArrayList<OrderExceptionBean.DataBean.ItemsBean>)
                                    adapter?.setNewData(items)
                                } else {
                                    items.addAll(list)
                                    adapter?.replaceData(items)
                                }
                                // Load-more stays on only while every requested page came back
                                // full. Page 1 with 30 rows gives 30 < 30, which is false, so
                                // load-more is enabled; page 2 with 12 more rows gives 42 < 60, so
                                // it is turned off.
                                if (items.size < pageIndex * pageSize) {
                                    findViewById<SmartRefreshLayout>(R.id.common_smart_refresh).setEnableLoadMore(
                                        false
                                    )
                                } else {
                                    findViewById<SmartRefreshLayout>(R.id.common_smart_refresh).setEnableLoadMore(
                                        true
                                    )
                                }
                            } else {
                                // An unsuccessful reply undoes the page step and hides the list,
                                // even if earlier pages were already showing.
                                if (pageIndex > 1) pageIndex -= 1
                                findViewById<RecyclerView>(R.id.common_recycle).visibility =
                                    View.GONE
                                findViewById<View>(R.id.common_empty_view).visibility =
                                    View.VISIBLE
                            }
                        }

                        override fun onError(msg: String?) {
                            finishLoadState()
                            // Same handling as an unsuccessful reply: the page step is undone and
                            // the list is replaced by the empty view.
                            if (pageIndex > 1) pageIndex -= 1
                            findViewById<RecyclerView>(R.id.common_recycle).visibility = View.GONE
                            findViewById<View>(R.id.common_empty_view).visibility = View.VISIBLE
                        }

                        override fun onFinish() {

                        }
                    })
        }
    }

    override fun initListener() {
        findViewById<TitleBar>(R.id.common_title_bar)?.setOnClickListener(object:TitleBarActionListener(){
            override fun onLeftClick() {
                onBackPressed()
            }
        })

        // 点击条目打开异常详情
        adapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any?, BaseViewHolder?>,
                view: View,
                position: Int
            ) {

                // Ignores a tap on a position that is not in items.
                if (position >= items.size) return
                val data = items[position]
                val bundle = Bundle()
                // The detail screen receives the whole row as fastjson text under the data key.
                bundle.putString("data", JSON.toJSONString(data))
                openActivity(bundle, OrderExceptionDetailActivity::class.java)
            }
        })
        // 设置刷新监听
        findViewById<SmartRefreshLayout>(R.id.common_smart_refresh)?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Ignored while a request is running. That request's finishLoadState then closes this
            // pull's indicator, because it ends whichever state the layout is in.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // 下拉刷新
                if (!loading) {
                    pageIndex = 1
                    loadData()
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // 上拉加载
                if (!loading) {
                    // Advanced before the request; loadData's failure and empty paths lower it
                    // again.
                    pageIndex += 1
                    loadData()
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels through HttpManager with the same activity object that each request in loadData
        // was given.
        HttpManager.getInstance().cancel(this)
    }

    private fun finishLoadState() {
        loading = false
        val refresh: SmartRefreshLayout? = findViewById(R.id.common_smart_refresh)
        // Ends only the animation that is running; in any other state nothing is called.
        when (refresh?.state) {
            RefreshState.Refreshing -> {
                refresh?.finishRefresh()
            }
            RefreshState.Loading -> {
                refresh?.finishLoadMore()
            }
            else -> {}
        }
    }
}
