/*
 * Shows a paged, pull-to-refresh list of carrier orders filtered by a status read from the
 * fragment arguments, and lets the user open, dispatch or retract an order. initView wires the
 * SmartRefreshLayout and an OrderCarrierAdapter over the shared items list, and initListener
 * attaches the refresh, row and button handlers. loadData requests page pageIndex and either
 * replaces or extends items. The refreshing flag and pageIndex are shared by refresh, load-more
 * and retract, and dismiss clears the flag and ends whichever refresh or load animation is
 * running. Retracting goes through a confirmation dialog whose confirm button calls retractOrder,
 * which reloads page one on success.
 */
package com.ixlerex.owner.activity.order

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lib.core.common.listener.DialogViewCallback
import app.util.NetworkUtils
import app.util.ToastHelper
import lib.core.http.HttpCallback
import lib.core.http.HttpManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.feng.commoncores.base.BaseFragment
import com.feng.commoncores.utils.CommonDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.ixlerex.owner.R
import com.ixlerex.owner.activity.options.PublishOrderDispatchCarriersActivity
import com.ixlerex.owner.activity.options.PublishOrderDispatchDriversActivity
import com.ixlerex.owner.activity.order.adapter.OrderCarrierAdapter
import com.ixlerex.owner.bean.CommonData
import com.ixlerex.owner.bean.HomeCarrierListBean

