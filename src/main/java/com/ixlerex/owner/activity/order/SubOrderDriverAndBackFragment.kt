/*
 * Shows a paged list of orders from one of two endpoints, picked by the "status" argument, with
 * pull-to-refresh, load-more and a start-time filter. initView reads the status, binds the adapter
 * to the orders list and builds the time picker, whose selection reloads page one. initListener
 * wires refresh, row taps and row button taps, which open detail, progress or tracing screens.
 * loadData posts the page parameters, replaces or appends the results and turns load-more off once
 * a short page arrives. The loading flag makes refresh, load-more and time selection skip starting
 * a request while one is running, and dismiss clears it.
 */
package com.ixlerex.owner.activity.order

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.feng.commoncores.base.BaseActivity
import com.feng.commoncores.base.BaseFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.ixlerex.owner.R
import com.ixlerex.owner.activity.OrderTaskProgressActivity
import com.ixlerex.owner.activity.TransportTracingActivity
import com.ixlerex.owner.activity.order.adapter.DriverAndBackOrderAdapter
import com.ixlerex.owner.bean.DriverAndBackOrderBean
import com.ixlerex.owner.bean.HomeConsignmentListBean
import com.ixlerex.owner.bean.LongitudeData
import app.res.ResourceId
import app.data.longitude.LongitudeRepository
import app.order.publish.PublishTimePicker
import app.order.publish.PublishTimePicker.PickerCallback
import app.order.publish.PublishTimePicker.TimeSelectListener
import lib.core.common.trace.TraceUrlBuilder
import app.util.NetworkUtils
import app.util.ToastHelper
import lib.core.http.HttpCallback
import lib.core.http.HttpManager

