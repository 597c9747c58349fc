/*
 * Shows a paged, filterable list of published orders for the owner, loaded through OrderListLoader
 * and driven by a pull-to-refresh layout. initView must run before initListener and before
 * loadData can do anything, because it creates the adapter and the loader that the null-safe calls
 * in both use. The list contents, page number, filter index and refresh flag are shared fields:
 * loadData reads them, and they are written by the refresh and load-more handlers, the title-bar
 * filter popup and the price-pool selection callback. Tapping a row opens the order detail. The
 * send-order setting button asks the loader for the order, which comes back through onResult and
 * opens the publish screen.
 */
package com.ixlerex.owner.fragment

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import app.res.ResourceId
import app.data.longitude.OrderListLoader
import lib.core.common.listener.TitleBarActionListener
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.feng.commoncores.base.BaseActivity
import com.feng.commoncores.base.BaseFragment
import com.feng.commoncores.widgets.TitleBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.ixlerex.owner.R
import com.ixlerex.owner.activity.options.PublishOrderActivityNew
import com.ixlerex.owner.activity.options.util.PricePoolUtils
import com.ixlerex.owner.activity.order.OwnerOrderDetailActivity
import com.ixlerex.owner.adapter.NewPublishOrderListAdapter
import com.ixlerex.owner.bean.NewPublishOrderBean
import com.ixlerex.owner.bean.OrderAgainData

class OrderDiscussionPriceFragment : BaseFragment(), OrderListLoader.OrderAgainCallback {
    private var orderListAdapter: NewPublishOrderListAdapter? = null
    private var presenter: OrderListLoader? = null
    private var pricePoolUtils: PricePoolUtils? = null
    private var popup: QMUIPopup? = null
    /**
     * The adapter is built on this list, and every click handler indexes it by adapter position,
     * so it must always hold exactly what the adapter shows; loadData hands it back through
     * setNewData after each load.
     */
    private var orders = ArrayList<NewPublishOrderBean>()
    /**
     * Starts at 1. Load-more raises it before loading; pull-to-refresh, a filter change and a
     * carrier selection reset it to 1.
     */
    private var pageNum = 1
    /**
     * The position picked in the title-bar popup, passed unchanged to loadOrders. The initial 2 is
     * the third menu item, "承运竞价", which is also the right text that initView sets.
     */
    private var filterIndex = 2
    /**
     * True until the first load answers, and set to true again only when the filter changes. A
     * carrier selection reloads with it left false.
     */
    private var needRefresh = true

    override fun getLayoutId(): Int {
        return R.layout.layout_recycleview
    }

    override fun loadData() {
        // Uses the current page, filter and refresh flag. It does nothing while presenter is still
        // null, that is, before initView.
        presenter?.loadOrders(needRefresh, filterIndex, pageNum, object : OrderListLoader.OrderListCallback {
            override fun onOrdersLoaded(list: ArrayList<NewPublishOrderBean>?) {
                // Cleared on every answer, including a null list.
                needRefresh = false
                if (list != null) {
                    // Page 1 replaces the list and later pages append to it. A null result on page
                    // 1 empties what is shown, while a null result on a later page keeps the rows
                    // already loaded and steps back, so the next load asks for that page again.
                    if (pageNum == 1) {
                        orders = list
                    } else {
                        orders.addAll(list)
                    }
                } else if (pageNum > 1) {
                    // For example, a load-more from page 2 to page 3 that returns null sets
                    // pageNum back to 2.
                    pageNum--
                } else if (orders.size > 0) {
                    orders.clear()
                }
                // Called after every answer, so the adapter always gets the current list
                // reference, even when it did not change.
                orderListAdapter?.setNewData(orders)
            }
        })
    }

    /**
     * Implements the loader's OrderAgainCallback. A null result opens nothing; otherwise the whole
     * object is serialized with fastjson and passed under the key "data".
     */
    override fun onResult(data: OrderAgainData?) {
        if (data == null) return
        val bundle = Bundle()
        val orderDatastr = JSON.toJSONString(data)
        bundle.putString("data", orderDatastr)
        openActivity(bundle, PublishOrderActivityNew::class.java)
    }

    override fun initView() {
        // The title and the initial right text are the same string, matching the default
        // filterIndex.
        view?.findViewById<TitleBar>(ResourceId.common_title_bar)?.setTitle("承运竞价")
        view?.findViewById<TitleBar>(ResourceId.common_title_bar)?.setRightTvVisibility(true)
        view?.findViewById<TitleBar>(ResourceId.common_title_bar)?.setRightText("承运竞价", true)
        initRefreshLayout(view?.findViewById<SmartRefreshLayout>(ResourceId.common_smart_refresh))
        view?.findViewById<RecyclerView>(ResourceId.common_recycle)?.layoutManager = linearLayoutManager
        // Built on the current orders list, which is empty until the first load answers.
        orderListAdapter = NewPublishOrderListAdapter(orders)
        view?.findViewById<RecyclerView>(ResourceId.common_recycle)?.adapter = orderListAdapter
        orderListAdapter?.setEmptyView(R.layout.layout_no_data, view?.findViewById<RecyclerView>(ResourceId.common_recycle))
        // Created last. The loader gets the refresh layout alongside the hosting activity.
        presenter = OrderListLoader(this.activity as BaseActivity, view?.findViewById<SmartRefreshLayout>(ResourceId.common_smart_refresh))
    }

