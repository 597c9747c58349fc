/*
 * Loads a paged invoice list from a POST endpoint into a RecyclerView, with pull-to-refresh and
 * load-more. `pageIndex` and the `loading` flag are shared by `refresh`, `onLoadMore` and the
 * search icons. Each of these sets `loading` and calls `loadData`, which checks the network and
 * then runs `requestInvoiceList`. The first page replaces the adapter data and sets load-more from
 * whether a full page came back, while later pages are appended. `dismiss` ends each round by
 * clearing `loading` and stopping whichever refresh or load-more animation is running.
 */
package com.ixlerex.owner.manage.fragment

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.feng.commoncores.base.BaseFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.ixlerex.owner.R
import com.ixlerex.owner.manage.activity.BillsDoneActivity
import com.ixlerex.owner.manage.adapter.InvoiceAdapter
import com.ixlerex.owner.manage.bean.InvoiceListBean
import app.util.NetworkUtils
import app.util.ToastHelper
import lib.core.http.HttpCallback
import lib.core.http.HttpManager

class InvoiceSubFragment : BaseFragment(), OnRefreshLoadMoreListener {

    /**
     * Created in `initView`; `initListener` attaches the action listener through `adapter?`, so
     * the listener is only set if `initView` has already run.
     */
    private var adapter: InvoiceAdapter? = null
    /**
     * Guards against overlapping requests: it is set by `refresh`, `onLoadMore` and the search
     * icons, and is cleared only in `dismiss`.
     */
    private var loading = false
    /**
     * Sent as `SearchType` on every request.
     */
    private var searchType = 0
    private var items = arrayListOf<InvoiceListBean.DataBean.ItemsBean>()

    //页面数据
    private var pageIndex = 1
    /**
     * Used both as the `PageSize` parameter and as the threshold for a full page: a first page of
     * 30 items turns load-more off, while one of 50 keeps it on.
     */
    private val pageSize = 50
    //第一次加载
    private var firstLoad = true

    /**
     * 初始化
     */
    override fun initView() {
        // Falls back to 0 when the arguments are null or have no "status" key.
        searchType = arguments?.getInt("status") ?: 0
        view?.findViewById<LinearLayout>(R.id.ll_search)?.visibility = View.GONE
        // The `!!` throws a NullPointerException if the fragment's view or the refresh layout is
        // missing at this point.
        this.initRefreshLayout(view?.findViewById<SmartRefreshLayout>(R.id.common_smart_refresh)!!)
        view?.findViewById<RecyclerView>(R.id.common_recycle)?.layoutManager =
            LinearLayoutManager(
                activity!!,
                LinearLayoutManager.VERTICAL,
                false
            )
        adapter = InvoiceAdapter()
        view?.findViewById<RecyclerView>(R.id.common_recycle)?.adapter =
            adapter
    }