class SubOrderCarrierFragment : BaseFragment(), OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    private var orderAdapter: OrderCarrierAdapter? = null
    /**
     * Set by onRefresh, onLoadMore and a successful retract so that a second pull cannot start
     * another request while one is pending; only dismiss clears it.
     */
    private var refreshing: Boolean = false
    private var cancelDialog: CommonDialog? = null
    /**
     * Taken from the "status" argument in initView (default 0) and sent as the only entry of
     * QueryExecTypeList, so each fragment instance lists one execution type.
     */
    private var status: Int = 0
    /**
     * The adapter is built over this instance, but a first-page result replaces it, which is why
     * onSuccess always pushes it back with setNewData.
     */
    private var items = arrayListOf<HomeCarrierListBean.DataBean.ItemsBean>()
    /**
     * Page number starting at 1, raised before a load-more and lowered again when that load fails,
     * so it always names the last page actually shown.
     */
    private var pageIndex = 1
    private val pageSize = 30
    /**
     * The blocking loading view is shown only for the first request; later requests rely on the
     * refresh header or footer animation.
     */
    private var firstLoad = true

    override fun loadData() {
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            ToastHelper.showResToast(R.string.common_network_error)
            // Rolls back the page that onLoadMore pre-incremented so the next load-more asks for
            // the same page again; page 1 never drops below 1.
            if (pageIndex > 1) {
                pageIndex--
            }
            setLoadState(true)
            // Clears refreshing and stops the spinner, otherwise the user could never pull again
            // after an offline attempt.
            dismiss()
        } else {
            val map = HashMap<String, Any>()
            val listStatus = ArrayList<Int>()
            listStatus.add(status)
            map["PageIndex"] = pageIndex
            map["PageSize"] = pageSize
            // The single status goes out as an indexed form key, the form a list parameter takes
            // in this request.
            map["QueryExecTypeList[0]"] = status

            HttpManager.getInstance().request("https://api.freight.example/carrier/order/list", this, map, object : HttpCallback<HomeCarrierListBean>() {
                override fun onFinish() {
                    // Runs on every completion: hides the blocking loader once, then calls dismiss
                    // to release the refreshing guard.
                    if (firstLoad) {
                        hideLoading()
                        firstLoad = false
                    }
                    dismiss()
                }

                override fun onStart() {
                    if (firstLoad) {
                        showLoading()
                    }
                }

                override fun onSuccess(bean: HomeCarrierListBean?) {
                    if (bean != null && bean.data != null) {
                        if (bean.data!!.items != null) {
                            if (pageIndex == 1) {
                                // Page one takes the response list itself and drops any earlier
                                // pages; later pages append to the existing list.
                                items = bean.data!!.items as ArrayList<HomeCarrierListBean.DataBean.ItemsBean>
                            } else {
                                items.addAll(bean.data!!.items!!)
                            }
                            orderAdapter?.setNewData(items)
                            setLoadState(true)

                            // With 30 per page, page 2 holding 45 items gives 45 < 60, so the last
                            // page was short and load-more is turned off; exactly 60 keeps it on.
                            if (items.size < pageSize * pageIndex) {
                                requireView().findViewById<SmartRefreshLayout>(R.id.common_smart_refresh).setEnableLoadMore(false)
                            } else {
                                requireView().findViewById<SmartRefreshLayout>(R.id.common_smart_refresh).setEnableLoadMore(true)
                            }
                        }
                    }
                }

                override fun onError(message: String?) {
                    // Same rollback as the offline branch, so a failed load-more can be retried
                    // for the same page.
                    if (pageIndex > 1) {
                        pageIndex--
                    }
                    activity?.let { ToastHelper.showShortText(it, message ?: "加载失败") }
                }
            })
        }
    }


    private fun retractOrder(orderId: String) {
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            ToastHelper.showShortResToast(activity, R.string.common_network_error)
        } else {
            val map = HashMap<String, Any>()
            map["orderId"] = orderId
            // The orderId is supplied both in the parameter map and as the JSON body built from
            // that map.
            HttpManager.getInstance().postJson("https://api.freight.example/orders/RetractOrder", this, map, JSON.toJSONString(map), object : HttpCallback<CommonData>() {
                override fun onFinish() {
                    // While a reload is marked as running, dismiss is left to that reload's own
                    // onFinish so the guard is not cleared early.
                    if (!refreshing) {
                        dismiss()
                    }
                }

                override fun onStart() {
                    showLoading("撤单中...")
                }

                override fun onError(message: String?) {
                    hideLoading()
                    activity?.let { ToastHelper.showShortText(it, message ?: "撤单失败") }
                }

                override fun onSuccess(data: CommonData?) {
                    hideLoading()
                    if (data != null && data.isSuccess) {
                        ToastHelper.showShortText(activity!!, "已成功撤单")
                        // Marking refreshing and resetting to page 1 before loadData makes the
                        // reload replace the list and blocks pulls until it finishes.
                        refreshing = true
                        pageIndex = 1
                        loadData()
                    } else {
                        activity?.let { ToastHelper.showShortText(it, data?.message ?: "撤单失败") }
                    }
                }
            })
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Ignored while any request holds the guard, so a pull during a load-more does not reset
        // pageIndex mid-request.
        if (!refreshing) {
            refreshing = true
            pageIndex = 1
            loadData()
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (!refreshing) {
            refreshing = true
            // Advanced before the request; loadData lowers it again on a network or request
            // failure.
            pageIndex++
            loadData()
        }
    }

    private fun setLoadState(isSuccess: Boolean) {
    }

    fun onLoadStart() {
    }

    private fun dismiss() {
        refreshing = false
        // The layout state decides which animation to finish; in any other state only the flag is
        // reset.
        val state = requireView().findViewById<SmartRefreshLayout>(R.id.common_smart_refresh).state
        when (state) {
            RefreshState.Refreshing -> requireView().findViewById<SmartRefreshLayout>(R.id.common_smart_refresh).finishRefresh()
            RefreshState.Loading -> requireView().findViewById<SmartRefreshLayout>(R.id.common_smart_refresh).finishLoadMore()
            else -> {}
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Positions beyond the data list are ignored, so a stale position cannot index past items.
        if (position >= items.size) {
            return
        }
        val bean = items[position]
        val orderId = bean.orderId
        val bundle = Bundle()
        // The detail screen receives the order id under the "custom_id" key.
        bundle.putString("custom_id", orderId)
        openActivity(bundle, OwnerOrderDetailActivity::class.java)
    }

    /**
     * 列表项内按钮（撤销、指派）的点击处理
     */
    private inner class ItemChildClickListener : BaseQuickAdapter.OnItemChildClickListener {
        override fun onItemChildClick(adapter: BaseQuickAdapter<*, BaseViewHolder>, view: View, position: Int) {
            if (position >= items.size) {
                return
            }
            val bean = items[position]
            // The cancel button captures the row's public flag, execution status and id into a new
            // dialog for that row.
            if (view.id == R.id.item_tv_cancel) {
                val orderId = bean.orderId
                val executionStatus = bean.executionStatus
                val isPublic = bean.isPublic
                // Stored in the field so the dialog's nested button listeners can close this same
                // instance.
                cancelDialog = CommonDialog(false, CancelDialogConvertor(isPublic, executionStatus, orderId))
                if (cancelDialog != null) {
                    cancelDialog!!.show(fragmentManager!!, "tagCancel")
                }
            } else if (view.id == R.id.item_tv_dispatch) {
                val residualWeight = bean.residualWeight
                // The target screen is chosen by the button's visible label; a label matching
                // neither text opens nothing.
                val content = (view as TextView).text.toString()
                val bundle = Bundle()
                // The remaining weight is passed as the quantity, with the unit set from
                // priceType: 1 gives vehicles, any other value tons.
                bundle.putDouble("OrderPredictNum", residualWeight)
                if (bean.priceType == 1) {   // 按车计价
                    bundle.putString("unit", "车")
                } else {  // 按吨计价
                    bundle.putString("unit", "吨")
                }
                bundle.putBoolean("flag", true)
                // The carrier screen needs the parent order id and order number, while the driver
                // screen below needs the order id and receiving address.
                if ("指派承运" == content) {
                    bundle.putString("OrderParentId", bean.orderParentId)
                    bundle.putString("OrderNumber", bean.orderNumber)
                    bundle.putString("title", "继续指派承运商")
                    openActivity(bundle, PublishOrderDispatchCarriersActivity::class.java)
                } else if ("指派司机" == content) {
                    bundle.putString("title", "继续指派司机")
                    bundle.putString("OrderId", bean.orderId)
                    bundle.putString("DeliveryAddress", bean.receivingAddress)
                    openActivity(bundle, PublishOrderDispatchDriversActivity::class.java)
                }
            }
        }
    }

    override fun initView() {
        if (arguments != null) {
            // Read before the first load so the request carries the right status.
            status = arguments!!.getInt("status", 0)
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.common_smart_refresh).setBackgroundColor(ContextCompat.getColor(activity!!, R.color.common_white))   // 设置smartlayout背景色
        initRefreshLayout(requireView().findViewById<SmartRefreshLayout>(R.id.common_smart_refresh))
        requireView().findViewById<RecyclerView>(R.id.fragment_order_task_recycleView).layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // The adapter shares the items list, so appended pages show up once setNewData is called.
        orderAdapter = OrderCarrierAdapter(items)
        requireView().findViewById<RecyclerView>(R.id.fragment_order_task_recycleView).adapter = orderAdapter
        // Shows the no-data layout whenever the adapter has no rows.
        orderAdapter?.setEmptyView(R.layout.layout_no_data, requireView().findViewById<RecyclerView>(R.id.fragment_order_task_recycleView))
    }

    override fun initListener() {
        requireView().findViewById<SmartRefreshLayout>(R.id.common_smart_refresh).setOnRefreshLoadMoreListener(this)
        // Relies on initView having created orderAdapter; the safe calls skip wiring if it has
        // not.
        orderAdapter?.setOnItemClickListener(this)
        orderAdapter?.setOnItemChildClickListener(ItemChildClickListener())
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_recycle_no_title
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels requests that were started with this fragment as their tag.
        HttpManager.getInstance().cancel(this)
    }

    /**
     * 撤销订单的确认对话框
     */
    private inner class CancelDialogConvertor(private val isPublic: Int, private val executionStatus: Int, private val orderId: String?) : DialogViewCallback {

        override fun getLayoutId(): Int {
            // Inflated by CommonDialog, which asks this callback for its layout, content and
            // gravity.
            return R.layout.dialog_order_cancel
        }

        @SuppressLint("SetTextI18n")
        override fun bindView(view: View?) {
            val title = view?.findViewById<TextView>(R.id.order_cancel_title)
            val info = view?.findViewById<TextView>(R.id.order_cancel_info)
            val cancelBtn = view?.findViewById<TextView>(R.id.order_cancel_cancel)
            val confirmBtn = view?.findViewById<TextView>(R.id.order_cancel_confirm)

            title?.text = "警告"
            // Public-source orders get a warning that a carrier has already accepted; other orders
            // get a note that carriers can no longer accept.
            if (isPublic == 1) {
                val infoStr = "此运单为公开货源,承运商" + ' ' + "已接单!!" + ' ' + "\n（注:撤销后无法恢复,请谨慎操作）"
                // The red span covers indices 12 to 18 exclusive: the space at 12 after the twelve
                // leading characters, the three characters at 13 to 15, and the two exclamation
                // marks at 16 and 17.
                val spannableString = SpannableString(infoStr)
                // 将" 已接单!!"标红
                spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(activity!!, R.color.common_red_owner)), 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                info?.setText(spannableString)
            } else {
                info?.setText("撤销订单后,承运商将无法接单运货!!\n（注:撤销后无法恢复,可重新发货）")
            }
            cancelBtn?.text = "取消"
            confirmBtn?.text = "确定撤销"
            // Both buttons close the shared cancelDialog; only the confirm button may go on to
            // retract.
            cancelBtn?.setOnClickListener(DialogDismissListener())
            confirmBtn?.setOnClickListener(CancelConfirmListener())
        }

        override fun getGravity(): Int {
            return Gravity.CENTER
        }

        override fun dismiss() {

        }

        /**
         * 撤销订单对话框的"取消"按钮
         */
        private inner class DialogDismissListener : View.OnClickListener {

            override fun onClick(v: View?) {
                if (cancelDialog != null) {
                    // Closes the dialog without any request.
                    cancelDialog!!.dismiss()
                }
            }
        }

        /**
         * 撤销订单对话框的"确定撤销"按钮
         */
        private inner class CancelConfirmListener : View.OnClickListener {

            override fun onClick(v: View?) {
                if (cancelDialog != null) {
                    cancelDialog!!.dismiss()
                }
                // A retract request is sent only for execution status 4; for any other status
                // confirming just closes the dialog.
                if (executionStatus == 4) {
                    retractOrder(orderId!!)
                }
            }
        }

    }

    /**
     * Declares lazy loading to BaseFragment.
     */
    override fun isLazyLoad(): Boolean = true
}