    override fun initListener() {
        orderListAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                // Opens the detail screen with the order id under "custom_id" and the flag set to
                // true.
                val custom_id = orders[position].orderId
                val bundle = Bundle()
                bundle.putString("custom_id", custom_id)
                bundle.putBoolean("flag", true)
                openActivity(
                    bundle,
                    OwnerOrderDetailActivity::class.java
                )
            }
        })
        orderListAdapter?.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                // The price button does nothing when the order has no estimateInfoModels,
                // while the send-order setting button needs only the order id.
                val estimateInfoModels = orders[position].estimateInfoModels
                // A null orderId becomes an empty string before it reaches the dialog or the
                // loader.
                val orderId = orders[position].orderId ?: ""

                when (view.id) {
                    R.id.published_item_btn_price -> {
                        if (estimateInfoModels == null) return
                        val distributMode = orders[position].releaseObject
                        val recievingWay = orders[position].releaseMehtod
                        // Reads the order's own isEstimateSuccess only when releaseObject is 1 and
                        // releaseMehtod is 2; every other combination passes false.
                        val isEstimateSuccess = if (distributMode == 1 && recievingWay == 2) {
                            orders[position].isEstimateSuccess
                        } else false

                        // Created on the first price tap and reused for later taps.
                        if (pricePoolUtils == null) {
                            pricePoolUtils = PricePoolUtils(activity as BaseActivity)
                        }

                        pricePoolUtils?.showPricePoolDialog(
                            isEstimateSuccess,
                            linearLayoutManager,
                            estimateInfoModels,
                            orderId,
                            object : PricePoolUtils.CarrierSelectListener {
                                override fun onSelected() {
                                    // After a carrier is chosen, the list reloads from page 1 so
                                    // the updated order shows.
                                    pageNum = 1
                                    loadData()
                                }
                            }
                        )
                    }
                    R.id.published_item_send_order_setting -> {
                        // The loader answers through this fragment's onResult.
                        presenter?.loadOrderById(orderId, this@OrderDiscussionPriceFragment)
                    }
                }
            }
        })

        view?.findViewById<TitleBar>(ResourceId.common_title_bar)?.setOnClickListener(object : TitleBarActionListener() {
            override fun onRightClick(s: String?) {
                super.onRightClick(s)
                // The chosen position becomes filterIndex directly, so the order of these items is
                // the order of the filter values.
                val items = arrayOf("全部", "指定承运商", "承运竞价", "公开至承运商", "公开至司机", "指定司机")
                // context!! throws if the fragment is no longer attached when the right text is
                // tapped.
                val adapter = ArrayAdapter(context!!, android.R.layout.simple_list_item_1, items)
                val listener = AdapterView.OnItemClickListener { _, _, position, _ ->
                    popup?.dismiss()
                    filterIndex = position
                    var menuStr = items[position]
                    // "全部" shows "筛选" as the right text instead of its own label.
                    if (menuStr == "全部") {
                        menuStr = "筛选"
                    }
                    this@OrderDiscussionPriceFragment.view?.findViewById<TitleBar>(ResourceId.common_title_bar)?.setRightText(menuStr, true)
                    pageNum = 1
                    needRefresh = true
                    loadData()
                }

                // A new popup is built on every tap and stored, so the item listener above can
                // dismiss it. It is anchored to the title bar's right text view, and the !! there
                // throws if that view is missing.
                popup = QMUIPopups.listPopup(
                    context,
                    QMUIDisplayHelper.dp2px(context, 150),
                    QMUIDisplayHelper.dp2px(context, 500),
                    adapter,
                    listener
                ).animStyle(3)
                    .preferredDirection(0)
                    .shadow(true)
                    .offsetX(QMUIDisplayHelper.dp2px(context, 8))
                    .offsetYIfBottom(QMUIDisplayHelper.dp2px(context, -25))
                    .skinManager(QMUISkinManager.defaultInstance(context))
                    .onDismiss(PopupWindow.OnDismissListener { })
                    .show(this@OrderDiscussionPriceFragment.view?.findViewById<TitleBar>(ResourceId.common_title_bar)?.rightTv!!)
            }

            // The left action is left empty here.
            override fun onLeftClick() {
            }
        })

        view?.findViewById<SmartRefreshLayout>(ResourceId.common_smart_refresh)?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is raised before loading; if that page comes back null, loadData steps
                // it back down.
                pageNum++
                loadData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                loadData()
            }

        })
    }

    /**
     * Only forwards to the superclass; no listener, popup or loader is released here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
