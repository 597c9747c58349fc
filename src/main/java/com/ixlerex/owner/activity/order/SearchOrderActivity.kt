/*
 * Searches consignment orders by plate number or by order number and shows the paged results in a
 * pull-to-refresh list. The two tab labels choose the search mode. The search icon, the clear icon
 * and the refresh layout's pull gestures set keyword and pageIndex and then call loadData, which
 * sends them to the server. Each request is numbered so that only the newest response changes the
 * list; updateListView then stops the refresh or load-more indicator and decides whether more
 * pages can be loaded. Tapping a row opens OrderDetailActivity with that row's consignmentId.
 */
package com.ixlerex.owner.activity.order

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lib.core.common.listener.TitleBarActionListener
import app.util.NetworkUtils
import app.util.ToastHelper
import lib.core.http.HttpCallback
import lib.core.http.HttpManager
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.feng.commoncores.base.BaseActivity
import com.feng.commoncores.widgets.TitleBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.ixlerex.owner.R
import com.ixlerex.owner.activity.order.adapter.SearchOrderAdapter
import com.ixlerex.owner.bean.SearchBean

class SearchOrderActivity : BaseActivity() {
    /**
     * Created on first use by findCachedView and keyed by view id.
     */
    private var viewCache: HashMap<Int, View>? = null

    // Looks up a view by id once and keeps it for later calls
    private fun findCachedView(resId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view: View? = viewCache!![resId]
        // A missing view is stored as null, so a later call with the same id looks it up again
        // instead of returning the cached miss.
        if (view == null) {
            view = findViewById(resId)
            viewCache!![resId] = view
        }
        return view
    }

    /**
     * Set true when a request is sent and back to false in updateListView; while it is true the
     * pull handlers start nothing new.
     */
    private var loading: Boolean = false
    private var adapter: SearchOrderAdapter? = null
    /**
     * Holds every loaded page in order: a page-1 response replaces it with the response list, and
     * each later page is appended.
     */
    private var items: ArrayList<SearchBean.DataBean.ItemsBean> = arrayListOf()
    private val plateType = 1
    private val orderNoType = 2
    /**
     * Chooses which of plateNum or orderNumber carries the keyword in loadData; it starts in plate
     * mode.
     */
    private var searchType = plateType
    // The loading indicator is shown only for the first request
    private var allowRequest: Boolean = true
    /**
     * This 1-based page is sent to the server. Load-more raises it before the call, and failed
     * loads lower it again.
     */
    private var pageIndex = 1
    /**
     * Counts the requests sent; each callback compares its own number with this one so that only
     * the newest response is applied.
     */
    private var latestRequest = 0
    private val pageSize = 30
    private var keyword: String = ""

    override fun getLayoutId(): Int = R.layout.activity_order_search

    override fun initView() {
        super.initView()
        (findCachedView(R.id.search_title_bar) as TitleBar?)?.setLeftAllVisibility(true)
        (findCachedView(R.id.search_title_bar) as TitleBar?)?.setTitle("查找")
        initStatusBar()
        adapter = SearchOrderAdapter(items, 102902)
        initRefreshLayout(findCachedView(R.id.common_smart_refresh) as SmartRefreshLayout?, com.ixlerex.owner.R.color.common_white)
        (findCachedView(R.id.fragment_order_task_recycleView) as RecyclerView).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        (findCachedView(R.id.fragment_order_task_recycleView) as RecyclerView).adapter = adapter
        // The no-data layout shows whenever the adapter's list is empty, including before the
        // first search.
        adapter?.setEmptyView(com.ixlerex.owner.R.layout.layout_no_data, (findCachedView(R.id.fragment_order_task_recycleView) as RecyclerView?))
    }

