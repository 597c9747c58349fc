/*
 * Shows a paged, filterable list of the owner's published orders and handles each row's actions.
 * initView binds the title bar, refresh layout and RecyclerView to an adapter over orderList and
 * creates the OrderListLoader. initListener needs initView to have run first, because it attaches
 * listeners to that adapter and those views. Every reload path (pull to refresh, load more, a
 * filter choice, a carrier selection or a returning activity) sets pageIndex before calling
 * loadData, whose callback merges the page into orderList. Send-again fetches the order through
 * the loader, which answers through onResult, and that opens the publish screen with the order as
 * JSON.
 */
package com.ixlerex.owner.activity.options

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import lib.core.common.listener.TitleBarActionListener
import com.feng.commoncores.base.BaseActivity
import com.feng.commoncores.widgets.TitleBar
import app.data.longitude.OrderListLoader
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.ixlerex.owner.R
import com.ixlerex.owner.activity.options.util.PricePoolUtils
import com.ixlerex.owner.activity.order.OwnerOrderDetailActivity
import com.ixlerex.owner.adapter.NewPublishOrderListAdapter
import com.ixlerex.owner.bean.EstimateInfoModel
import com.ixlerex.owner.bean.NewPublishOrderBean
import com.ixlerex.owner.bean.OrderAgainData

// 貨主 發貨歷史 訂單清單
class OrderHistoryActivityNew : BaseActivity() , OrderListLoader.OrderAgainCallback {
    private var adapter: NewPublishOrderListAdapter?    = null
    private var filterIndex = 0                         // tag 篩選條件：預設全部
    private var refreshManager: OrderListLoader?        = null
    private var pricePoolUtils: PricePoolUtils?         = null  // tag 喊車彈窗：price pool

    // tag 彈窗：篩選
    private var listPopup: QMUIPopup?                   = null
    /**
     * Filled lazily by getCachedView; an id whose lookup gave null is looked up again on its next
     * call.
     */
    private var viewCache: HashMap<Int, View?>?         = null
    /**
     * Backing rows for the adapter and the source of order ids and quotes on clicks; page 1
     * replaces this reference, so the adapter is given the list again after each load.
     */
    private var orderList: ArrayList<NewPublishOrderBean>  = arrayListOf()
    /**
     * One-based page number sent to the loader; full reloads reset it to 1 and load-more
     * increments it.
     */
    private var pageIndex                               = 1
    /**
     * Passed as the first loadOrders argument; true at start and after a filter choice, false
     * after any callback.
     */
    private var isRefresh                               = true

    override fun getLayoutId(): Int { return R.layout.layout_recycleview }

    override fun initView() {
        // Each title bar call fetches the view again and does nothing if it is not a TitleBar.
        getCachedView(R.id.common_title_bar).let {if (it is TitleBar) it.setTitle("\u53d1\u8d27\u5386\u53f2") }
        getCachedView(R.id.common_title_bar).let {if (it is TitleBar) it.setLeftAllVisibility(true) }
        getCachedView(R.id.common_title_bar).let {if (it is TitleBar) it.setRightTvVisibility(true) }
        getCachedView(R.id.common_title_bar).let {if (it is TitleBar) it.setRightText("\u7b5b\u9009", true) }
        initRefreshLayout(getCachedView(R.id.common_smart_refresh) as SmartRefreshLayout?)
        getCachedView(R.id.common_recycle).let {if (it is RecyclerView) it.layoutManager = linearLayoutManager }
        adapter = NewPublishOrderListAdapter(orderList)
        getCachedView(R.id.common_recycle).let {if (it is RecyclerView) it.adapter = adapter }
        adapter?.let {
            // Shows the no-data layout in the RecyclerView while the adapter has no rows.
            it.setEmptyView(R.layout.layout_no_data, getCachedView(R.id.common_recycle) as? RecyclerView)
        }

        // order refresh
        refreshManager = OrderListLoader(this, getCachedView(R.id.common_smart_refresh) as SmartRefreshLayout?)
    }

