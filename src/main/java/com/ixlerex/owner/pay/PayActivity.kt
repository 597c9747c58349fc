/*
 * Runs the owner recharge flow. confirmRecharge posts the pay type and amount and reads a JSON
 * reply. On success, the order string in "Message" goes to the Alipay handler or to a WeChat
 * handler that only shows a message. After an Alipay success, startPaymentFlow starts a
 * PayLauncher and sends the order info it returns to the base class's handleOrderInfo.
 */
package com.ixlerex.owner.pay

import lib.core.http.HttpCallback
import lib.core.http.HttpManager
import app.pay.callback.AlipayManager
import app.pay.callback.PayCallback
import app.pay.callback.PayLauncher
import app.util.LogUtils
import app.util.ToastHelper
import com.feng.commoncores.jnd.activity.BasePayActivity
import com.ixlerex.owner.R
import org.json.JSONObject

/**
 * 户主充值页面
 */
class PayActivity : BasePayActivity() {
    /**
     * Created lazily on the first startPaymentFlow call and reused by later calls.
     */
    private var payHelper: PayLauncher? = null

    override fun getStatusBarColor(): Int = R.color.common_owner_start

    override fun getStatusBarDrawable(): Int = R.drawable.bg_status_owner

    override fun getTitleBarDrawable(): Int = R.drawable.common_status_bg_owner

    override fun confirmRecharge(payType: String, amountMoney: String) {
        val params = HashMap<String, Any?>()
        params["PayType"] = payType
        params["AmountMoney"] = amountMoney
        params["AccountType"] = 16
        params["AppType"] = 0
        HttpManager.getInstance().post("https://api.cargo.example/MemCapitalAccount/ConfirmRechargeInfo", this, params,
            object : HttpCallback<String>() {
                override fun onFinish() {
                    hideLoading()
                }

                override fun onStart() {
                    showLoading("正在处理中...")
                }

                override fun onSuccess(data: String?) {
                    // The reply is read as a JSON object with a boolean "Success" and a string
                    // "Message"; a null body is parsed as an empty string.
                    val json = JSONObject(data ?: "")
                    if (json.getBoolean("Success")) {
                        val orderInfo = json.getString("Message")
                        // Only "1" (Alipay) and "2" (WeChat) are handled; any other pay type does
                        // nothing after a successful reply.
                        if ("1" == payType) {
                            onAlipayOrderReady(orderInfo)
                        } else if ("2" == payType) {
                            onWeChatOrderReady(orderInfo)
                        }
                    } else {
                        ToastHelper.showText("系统繁忙")
                    }
                }

                override fun onError(error: String?) {}
            })
    }

    private fun onAlipayOrderReady(orderInfo: String) {
        AlipayManager().pay(orderInfo, this, object : PayCallback {
            override fun showMessage(msg: String?) {
                // A null message shows the default recharge-failed text; the raw message is also
                // logged.
                ToastHelper.showText(if (msg == null) "充值失败" else msg)
                LogUtils.logObject("支付错误", msg)
            }

            override fun onPaySuccess() {
                ToastHelper.showText("充值成功")
                // A successful Alipay payment shows a toast and then starts the PayLauncher flow.
                startPaymentFlow()
            }
        })
    }

    private fun onWeChatOrderReady(orderInfo: String) {
        // WeChat orders are not paid; the order info is dropped and only a not-supported toast
        // appears.
        ToastHelper.showText("暂不支持微信支付")
    }

    override fun startPaymentFlow() {
        if (payHelper == null) {
            payHelper = PayLauncher()
        }
        // Only onOrderReady acts: it forwards orderInfo and ignores orderNo. Failures are ignored.
        payHelper?.launch(this, false, object : PayLauncher.Callback {
            override fun onOrderReady(orderInfo: String?, orderNo: String?) {
                handleOrderInfo(orderInfo)
            }

            override fun onFailed(message: String?) {}
        })
    }
}
