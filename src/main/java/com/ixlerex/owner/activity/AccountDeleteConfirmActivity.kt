/*
 * Runs the last step of account deletion: the user asks for an SMS code for the stored phone, then
 * submits it to the logout endpoint. onSendCodeClick locks tvCode behind a 60-second countdown
 * before requesting the code, and a failed request ends the countdown early so the user can retry.
 * On a success reply, logout clears login data and restarts at LoginActivity in a fresh task.
 * onDestroy cancels the requests tagged with this activity and stops the timer.
 */
package com.ixlerex.owner.activity

import android.annotation.SuppressLint
import android.content.Intent
import androidx.core.content.ContextCompat
import com.feng.commoncores.jnd.BaseDeleteComfirmActivity
import com.ixlerex.owner.R
import com.ixlerex.owner.application.CarApplication
import com.ixlerex.owner.bean.CommonData
import core.common.base.listener.SmsTimerListener
import core.common.base.utils.CommonUtils
import app.util.NetworkUtils
import core.common.base.utils.SmsCountDownTimer
import app.util.ToastHelper
import core.common.base.utils.VersionUtils
import lib.core.http.HttpCallback
import lib.core.http.HttpManager
import app.data.storage.AccountStorage

/**
 * 账号注销-确认验证
 */
class AccountDeleteConfirmActivity : BaseDeleteComfirmActivity(){
    /**
     * Holds the current countdown. It is null until the first send and replaced on each later one,
     * hence the safe calls.
     */
    private var smsTimer: SmsCountDownTimer? = null
    override fun getAppName(): String {
        return VersionUtils.getAppName(this,"示例物流货主端")
    }

    override fun getProtectedPhone(): String {
        return CommonUtils.getProtectedMobile(AccountStorage.loadPhone())
    }

    override fun logout(sms: String?) {
        // Without a network the request is not sent and no loading dialog appears.
        if(!NetworkUtils.isNetworkAvailable(this)){
            ToastHelper.showResToast(R.string.common_network_error)
            return
        }

        val map = HashMap<String,Any>()
        // A null code is sent as an empty string rather than omitted, so the map always carries a
        // Code entry.
        map["Code"] = sms?:""
        HttpManager.getInstance().post("https://api.freight.example/account/UserLogout",this,map,object :HttpCallback<CommonData>(){
            override fun onStart() {
                showLoading("操作中...")
            }

            override fun onError(msg: String?) {
                ToastHelper.showText(msg?:"操作失败")
            }

            override fun onFinish() {
                hideLoading()
            }

            override fun onSuccess(t: CommonData?) {
                // Computed before the success check so that a null reply still produces the
                // fallback message.
                val msg=t?.getMessage()?:"操作失败"
                if(t!=null&&t.isSuccess()){
                    ToastHelper.showText("提交申请成功")
                    val loginIntent= Intent()
                    // NEW_TASK together with CLEAR_TASK empties the existing task before login
                    // starts, so pressing back from login cannot return to this screen.
                    loginIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    loginIntent.setClass(this@AccountDeleteConfirmActivity, LoginActivity::class.java)

                    // Login data is cleared before the login screen is launched.
                    CarApplication.clearLoginData()

                    startActivity(loginIntent)
                    finish()

                }else{
                    ToastHelper.showText(msg)
                }
            }

        })


    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels requests that were registered with this activity as their tag, alongside
        // stopping any running countdown.
        HttpManager.getInstance().cancel(this)
        smsTimer?.cancel()
    }

    override fun onSendCodeClick() {
        // tvCode is disabled while a countdown runs, so taps during that minute are ignored.
        if(!tvCode.isEnabled){
            return
        }

        // The timer is 60_000 ms in total with 1_000 ms ticks. onTick's Int value is printed with
        // an "s" suffix, so a value of 45 renders as 45s后重新获取.
        smsTimer = SmsCountDownTimer(60_000L,1_000L,object :SmsTimerListener{
            override fun onFinish() {
                tvCode.setText(R.string.common_get_sms_again)
                tvCode.isEnabled = true
                tvCode.setTextColor(ContextCompat.getColor(this@AccountDeleteConfirmActivity,R.color.common_owner_start))


            }

            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Int) {
                tvCode.text = "${millisUntilFinished}s后重新获取"

            }

            override fun onStart(millisUntilFinished: Long, countDownInterval: Long) {
                tvCode.setText(R.string.common_get_sms_30_later)
                tvCode.isEnabled = false
                tvCode.setTextColor(ContextCompat.getColor(this@AccountDeleteConfirmActivity,R.color.common_color_999))
            }

        })
        // The countdown starts before the request is sent, so the button locks even while the
        // request is still pending.
        smsTimer?.start()

        val phone = AccountStorage.loadPhone()
        requestSmsCode(phone)
    }

    fun requestSmsCode(phone:String){
        val map = HashMap<String,Any>()
        map["mobileNo"]= phone
        map["module"]=6

        HttpManager.getInstance().request("https://api.freight.example/common/gaincode",this,map,object :HttpCallback<CommonData>(){
            override fun onStart() {

            }

            override fun onError(msg: String?) {
                ToastHelper.showText(msg?:"获取短信验证码失败")
                // Both failure paths end the countdown the same way, so the user can ask again
                // without waiting out the minute.
                smsTimer?.onFinish()
                smsTimer?.cancel()
            }

            override fun onFinish() {

            }

            override fun onSuccess(t: CommonData?) {
                val msg = t?.getMessage()?:"获取短信验证码失败"
                // A reply counts as failed when it is null or not marked as success. A successful
                // reply needs no action because the countdown is already running.
                if (t == null || !t.isSuccess()) {
                    ToastHelper.showText(msg)

                    smsTimer?.onFinish()
                    smsTimer?.cancel()
                }
            }

        })
    }
    override fun getButtonBackground(): Int {
        return R.drawable.common_status_bg_btn_owner

    }
    override fun getButtonColor(): Int {
        return R.color.common_owner_start
    }
}