    override fun loadData() {
        // Requests page pageIndex under filterIndex; the loader also holds the refresh layout
        // passed to it in initView.
        refreshManager?.loadOrders(isRefresh, filterIndex, pageIndex, object :
            OrderListLoader.OrderListCallback {
            override fun onOrdersLoaded(list: ArrayList<NewPublishOrderBean>?) {
                // Example: a filter choice sets this true and page 1 is requested; after the
                // callback, a pull to refresh sends false.
                isRefresh = false
                // On page 1 the returned list replaces orderList and is handed to the adapter.
                // Later pages are appended to it. A null result clears page 1; for a later page it
                // keeps the rows already loaded and steps back, so the next load asks for it again.
                if (list != null) { if (pageIndex == 1) { orderList = list } else { orderList.addAll(list) } }
                else { if (pageIndex > 1) { pageIndex-- } else if (orderList.size > 0) { orderList.clear() } }
                // Rebinds the adapter to the list object orderList now holds, which matters after
                // page 1 swapped in the loader's list.
                adapter?.setNewData(orderList)
            }
        })
    }

    override fun initListener() {
        // tag n.1 訂單: 開啟訂單詳情
        adapter?.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { _, _, position ->
            val orderId = orderList[position].orderId
            // The detail screen gets the order id under "custom_id" and a true "flag".
            val bundle = Bundle()
            bundle.putString("custom_id", orderId)
            bundle.putBoolean("flag", true)
            openActivity(bundle, OwnerOrderDetailActivity::class.java)
        })

