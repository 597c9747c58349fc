/*
 * Shows one paged list of receipt orders for the status code in its arguments, fetched as JSON
 * pages of 20 and shown in a RecyclerView through DriverBackOrderAdapter. Pull-to-refresh,
 * load-more and a return from the progress screen each set pageIndex and the refreshing flag, then
 * call loadData. loadData posts the request, and its callbacks merge the page into items, decide
 * whether load-more stays enabled and end the refresh animation through dismiss. The refreshing
 * flag keeps a second request from starting while one is still pending.
 */
package com.ixlerex.owner.activity.order

import android.content.Intent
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
import com.feng.commoncores.base.BaseFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.ixlerex.owner.R
import com.ixlerex.owner.activity.OrderTaskProgressActivity
import com.ixlerex.owner.activity.order.adapter.DriverBackOrderAdapter
import com.ixlerex.owner.bean.DriverBackOrderListBean
import app.util.NetworkUtils
import app.util.ToastHelper
import lib.core.http.HttpCallback
import lib.core.http.HttpManager

class DriverBackFragment : BaseFragment(), OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener {


    private var status = 0
    /**
     * Limits the blocking loading indicator to the first request; onFinish clears it afterwards.
     */
    private var firstLoad = true
    /**
     * Backs the adapter; a first-page response replaces this reference, and setNewData then hands
     * the new list to the adapter.
     */
    private var items = ArrayList<DriverBackOrderListBean.DriverBack>()
    private var adapter: DriverBackOrderAdapter? = null
    private var pageIndex = 1
    private val pageSize = 20
    /**
     * Set before each triggered load and cleared in dismiss and onDestroyView; while it is true,
     * refresh, load-more and result reloads are ignored.
     */
    private var refreshing = false

    override fun getLayoutId(): Int {
        return R.layout.layout_recycle_no_title
    }

    override fun initView() {
        arguments?.let {
            status = it.getInt("status", 0)
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.common_smart_refresh).setBackgroundColor(
            ContextCompat.getColor(requireActivity(), R.color.common_bg_order))
        initRefreshLayout(requireView().findViewById<SmartRefreshLayout>(R.id.common_smart_refresh),
            R.color.common_bg_order)

        requireView().findViewById<RecyclerView>(R.id.fragment_order_task_recycleView).layoutManager =
            LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false)
        adapter = DriverBackOrderAdapter(items)
        requireView().findViewById<RecyclerView>(R.id.fragment_order_task_recycleView).adapter =
            adapter
        adapter?.setEmptyView(R.layout.layout_no_data,
            requireView().findViewById<RecyclerView>(R.id.fragment_order_task_recycleView))
    }

    override fun initListener() {
        requireView().findViewById<SmartRefreshLayout>(R.id.common_smart_refresh)
            .setOnRefreshLoadMoreListener(this)
        adapter?.setOnItemClickListener(this)
    }

    override fun onDestroyView() {
        // Cancels requests tied to this fragment, the same object passed as the second argument to
        // postJson.
        HttpManager.getInstance().cancel(this)
        refreshing = false
        super.onDestroyView()
    }

    override fun loadData() {
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            ToastHelper.showResToast(R.string.common_network_error)
            // Rolls back a load-more increment so the failed page is requested again next time;
            // page 1 is never decremented.
            if (pageIndex > 1) pageIndex--
            setRefreshingState(true)
            dismiss()
            return
        }

        val map = HashMap<String, Any>()
        map["PageIndex"] = pageIndex
        map["PageSize"] = pageSize
        map["ReceiptType"] = 1
        // Only 101 maps to 1; every other status, including 111, sends 4.
        map["ReceiptStatus"] = if (status == 101) 1 else 4
        HttpManager.getInstance().postJson("https://api.freight.example/shipper/receipt/ReceiptListAll", this, null,JSON.toJSONString(map), object : HttpCallback<DriverBackOrderListBean>() {
            override fun onStart() {
                if (firstLoad) showLoading()
            }

            override fun onFinish() {
                if (firstLoad) {
                    hideLoading()
                    firstLoad = false
                }
                dismiss()
            }

            override fun onSuccess(bean: DriverBackOrderListBean?) {
                if (bean != null) {
                    bean.data?.let {
                        it.items?.let {
                            // Page 1 discards the old rows; later pages are appended to them.
                            if (pageIndex == 1) {
                                if (items.size > 0) {
                                    items.clear()
                                }
                                items = it as ArrayList<DriverBackOrderListBean.DriverBack>
                            } else {
                                items.addAll(it)
                            }
                            adapter?.setNewData(items)
                            setRefreshingState(true)
                            // Fewer rows than full pages so far means the last page was short.
                            // Example: on page 2 with 35 rows, 35 < 40 disables load-more; with 40
                            // rows it stays enabled.
                            if (items.size < pageSize * pageIndex) {
                                requireView().findViewById<SmartRefreshLayout>(R.id.common_smart_refresh)
                                    .setEnableLoadMore(false)
                            } else {
                                requireView().findViewById<SmartRefreshLayout>(R.id.common_smart_refresh)
                                    .setEnableLoadMore(true)
                            }
                        }
                    }
                }
            }

            override fun onError(s: String?) {
                // Same rollback as the offline path, so a failed load-more does not skip a page.
                if (pageIndex > 1) pageIndex--
                ToastHelper.showResToast(R.string.common_network_error)
            }
        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (!refreshing) {
            pageIndex = 1
            refreshing = true
            loadData()
        }
    }

    private fun setRefreshingState(enable: Boolean) {
    }

    /**
     * Clears the request guard and ends whichever animation is running: refresh or load-more,
     * chosen from the layout's current state.
     */
    private fun dismiss() {
        refreshing = false
        when (requireView().findViewById<SmartRefreshLayout>(R.id.common_smart_refresh).state) {
            RefreshState.Refreshing -> {
                requireView().findViewById<SmartRefreshLayout>(R.id.common_smart_refresh).finishRefresh()
            }

            RefreshState.Loading -> {
                requireView().findViewById<SmartRefreshLayout>(R.id.common_smart_refresh).finishLoadMore()
            }

            else -> {}
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Ignores clicks on positions outside the current list.
        if (position >= items.size) return
        val item = items[position]
        val customId = item.consignmentId
        val bundle = Bundle()
        bundle.putString("custom_id", customId)
        // Pages for 101 or 111 open the progress screen with request code 100; any other status
        // opens the detail screen with 101.
        if (status == 101 || status ==111) {
            bundle.putInt("status", status)
            openActivityForResult(bundle, OrderTaskProgressActivity::class.java, 100)
        } else {
            openActivityForResult(bundle, OrderDetailActivity::class.java, 101)
        }
    }


    fun onTabSelected() {

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (!refreshing) {
            pageIndex++
            refreshing = true
            loadData()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from the progress screen (request code 100) reload from page 1, and only if
        // no request is already pending.
        if (requestCode == 100) {
            if (!refreshing) {
                pageIndex = 1
                refreshing = true
                loadData()
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Requests are cancelled here as well as in onDestroyView.
        HttpManager.getInstance().cancel(this)
    }
}