class SubOrderDriverAndBackFragment : BaseFragment(), OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener,
    PickerCallback {

    /**
     * Created in initView, so a button tap before that opens nothing.
     */
    private var popup: PublishTimePicker? = null
    private var adapter: DriverAndBackOrderAdapter? = null
    /**
     * Set by onRefresh, onLoadMore and time selection, and cleared only in dismiss, which runs in
     * onFinish and on the offline early return.
     */
    private var loading: Boolean = false
    /**
     * Values 10 and 11 switch to the receipt endpoint and the progress screen; every other value
     * uses the consignment list.
     */
    private var status: Int = 0
    /**
     * Filled lazily by findCachedViewById and emptied in onDestroyView, so views from a destroyed
     * layout are not handed back.
     */
    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Sent as StaTime; it stays empty until a time is picked.
     */
    private var startTime = ""
    private val presenterLazy = lazy { LongitudeRepository() }
    /**
     * Stops a second picker from opening: a tap sets it false and onBeforeConfirm sets it back.
     */
    private var popupEnabled = true
    /**
     * Makes onStart show the full loading indicator and onFinish hide it; time selection sets it
     * again.
     */
    private var firstLoad = true
    private var orders = ArrayList<DriverAndBackOrderBean>()
    /**
     * One-based, and rolled back on a failed load so the next attempt asks for the same page.
     */
    private var pageIndex = 1
    private val pageSize = 20

    override fun getLayoutId(): Int = R.layout.layout_recycle_no_title

    override fun initListener() {
        val button = findCachedViewById(ResourceId.discussion_floating_action_btn) as TextView?
        button?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (popupEnabled) {
                    popupEnabled = false
                    popup?.showDatePicker(view as TextView, this@SubOrderDriverAndBackFragment)
                }
            }
        })

        (findCachedViewById(ResourceId.common_smart_refresh) as SmartRefreshLayout).setOnRefreshLoadMoreListener(this)
        // The adapter is created in initView; if it is still null here, these safe calls attach
        // nothing.
        adapter?.setOnItemClickListener(this)
        adapter?.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                when (view.id) {
                    R.id.tv_confirm -> {
                        // Only status 10 opens the progress screen with request code 100; other
                        // statuses get a "not yet available" toast.
                        if (status == 10) {
                            // The position is used straight as an index into orders, so adapter
                            // rows must line up one to one with the list.
                            val consignmentId = orders[position].consignmentId
                            val bundle = Bundle()
                            bundle.putString("custom_id", consignmentId)
                            bundle.putInt("status", status)
                            openActivityForResult(bundle, OrderTaskProgressActivity::class.java,
                                100)
                        } else {
                            ToastHelper.showText("暂未开通此功能！")
                        }
                    }

                    R.id.tv_ways -> {
                        val consignmentId = orders[position].consignmentId
                        val presenter = getPresenter()
                        // The lookup's result arrives in a callback; with null data no screen
                        // opens.
                        presenter.fetchLongitude(consignmentId, object : LongitudeRepository.LongitudeCallback {
                            override fun onResult(data: LongitudeData?) {
                                if (data != null) {
                                    // The tracing URL is built from the plate number and the start
                                    // and end coordinates.
                                    val traceUrl = TraceUrlBuilder.build(
                                        data.plateNumber,
                                        data.startLongitude,
                                        data.startLatitude,
                                        data.endLongitude,
                                        data.endLatitude
                                    )
                                    val bundle = Bundle()
                                    bundle.putString("custom_id", consignmentId)
                                    bundle.putString("trace_url", traceUrl)
                                    openActivity(bundle,
                                        TransportTracingActivity::class.java)
                                }
                            }
                        })
                    }
                }
            }
        })
    }

    private fun getPresenter(): LongitudeRepository {
        return presenterLazy.value
    }

    /**
     * Any return, whatever the request or result code, reloads page 1; unlike the other triggers,
     * this does not check loading first.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        pageIndex = 1
        loadData()
    }

    /**
     * Re-enables the filter button before the picker's choice is confirmed.
     */
    override fun onBeforeConfirm() {
        popupEnabled = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the requests tagged with this fragment in loadData.
        HttpManager.getInstance().cancel(this)
    }

    override fun initView() {
        val arguments = arguments
        // A missing bundle or key gives status 0, the consignment list.
        status = if (arguments == null) 0 else arguments.getInt("status", 0)
        (findCachedViewById(ResourceId.common_smart_refresh) as SmartRefreshLayout)
            .setBackgroundColor(ContextCompat.getColor(activity!!, R.color.common_bg_order))
        initRefreshLayout(
            findCachedViewById(ResourceId.common_smart_refresh) as SmartRefreshLayout,
            R.color.common_bg_order
        )
        (findCachedViewById(ResourceId.fragment_order_task_recycleView) as RecyclerView)
            .layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        adapter = DriverAndBackOrderAdapter(orders, status)
        (findCachedViewById(ResourceId.fragment_order_task_recycleView) as RecyclerView)
            .setAdapter(adapter)
        adapter?.setEmptyView(
            R.layout.layout_no_data,
            findCachedViewById(ResourceId.fragment_order_task_recycleView) as RecyclerView
        )
        // The time-filter button appears only for the consignment list, not for statuses 10 and
        // 11.
        if (status != 11 && status != 10) {
            val button = findCachedViewById(ResourceId.discussion_floating_action_btn) as TextView?
            button?.setVisibility(View.VISIBLE)
        }
        val baseActivity = activity as BaseActivity
        // A time chosen while a load is running is stored but triggers no reload; otherwise page 1
        // reloads with the new startTime and the loading indicator.
        val listener = object : TimeSelectListener {
            override fun onTimeSelected(index: Int, time: String) {
                startTime = time
                if (!loading) {
                    firstLoad = true
                    loading = true
                    pageIndex = 1
                    loadData()
                }
            }
        }
        popup = PublishTimePicker(baseActivity, listener)
    }

    fun onPageReset() {
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Guards against taps on rows past the end of the list.
        if (position >= orders.size) return
        val consignmentId = orders[position].consignmentId
        val bundle = Bundle()
        bundle.putString("custom_id", consignmentId)
        // Statuses 10 and 11 open the progress screen with code 100, the rest open the detail
        // screen with code 101; both reload on return through onActivityResult.
        if (status == 10 || status == 11) {
            bundle.putInt("status", status)
            openActivityForResult(bundle,
                OrderTaskProgressActivity::class.java,
                100)
        } else {
            openActivityForResult(bundle,
                OrderDetailActivity::class.java,
                101)
        }
    }

    override fun loadData() {
        // Offline, the page rolls back so a failed load-more does not skip a page; for example, 3
        // becomes 2. dismiss then ends the spinner.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            ToastHelper.showResToast(R.string.common_network_error)
            if (pageIndex > 1) pageIndex--
            updateRefreshState(true)
            dismiss()
            return
        }
        val map = HashMap<String, Any>()
        map["IsApp"] = false
        map["PageIndex"] = pageIndex
        map["PageSize"] = pageSize
        map["StaTime"] = startTime
        map["status"] = status
        // Both receipt statuses send ReceiptType 0; ReceiptStatus is 3 for status 10 and 4 for
        // status 11.
        val url: String = if (status == 10 || status == 11) {
            //文件列表;
            map["ReceiptType"] = 0
            map["ReceiptStatus"] = if (status == 10) 3 else 4
            "https://api.shipping.example/shipper/receipt/ReceiptListAll"
        } else {
            //运单管理
            "https://api.shipping.example/consignment/ConsignmentList"
        }
        // The fragment is passed as the request tag, which onDestroy uses to cancel.
        HttpManager.getInstance()
            .request(
                url,
                this,
                map,
                object : HttpCallback<HomeConsignmentListBean?>() {
                    // Runs at the end of each request, so it also clears loading through dismiss.
                    override fun onFinish() {
                        if (firstLoad) {
                            hideLoading()
                            firstLoad = false
                        }
                        dismiss()
                    }

                    override fun onSuccess(bean: HomeConsignmentListBean?) {
                        if (bean != null) {
                            val beanData = bean.data
                            if (beanData != null) {
                                val items = beanData.items
                                if (items != null) {
                                    // Page 1 swaps the list for the response items, and later
                                    // pages append; setNewData then hands the current list
                                    // reference to the adapter.
                                    if (pageIndex == 1) {
                                        if (orders.size > 0) {
                                            orders.clear()
                                        }
                                        orders = items as ArrayList<DriverAndBackOrderBean>
                                    } else {
                                        orders.addAll(items)
                                    }
                                    adapter?.setNewData(orders)
                                    updateRefreshState(true)
                                    // A page is the last one when the total is short of pageSize *
                                    // pageIndex. For example, on page 2 with 20 per page, 35 rows
                                    // disable load-more, while exactly 40 keep it on, so one more
                                    // page may be requested and come back empty.
                                    if (orders.size < pageSize * pageIndex) {
                                        //全部加载完成;
                                        (findCachedViewById(ResourceId.common_smart_refresh) as SmartRefreshLayout?)?.setEnableLoadMore(
                                            false
                                        )
                                    } else {
                                        (findCachedViewById(ResourceId.common_smart_refresh) as SmartRefreshLayout?)?.setEnableLoadMore(
                                            true
                                        )
                                    }
                                }
                            }
                        }
                    }

                    override fun onStart() {
                        if (firstLoad) {
                            showLoading()
                        }
                    }

                    // The page rolls back so the next load-more retries the failed page.
                    override fun onError(message: String?) {
                        if (message != null) {
                            ToastHelper.showText(message)
                        }
                        if (pageIndex > 1) {
                            pageIndex--
                        }
                    }
                }
            )
    }

    //刷新状态;
    private fun updateRefreshState(success: Boolean) {}
    /**
     * Ignored while a load is running; otherwise it starts over from page 1.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (!loading) {
            loading = true
            pageIndex = 1
            loadData()
        }
    }

    /**
     * The page advances before the request, and failure paths roll it back.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (!loading) {
            pageIndex++
            loading = true
            loadData()
        }
    }

    private fun dismiss() {
        loading = false
        // loading is cleared before this check, so a missing view still unblocks later loads.
        val refresh = findCachedViewById(ResourceId.common_smart_refresh) as SmartRefreshLayout? ?: return
        // Ends whichever animation is running, refresh or load-more.
        when (refresh.state) {
            RefreshState.Refreshing -> refresh.finishRefresh()
            RefreshState.Loading -> refresh.finishLoadMore()
            else -> {}
        }
    }

    // Looks up a view of this fragment's layout and caches it by id.
    private fun findCachedViewById(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var cached = viewCache!![id]
        // A null stored for an id is treated as a miss, so ids not found in the layout are
        // searched again on each call.
        if (cached == null) {
            // Before the view exists, or after it is destroyed, this returns null and caches
            // nothing.
            val root = this.view ?: return null
            cached = root.findViewById<View>(id)
            viewCache!![id] = cached
        }
        return cached
    }

    private fun clearFindViewByIdCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops cached views so a recreated layout is looked up fresh.
        clearFindViewByIdCache()
    }
}