        // tag n.2 喊車: 報價彈窗 or 再次發貨
        adapter?.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, pos: Int) {
                // The price button does nothing when the order has no estimate list, while the
                // send-again button needs only the order id.
                val quotes: ArrayList<EstimateInfoModel>? = orderList[pos].estimateInfoModels
                // A missing order id becomes an empty string.
                val id = orderList[pos].orderId ?: ""
                when(view.id){
                    R.id.published_item_btn_price ->{   // -> 點下報價彈窗
                        if (quotes == null) return
                        val selfCharterFlag     = orderList[pos].releaseObject
                        val unitPriceFlag       = orderList[pos].releaseMehtod
                        val isSubPoolDefault    = orderList[pos].isEstimateSuccess
                        // Example: releaseObject 1 with releaseMehtod 2 and isEstimateSuccess true
                        // gives a true default flag; any other object or method value gives false,
                        // whatever the estimate flag.
                        val isSubOrEstimate     = selfCharterFlag == 1 && unitPriceFlag == 2
                        val mIsSubPoolDefault   = isSubOrEstimate && isSubPoolDefault
                        // One PricePoolUtils is made on the first price click and reused after
                        // that.
                        if (pricePoolUtils == null) { pricePoolUtils = PricePoolUtils(this@OrderHistoryActivityNew) }
                        pricePoolUtils?.showPricePoolDialog(mIsSubPoolDefault, linearLayoutManager, quotes, id, object : PricePoolUtils.CarrierSelectListener{
                            override fun onSelected() {
                                // A carrier selection reloads from page 1 and leaves isRefresh as
                                // it is.
                                pageIndex = 1
                                loadData()
                            }
                        })
                    }

                    R.id.published_item_send_order_setting ->{  // -> 點下再次發貨
                        // The loaded data comes back through onResult, because this activity
                        // implements OrderAgainCallback.
                        refreshManager?.loadOrderById(id, this@OrderHistoryActivityNew)
                    }
                }
            }
        })

        // tag n.3 篩選清單
        getCachedView(R.id.common_title_bar).let {if (it is TitleBar)
            it.setOnClickListener(object : TitleBarActionListener(){
                override fun onLeftClick()             { onBackPressed() }
                override fun onRightClick(text: String?) {
                    super.onRightClick(text)
                    // The click position is stored as filterIndex and sent to loadOrders, so
                    // the order of these items is part of the filter contract. The last item opens
                    // the publish screen instead of filtering.
                    val items = arrayOf("\u5168\u90e8", "\u6307\u5b9a\u627f\u8fd0\u5546", "\u627f\u8fd0\u7ade\u4ef7", "\u516c\u5f00\u81f3\u627f\u8fd0\u5546", "\u516c\u5f00\u81f3\u53f8\u673a", "\u6307\u5b9a\u53f8\u673a", "\u53bb\u53d1\u8d27")
                    // Plain one-line text rows, in the same order as items, so a row position
                    // matches its index in items.
                    val listAdapter = ArrayAdapter<String>(this@OrderHistoryActivityNew, android.R.layout.simple_list_item_1, items)
                    val itemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
                        if (listPopup != null) listPopup!!.dismiss()
                        val category    = items[position]
                        when(category){

                            "\u53bb\u53d1\u8d27"  ->{ openActivity(PublishOrderActivityNew::class.java) }

                            else-> {
                                // Example: picking the third item sets filterIndex 2, reloads page
                                // 1 and shows that item as the right title text; picking the first
                                // item shows the default title text instead.
                                filterIndex     = position
                                // 「全部」時標題顯示「篩選」
                                getCachedView(R.id.common_title_bar).let {
                                    if (it is TitleBar)   it.setRightText(if (category == "\u5168\u90e8") "\u7b5b\u9009" else category, true)
                                }
                                pageIndex   = 1
                                isRefresh   = true
                                loadData()
                            }
                        }
                    }

                    // A new popup is built on each right-title click and kept in listPopup so the
                    // item listener can dismiss it. It is 150 by 500 dp, anchored to the title
                    // bar's right text view, and shifted 25 dp left and 8 dp down when it opens
                    // above.
                    listPopup = QMUIPopups.listPopup(
                        this@OrderHistoryActivityNew,
                        QMUIDisplayHelper.dp2px(
                            this@OrderHistoryActivityNew,
                            150
                        ),
                        QMUIDisplayHelper.dp2px(
                            this@OrderHistoryActivityNew,
                            500
                        ),
                        listAdapter,
                        itemClickListener
                    ).animStyle(
                        3
                    ).preferredDirection(
                        0
                    ).shadow(
                        true
                    ).offsetYIfTop(
                        QMUIDisplayHelper.dp2px(
                            this@OrderHistoryActivityNew,
                            8
                        )
                    ).offsetX(
                        QMUIDisplayHelper.dp2px(
                            this@OrderHistoryActivityNew,
                            -25
                        )
                    ).skinManager(
                        QMUISkinManager.defaultInstance(this@OrderHistoryActivityNew)
                    ).onDismiss(PopupWindow.OnDismissListener { }
                    ).show((getCachedView(R.id.common_title_bar) as TitleBar?)?.rightTv!!)
                } })
        }

        // tag n.4 訂單清單: 下拉重新整理 & 上拉載入更多
        getCachedView(R.id.common_smart_refresh).let {if (it is SmartRefreshLayout)
            it.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                // Load-more requests the next page; if that page comes back null, the callback
                // steps pageIndex back.
                override fun onLoadMore(refreshLayout: RefreshLayout) { pageIndex++; loadData() }
                override fun onRefresh(refreshLayout: RefreshLayout) { pageIndex = 1; loadData() }
            })
        }
    }

    /**
     * Serialises the data to a JSON string with fastjson, puts it in the "data" extra and opens
     * the publish screen under request code 100.
     */
    override fun onResult(data: OrderAgainData?) {
        if (data == null) return
        val mBundle = Bundle()
        val mData   = JSON.toJSONString(data)
        mBundle.putString("data", mData)
        openActivityForResult(mBundle, PublishOrderActivityNew::class.java, 100)
    }

    /**
     * Reloads from page 1 after any returning activity, whatever its request or result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        pageIndex = 1
        loadData()
    }

    /**
     * Returns the view for id i. findViewById runs only when the cache holds no non-null entry for
     * i, and the result is null if the layout has no such view.
     */
    fun getCachedView(i: Int): View? {
        if (viewCache == null) { viewCache = HashMap() }
        var view = viewCache!![i]
        if (view == null) {
            view = findViewById(i)
            viewCache!![i] = view
        }
        return view
    }
}
