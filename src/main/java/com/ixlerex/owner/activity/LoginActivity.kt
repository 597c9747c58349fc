/*
 * Login works in two steps. One click asks the server to send a code, and another posts the phone
 * and code. On success the token and phone are stored in preferences, in CarApplication and in
 * AccountStore. The account info is then fetched before the main screen opens. Each request is
 * tagged with this activity, so onDestroy can cancel any that are still running.
 */
package com.ixlerex.owner.activity

import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.data.storage.AccountStorage
import app.util.SpUtils
import app.util.ToastHelper
import com.feng.commoncores.base.BaseActivity
import com.ixlerex.owner.R
import com.ixlerex.owner.application.CarApplication
import com.ixlerex.owner.bean.CommonData
import com.ixlerex.owner.bean.LoginData
import com.ixlerex.owner.data.AccountViewModel
import lib.core.common.AccountStore
import lib.core.http.HttpCallback
import lib.core.http.HttpManager

/**
 * Login by phone and SMS code. The login reply (LoginData) carries the session token in its Message.
 */
class LoginActivity : BaseActivity() {

    /**
     * The view model is scoped to this activity and is created on first use, which is the
     * account-info call after a successful login.
     */
    private val accountViewModel by lazy { ViewModelProvider(this)[AccountViewModel::class.java] }

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun initListener() {
        findViewById<TextView>(R.id.tv_sms_code_get).setOnClickListener { requestSmsCode(phone()) }
        findViewById<TextView>(R.id.btn_login).setOnClickListener {
            login(phone(), findViewById<EditText>(R.id.edt_sms_code).text.toString().trim())
        }
    }

    /**
     * The phone field is read again and trimmed on each click, so spaces around the number are
     * never sent.
     */
    private fun phone() = findViewById<EditText>(R.id.edt_phone).text.toString().trim()

    private fun requestSmsCode(phone: String) {
        val map = HashMap<String, Any>()
        map["mobileNo"] = phone
        map["module"] = 1
        HttpManager.getInstance().request("https://api.freight.example/common/gaincode", this, map, object : HttpCallback<CommonData>() {
            override fun onStart() {}
            override fun onSuccess(t: CommonData?) {
                // Any reply shows the server's message, even an unsuccessful one; the local
                // failure text appears only when there is no reply or no message.
                ToastHelper.showText(t?.message ?: "获取短信验证码失败")
            }
            override fun onError(msg: String?) {
                ToastHelper.showResToast(R.string.common_network_error)
            }
            override fun onFinish() {}
        })
    }

    private fun login(phone: String, code: String) {
        val map = HashMap<String, Any>()
        map["mobileNo"] = phone
        map["code"] = code
        HttpManager.getInstance().post("https://api.freight.example/account/UserLogin", this, map, object : HttpCallback<LoginData>() {
            override fun onStart() {
                showLoading()
            }
            override fun onSuccess(data: LoginData?) {
                // A null reply, or one without success, stops here with a toast and writes nothing
                // to storage.
                if (data == null || !data.isSuccess) {
                    ToastHelper.showText(data?.message ?: "登录失败")
                    return
                }
                // The same token goes to preferences, to the application field and to saveToken,
                // so each place that reads the session finds it.
                val token = data.message
                SpUtils.putString("token", token)
                SpUtils.putString("phone", phone)
                CarApplication.token = token
                CarApplication.login()
                CarApplication.saveToken(token)
                AccountStore.bindPhone(application, phone)
                // Navigation waits for the account-info answer. The info is saved only on a
                // successful reply, but the main screen opens and login closes either way.
                accountViewModel.getAccountInfo(true).observe(this@LoginActivity) { info ->
                    if (info != null && info.isSuccess) AccountStorage.saveAccountInfo(info)
                    openActivity(MainActivity::class.java)
                    finish()
                }
            }
            override fun onError(msg: String?) {
                ToastHelper.showResToast(R.string.common_network_error)
            }
            override fun onFinish() {
                hideLoading()
            }
        })
    }

    /**
     * Cancels every request tagged with this activity before the base class tears the screen down.
     */
    override fun onDestroy() {
        HttpManager.getInstance().cancel(this)
        super.onDestroy()
    }
}
