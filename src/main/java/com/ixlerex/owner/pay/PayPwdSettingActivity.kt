/*
 * Sets or changes the owner's payment password. The "flag" extra chooses between set and modify
 * wording. An SMS code is requested for the phone in AccountStorage, then the password and code
 * are posted together. Both requests first pass checkNetwork, which shows a toast and stops when
 * the network is unavailable. SMS results go back to the base class through onSendCodeSucceeded or
 * onSendCodeFailed, and a successful submit closes the screen.
 */
package com.ixlerex.owner.pay

import android.os.Bundle
import app.data.storage.AccountStorage
import lib.core.http.HttpCallback
import lib.core.http.HttpManager
import app.util.NetworkUtils
import app.util.ToastHelper
import com.feng.commoncores.jnd.activity.BasePayPwdSettingActivity
import com.ixlerex.owner.R
import com.ixlerex.owner.bean.CommonData

/**
 * 户主支付密码设置页面
 */
class PayPwdSettingActivity : BasePayPwdSettingActivity() {

    /**
     * Defaults to false, the set-password wording, when the extra is missing.
     */
    private var isModify = false

    override fun getStatusBarColor(): Int = R.color.common_owner_start

    override fun getStatusBarDrawable(): Int = R.drawable.common_status_bg_owner

    override fun onCreate(savedInstanceState: Bundle?) {
        // A "flag" extra of true switches the title and button wording to the modify variant.
        isModify = intent.getBooleanExtra("flag", false)
        // The flag is read before super.onCreate, so the text getters already return the right
        // variant if the base class calls them during its own setup.
        super.onCreate(savedInstanceState)
    }

    override fun getConfirmButtonText(): String = if (isModify) "立即修改" else "立即设置"

    override fun getTitleText(): String = if (isModify) "修改支付密码" else "设置支付密码"

    override fun sendSmsCode() {
        if (!checkNetwork()) {
            return
        }
        val params = HashMap<String, Any>()
        params["mobileNo"] = AccountStorage.loadPhone()
        // The code goes to the phone stored in AccountStorage, with module 4.
        params["module"] = 4
        HttpManager.getInstance().request("https://api.cargo.example/common/gaincode", this, params,
            object : HttpCallback<CommonData>() {
                override fun onFinish() {}
                override fun onStart() {}
                // A server rejection and a transport error both end in onSendCodeFailed, so the
                // base class hears about every failed attempt.
                override fun onSuccess(data: CommonData?) {
                    if (data != null && data.isSuccess) {
                        onSendCodeSucceeded()
                    } else {
                        // The server's message is preferred; the fixed text is used only when it
                        // is null.
                        ToastHelper.showText(data?.message ?: "获取短信验证码失败")
                        onSendCodeFailed()
                    }
                }
                override fun onError(error: String?) {
                    ToastHelper.showText(error ?: "获取短信验证码失败")
                    onSendCodeFailed()
                }
            })
    }

    /**
     * A null password or SMS code is sent as an empty string, so every key is always present. The
     * bound phone is taken from AccountStorage.
     */
    override fun submitPayPassword(payPwd: String?, smsCode: String?) {
        if (!checkNetwork()) {
            return
        }
        val params = HashMap<String, Any?>()
        params["PaymentPassword"] = payPwd ?: ""
        params["BoundPhoneNumber"] = AccountStorage.loadPhone()
        params["SMScode"] = smsCode ?: ""
        params["AccountType"] = 16
        HttpManager.getInstance().post("https://api.cargo.example/MemCapitalAccount/UpdatePayPwd", this, params,
            object : HttpCallback<CommonData>() {
                override fun onFinish() {}
                override fun onStart() {}
                override fun onSuccess(data: CommonData?) {
                    // On success the screen closes; on rejection it stays open with the server
                    // message, or a generic failure text.
                    if (data != null && data.isSuccess) {
                        ToastHelper.showText("操作成功")
                        onBackPressed()
                    } else {
                        ToastHelper.showText(data?.message ?: "操作失败")
                    }
                }

                // The error string is dropped and a fixed failure text is shown.
                override fun onError(error: String?) {
                    ToastHelper.showText("操作失败")
                }
            })
    }

    /**
     * Returns false and shows the network-error string resource when NetworkUtils reports no
     * network; callers return early on false.
     */
    private fun checkNetwork(): Boolean {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastHelper.showResToast(R.string.common_network_error)
            return false
        }
        return true
    }
}