    /**
     * 数据加载
     */
    override fun loadData() {
        // No request is sent offline, so no HTTP callback will run; this branch does the cleanup
        // itself. It rolls back the `pageIndex` increment from `onLoadMore` and calls `dismiss` so
        // `loading` is cleared and the animation stops.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            ToastHelper.showResToast(R.string.common_network_error)
            showEmptyState(true)
            if (pageIndex > 1) pageIndex--
            dismiss()
            return
        }
        requestInvoiceList()
    }

    /**
     * 获取列表
     */
    fun requestInvoiceList() {
        // `pageIndex` is 1-based; `refresh` resets it to 1 before calling.
        val param: MutableMap<String, Any> = HashMap()
        param["PageSize"] = pageSize
        param["pageIndex"] = pageIndex
        param["SearchType"] = searchType
        param["AccountType"] = 2
        HttpManager.getInstance()
            .post(
                "https://api.app.example/carrier/financialNotes/CarrierFinancialNotesList",
                this, param,
                object : HttpCallback<InvoiceListBean>() {
                    // A null bean leaves the list and the load-more setting unchanged.
                    override fun onSuccess(bean: InvoiceListBean?) {

                        bean?.apply {
                            // This local shadows the `items` field; only the response's list is
                            // used below.
                            val items = data?.items;
                            // Page 1 replaces whatever the adapter held; any later page is
                            // appended.
                            if (pageIndex == 1) {
                                if ((items?.size ?: 0) > 0) {
                                    if ((items?.size ?: 0) < pageSize) {
                                        view?.findViewById<SmartRefreshLayout>(R.id.common_smart_refresh)
                                            ?.setEnableLoadMore(false)
                                    } else {
                                        view?.findViewById<SmartRefreshLayout>(R.id.common_smart_refresh)
                                            ?.setEnableLoadMore(true)
                                    }
                                    view?.findViewById<View>(R.id.common_empty_view)?.visibility =
                                        View.GONE
                                    view?.findViewById<RecyclerView>(R.id.common_recycle)?.visibility =
                                        View.VISIBLE
                                    // `setNewData` replaces the list, so a refresh drops earlier
                                    // pages.
                                    currentAdapter()?.setNewData(items)
                                } else {
                                    // An empty or null first page shows the empty view and
                                    // disables load-more.
                                    view?.findViewById<View>(R.id.common_empty_view)?.visibility =
                                        View.VISIBLE
                                    view?.findViewById<RecyclerView>(R.id.common_recycle)?.visibility =
                                        View.GONE
                                    view?.findViewById<SmartRefreshLayout>(R.id.common_smart_refresh)
                                        ?.setEnableLoadMore(false)
                                }
                            } else {
                                // Later pages are appended without changing whether load-more is
                                // enabled.
                                currentAdapter()?.addData(items)
                            }
                        }
                    }

                    // The full-screen loading indicator is hidden only after the first request;
                    // every request then ends through `dismiss`.
                    override fun onFinish() {
                        if (firstLoad) {
                            firstLoad = false
                            hideLoading()
                        }
                        dismiss()
                    }

                    // Only the first request shows the loading indicator; later ones rely on the
                    // refresh layout's own animation.
                    override fun onStart() {
                        if (firstLoad) {
                            showLoading()
                        }
                    }

                    override fun onError(response: String?) {
                        // Rolls the page back so the next load-more asks for the same page again.
                        if (pageIndex > 1) pageIndex--
                        ToastHelper.showResToast(R.string.common_network_error)
                        // Shows the empty view only if the adapter holds no items; otherwise the
                        // loaded list stays visible.
                        showEmptyState(true)
                    }

                })
    }

    fun currentAdapter(): InvoiceAdapter? {
        return adapter
    }

    /**
     * 重试
     */
    fun retry() {
        refresh()
    }

    /**
     * 状态
     */
    fun showEmptyState(show: Boolean) {
        // With `show` true but 5 items already loaded, the `else` branch runs and the list stays
        // visible.
        if (show && (adapter?.itemCount ?: 0) == 0) {
            view?.findViewById<View>(R.id.common_empty_view)?.visibility =
                View.VISIBLE
            view?.findViewById<RecyclerView>(R.id.common_recycle)?.visibility =
                View.GONE
        } else {
            view?.findViewById<View>(R.id.common_empty_view)?.visibility =
                View.GONE
            view?.findViewById<RecyclerView>(R.id.common_recycle)?.visibility =
                View.VISIBLE
        }
    }

    /***
     * 刷新进行中
     */

    fun refresh() {
        // Ignored while a request is running, so repeated pulls do not stack requests.
        if (!loading) {
            loading = true
            pageIndex = 1
            loadData()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refresh()
    }

    private fun dismiss() {
        loading = false
        // Stops the refresh or load-more animation that matches the layout's current state; in any
        // other state nothing is finished.
        when (view?.findViewById<SmartRefreshLayout>(R.id.common_smart_refresh)?.state) {
            RefreshState.Refreshing -> {
                view?.findViewById<SmartRefreshLayout>(R.id.common_smart_refresh)?.finishRefresh()
            }
            RefreshState.Loading -> {
                view?.findViewById<SmartRefreshLayout>(R.id.common_smart_refresh)?.finishLoadMore()
            }
            else -> {}
        }
    }

    /***
     * 加载更多相关
     */
    override fun onLoadMore(refreshLayout: RefreshLayout?) {
        // The page is incremented before loading; the error and offline paths undo this.
        if (!loading) {
            pageIndex++
            loading = true
            loadData()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancels requests registered with this fragment, so their callbacks do not touch a
        // destroyed view.
        HttpManager.getInstance().cancel(this)
    }

    override fun getLayoutId(): Int  = R.layout.fragment_order_all_sub

    override fun initListener() {
        view?.findViewById<SmartRefreshLayout>(R.id.common_smart_refresh)
            ?.setOnRefreshLoadMoreListener(this)
        adapter?.setListener(object : InvoiceAdapter.OnInvoiceActionListener {
            override fun onAction(position: Int, action: InvoiceAdapter.ActionType?) {
                val bundle = Bundle()
                // The `!!` throws if the adapter is null; `position` indexes straight into the
                // adapter's data.
                val id = currentAdapter()?.data!![position].id
                val custId = currentAdapter()?.data!![position].settlementStatus
                bundle.putString("custom_id", id)
                // A null `ticketState` maps to -1, which matches no branch, so nothing opens.
                // States 0, 1 and 2 all open `BillsDoneActivity` with "custom_id".
                when (currentAdapter()?.data!![position]?.ticketState ?: -1) {
                    0 -> openActivity(bundle, BillsDoneActivity::class.java)
                    1 -> openActivity(bundle, BillsDoneActivity::class.java)
                    2 -> openActivity(bundle, BillsDoneActivity::class.java)
                }
            }
        })
        // Reloads from page 1 under the same `loading` guard as `refresh`.
        view?.findViewById<ImageView>(R.id.order_all_iv_search)?.setOnClickListener {
            if (!loading) {
                loading = true
                pageIndex = 1
                loadData()
            }
        }
        view?.findViewById<ImageView>(R.id.order_all_iv_search_clear)?.setOnClickListener {
            // The search text is cleared before the reload from page 1.
            view?.findViewById<EditText>(R.id.order_all_edt_search)?.setText("")
            if (!loading) {
                loading = true
                pageIndex = 1
                loadData()
            }
        }
    }


}
