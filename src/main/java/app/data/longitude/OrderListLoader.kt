/*
 * Fetches a paged order list and single orders over HTTP for an activity, passes each result to a
 * callback supplied by the caller, and stops the pull-to-refresh or load-more animation on the
 * given layout. loadOrders builds a JSON body from a shared params map and shows or hides the
 * activity's loading dialog only when asked. It reports null when offline, on error, or when a
 * response is missing or unsuccessful. Its offline, error and finish paths all call endRequest.
 * loadOrderById always shows the loading dialog and reports null unless the response succeeds.
 */
package app.data.longitude

import app.util.ToastHelper
import lib.core.http.HttpCallback
import lib.core.http.HttpManager
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.alibaba.fastjson.JSON
import com.feng.commoncores.base.BaseActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.ixlerex.owner.bean.NewPublishOrderBean
import com.ixlerex.owner.bean.NewPublishOrderListBean
import com.ixlerex.owner.bean.OrderAgainData
import com.ixlerex.owner.bean.OrderAgainModel
import java.util.ArrayList
import java.util.HashMap

class OrderListLoader(
    private val activity: BaseActivity,
    private val refreshLayout: SmartRefreshLayout?
) {
    /**
     * This map is reused across loadOrders calls, and each call overwrites the same three keys, so
     * the map always holds the latest page, size and type.
     */
    private val params = HashMap<String, Any>()
    /**
     * This fixed page size is sent as PageSize with every list request.
     */
    private val pageSize = 20

    // 回调接口
    interface OrderListCallback {
        fun onOrdersLoaded(orders: ArrayList<NewPublishOrderBean>?)
    }

    interface OrderAgainCallback {
        fun onResult(order: OrderAgainData?)
    }

    /**
     * isShowProgress controls only the loading dialog, and pageIndex is sent unchanged as
     * PageIndex.
     */
    fun loadOrders(isShowProgress: Boolean, type: Int, pageIndex: Int, callback: OrderListCallback) {
        // When offline, the caller gets a null result and the refresh is ended.
        if (!activity.isNetworkAvailable()) {
            callback.onOrdersLoaded(null)
            endRequest(this@OrderListLoader)
            return
        }
        params["PageIndex"] = pageIndex
        params["PageSize"] = pageSize
        params["type"] = type
        // Both the map and its JSON string are passed to postJson.
        val json = JSON.toJSONString(params)

        HttpManager.getInstance().postJson("http://api.service.example/common/order/LoadAllByPage", this@OrderListLoader, params, json, object : HttpCallback<NewPublishOrderListBean>() {
            // Falls back to a default message when errorMsg is null, then reports null so the
            // caller can handle the failure the same way as a load with no data.
            override fun onError(errorMsg: String?) {
                ToastHelper.showText(errorMsg ?: "系统繁忙")

                callback.onOrdersLoaded(null)
                endRequest(this@OrderListLoader)
            }

            // Ends the refresh here as well, so a refresh started from the layout also stops after
            // a successful load.
            override fun onFinish() {
                if (isShowProgress) {
                    activity.hideLoading()
                }
                endRequest(this@OrderListLoader)
            }

            override fun onStart() {
                if (isShowProgress) {
                    activity.showLoading("正在加载中...")
                }
            }

            // A null body and an isSuccess of false both give the callback null, and only a
            // successful response passes on its data list.
            override fun onSuccess(nearbyOrderBean: NewPublishOrderListBean?) {
                if (nearbyOrderBean != null && nearbyOrderBean.isSuccess) {
                    val ordersList = nearbyOrderBean.data as ArrayList<NewPublishOrderBean>
                    callback.onOrdersLoaded(ordersList)

                } else {
                    callback.onOrdersLoaded(null)

                }
            }
        })
    }

    fun loadOrderById(orderId: String, callback: OrderAgainCallback) {
        // orderId is placed into the query string exactly as given, with no encoding.
        val url = "http://api.service.example/orders/GetNewOrderById?OrderId=$orderId"
        HttpManager.getInstance().request(url, this, null, object : HttpCallback<OrderAgainModel>() {
            override fun onStart() {
                activity.showLoading("加载中...")
            }

            override fun onFinish() {
                activity.hideLoading()
            }

            override fun onSuccess(orderAgainModel: OrderAgainModel?) {
                if (orderAgainModel != null && orderAgainModel.isSuccess) {
                    callback.onResult(orderAgainModel.data)
                } else {
                    callback.onResult(null)
                }
            }

            // Unlike loadOrders, no toast is shown here, and the callback simply gets null.
            override fun onError(errorMsg: String?) {
                callback.onResult(null)
            }
        })
    }

    private fun endRequest(loadMoreState: OrderListLoader) {
        loadMoreState.finishRefreshOrLoad()

    }

    /**
     * 刷新或加载完成
     */
    fun finishRefreshOrLoad() {
        // Finishes only the state that is currently active: Refreshing ends the pull-down refresh,
        // Loading ends load-more, and any other state is left as it is. A null layout makes the
        // call do nothing.
        refreshLayout?.let { refresh ->
            when (refresh.state) {
                RefreshState.Refreshing -> refresh.finishRefresh()
                RefreshState.Loading -> refresh.finishLoadMore()
                else -> {}
            }
        }
    }
}
