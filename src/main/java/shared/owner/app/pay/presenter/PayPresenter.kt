/*
 * Checks with the server, in a request tagged by the activity, that a pay password exists, and
 * reports TYPE_WALLET to the listener either way.
 */
package shared.owner.app.pay.presenter

import app.util.ToastHelper
import com.feng.commoncores.base.BaseActivity
import com.ixlerex.owner.bean.CommonData
import lib.core.http.HttpCallback
import lib.core.http.HttpManager

/**
 * The check before a wallet payment: the shipper's wallet must have a pay password. Verified goes
 * on to the payment; otherwise the reason is shown and the listener hears onFailed.
 */
class PayPresenter {

    interface PayListener {
        fun onVerified(type: String?)

        fun onFailed(message: String?, type: String?)
    }

    fun verify(activity: BaseActivity, showLoading: Boolean, listener: PayListener) {
        HttpManager.getInstance().request("https://api.freight.example/StatementPay/CheckPayPassword", activity, null,
            object : HttpCallback<CommonData>() {
                override fun onStart() {
                    // Loading is shown in onStart and hidden in onFinish, so both steps follow
                    // showLoading.
                    if (showLoading) activity.showLoading()
                }

                override fun onSuccess(data: CommonData?) {
                    // A null body or a false flag counts as a failure.
                    if (data?.isSuccess == true) {
                        listener.onVerified(TYPE_WALLET)
                    } else {
                        // The server's message, or a fixed fallback when there is none, becomes
                        // the reason.
                        failed(data?.message ?: "支付验证失败")
                    }
                }

                override fun onError(error: String?) {
                    failed(error ?: "支付验证失败")
                }

                override fun onFinish() {
                    if (showLoading) activity.hideLoading()
                }

                // Every failure goes through here: the reason is shown as a toast and passed on.
                private fun failed(message: String) {
                    ToastHelper.showText(message)
                    listener.onFailed(message, TYPE_WALLET)
                }
            })
    }

    companion object {
        /**
         * The type reported for every outcome of verify.
         */
        const val TYPE_WALLET = "wallet"
    }
}