    override fun loadData() {
        // With no network nothing is sent. A page raised by load-more is handed back (for example,
        // 3 becomes 2), and updateListView stops the indicator.
        if (!NetworkUtils.isNetworkAvailable(this@SearchOrderActivity)) {
            ToastHelper.showResToast(R.string.common_network_error)
            if (pageIndex > 1) {
                pageIndex--
            }
            updateListView()
        } else {
            loading = true
            // The page and request number are captured here because pageIndex and latestRequest
            // can change before the callback runs, for example when the search icon is tapped
            // while a load-more is still pending.
            val requestPage = pageIndex
            val requestNo = ++latestRequest
            val vmap = HashMap<String, Any>()
            // Both keys are always sent, and the one that does not match the current mode is sent
            // as an empty string.
            if (searchType == plateType) {
                vmap["plateNum"] = keyword
            } else {
                vmap["plateNum"] = ""
            }
            if (searchType == orderNoType) {
                vmap["orderNumber"] = keyword
            } else {
                vmap["orderNumber"] = ""
            }
            vmap["pageSize"] = pageSize
            vmap["pageIndex"] = pageIndex
            HttpManager.getInstance().request("https://api.freight.example/orders/CheckDriverConsignmentList", this@SearchOrderActivity, vmap, object : HttpCallback<SearchBean>() {
                override fun onStart() {
                    if (allowRequest) {
                        allowRequest = false
                        showLoading()
                    }
                }

                override fun onFinish() {
                    if (!allowRequest) {
                        hideLoading()
                    }
                }

                override fun onError(error_msg: String?) {
                    // A response to request 1 is dropped once request 2 has been sent; loading is
                    // left for the newer request's callback to clear.
                    if (requestNo != latestRequest) return
                    // Rolls back to the page before the failed one, so a failed load of page 3
                    // leaves pageIndex at 2 and the next load-more asks for page 3 again.
                    if (requestPage > 1) {
                        pageIndex = requestPage - 1
                    }
                    updateListView()
                }

                override fun onSuccess(data: SearchBean?) {
                    if (requestNo != latestRequest) return
                    // A null body or a null items list leaves items unchanged, but updateListView
                    // still runs so the indicators stop.
                    if (data?.data != null) {
                        data.data?.apply {
                            this.items?.apply {
                                // Page 1 replaces the list so that results for a new keyword do
                                // not mix with old ones; later pages extend it.
                                if (this@SearchOrderActivity.pageIndex == 1) {
                                    if (this@SearchOrderActivity.items.size > 0) {
                                        this@SearchOrderActivity.items.clear()
                                    }
                                    this@SearchOrderActivity.items = this as ArrayList<SearchBean.DataBean.ItemsBean>
                                } else {
                                    this@SearchOrderActivity.items.addAll(this)
                                }
                                this@SearchOrderActivity.adapter?.setNewData(this@SearchOrderActivity.items)
                            }
                        }
                    }
                    updateListView()
                }
            })
        }
    }

