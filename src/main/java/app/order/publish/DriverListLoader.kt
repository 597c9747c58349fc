/*
 * Fetches the driver and vehicle list from the server for the given activity and passes the result
 * to a DriverListCallback. The activity's loading indicator is shown while the request runs.
 */
package app.order.publish

import lib.core.http.HttpCallback
import lib.core.http.HttpManager
import com.feng.commoncores.base.BaseActivity
import com.ixlerex.owner.activity.options.bean.DriverListModel

/**
 * 司机列表加载器
 */
class DriverListLoader(
    private val activity: BaseActivity?,
    private val callback: DriverListCallback
) {

    /**
     * Receives null when the request errors or the server reports failure. On success it receives
     * a list, which may be empty.
     */
    interface DriverListCallback {
        fun onDriversLoaded(drivers: ArrayList<DriverListModel.DataBean>?)
    }

    fun loadDrivers() {
        // With no activity or no network, no request is made and the callback is never invoked.
        if (activity != null && activity.isNetworkAvailable()) {
            HttpManager.getInstance().request(
                "https://api.freight.example/driver/consignment/GetDriverCarList",
                activity,
                null,
                object : HttpCallback<DriverListModel>() {
                    override fun onStart() {
                        activity.showLoading()
                    }

                    override fun onFinish() {
                        activity.hideLoading()
                    }

                    override fun onError(str: String?) {
                        callback.onDriversLoaded(null)
                    }

                    override fun onSuccess(t: DriverListModel?) {
                        if (t != null && t.isSuccess) {
                            // A successful response whose data is null is delivered as an empty
                            // list, so callers can tell it apart from a failure, which arrives as
                            // null.
                            callback.onDriversLoaded(t.data as ArrayList<DriverListModel.DataBean>? ?: ArrayList())
                        } else {
                            callback.onDriversLoaded(null)
                        }
                    }
                }
            )
        }
    }
}