    override fun initListener() {
        (findCachedView(R.id.search_title_bar) as TitleBar?)?.setOnClickListener(object : TitleBarActionListener() {
            override fun onLeftClick() {
                this@SearchOrderActivity.onBackPressed()
            }
        })
        (findCachedView(R.id.search_tv_plate) as TextView?)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Tapping the mode that is already active is ignored, so the typed keyword is
                // kept.
                if (searchType == plateType){
                    return
                }
                searchType = plateType
                (findCachedView(R.id.search_tv_plate) as TextView).setTextColor(Color.parseColor("#A1258FFF"))
                (findCachedView(R.id.search_tv_orderNo) as TextView).setTextColor(Color.parseColor("#A1999999"))
                setTextBold(findCachedView(R.id.search_tv_orderNo) as TextView,false)
                setTextBold(findCachedView(R.id.search_tv_plate) as TextView,true)
                // Switching mode clears the keyword and the field but does not reload, so the list
                // keeps the previous results until a search is run.
                keyword = ""
                (findCachedView(R.id.search_edt) as EditText).hint = "请输入您要查找的车牌号"
                (findCachedView(R.id.search_edt) as EditText).setText(keyword)
            }
        })
        (findCachedView(R.id.search_tv_orderNo) as TextView?)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (searchType == orderNoType){
                    return
                }
                searchType = orderNoType
                keyword = ""
                (findCachedView(R.id.search_edt) as EditText).hint = "请输入您要查找的订单号"
                (findCachedView(R.id.search_tv_orderNo) as TextView).setTextColor(Color.parseColor("#A1258FFF"))
                (findCachedView(R.id.search_tv_plate) as TextView).setTextColor(Color.parseColor("#A1999999"))
                setTextBold(findCachedView(R.id.search_tv_orderNo) as TextView,true)
                setTextBold(findCachedView(R.id.search_tv_plate) as TextView,false)
                (findCachedView(R.id.search_edt) as EditText).setText(keyword)
            }
        })
        (findCachedView(R.id.search_iv_search) as ImageView?)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A new search always restarts at page 1, which makes its response replace the
                // list.
                keyword = (findCachedView(R.id.search_edt) as EditText).text.toString().trim()
                pageIndex = 1
                loadData()
            }
        })
        (findCachedView(R.id.search_iv_clear) as ImageView?)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                keyword = ""
                (findCachedView(R.id.search_edt) as EditText).setText(keyword)
                // Reloads with an empty keyword from page 1.
                pageIndex = 1
                loadData()
            }
        })
        (findCachedView(R.id.common_smart_refresh) as SmartRefreshLayout?)?.apply {
            this.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // A pull while a request is pending starts nothing.
                    if (!this@SearchOrderActivity.isLoading()) {
                        keyword = (findCachedView(R.id.search_edt) as EditText).text.toString().trim()
                        pageIndex = 1
                        loadData()
                    }
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    if (!this@SearchOrderActivity.isLoading()) {
                        keyword = (findCachedView(R.id.search_edt) as EditText).text.toString().trim()
                        // Raised before loadData so the request asks for the next page; the
                        // failure paths in loadData lower it again.
                        pageIndex++
                        loadData()
                    }
                }
            })
        }
        adapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
                // Guards against a click position past the end of items.
                if (i >= items.size) return
                val consignmentId = items[i].consignmentId
                val bundle = Bundle()
                bundle.putString("custom_id", consignmentId)
                openActivity(bundle, OrderDetailActivity::class.java)
            }
        })
    }

    private fun isLoading(): Boolean = loading

    /**
     * Runs after every response that is not discarded, and also when there is no network. It
     * clears the loading flag and finishes whichever refresh or load-more indicator is running;
     * neither is running for a request started by the search or clear icon. It then sets the
     * load-more switch.
     */
    private fun updateListView() {
        loading = false
        when ((findCachedView(R.id.common_smart_refresh) as SmartRefreshLayout?)?.state) {
            RefreshState.Refreshing -> {
                (findCachedView(R.id.common_smart_refresh) as SmartRefreshLayout?)?.finishRefresh()
            }
            RefreshState.Loading -> {
                (findCachedView(R.id.common_smart_refresh) as SmartRefreshLayout?)?.finishLoadMore()
            }
            else -> {
            }
        }
        if (items.size > 0) {
            // Having fewer items than pageIndex times pageSize means the last page came back
            // short, so load-more is turned off. With pageIndex 2 and pageSize 30, 45 items is
            // below 60 and disables it, while 60 items keeps it on. With no items, the switch and
            // the adapter are left untouched.
            if (items.size < (pageIndex * pageSize)) {
                (findCachedView(R.id.common_smart_refresh) as SmartRefreshLayout).setEnableLoadMore(false)
            } else {
                (findCachedView(R.id.common_smart_refresh) as SmartRefreshLayout).setEnableLoadMore(true)
            }
            adapter?.setNewData(items)
        }
    }
}
