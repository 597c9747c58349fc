/*
 * Builds the owner app's account page and fills it from two independent requests started in
 * loadData. Account info comes through the host MainActivity's view model. The shipper audit
 * status comes over HTTP. The status text written into mine_tv_resource_status drives
 * refreshPayVisibility, which shows or hides the pay row, sets the authenticated flag and, only
 * when the text equals "已认证", requests the wallet balance. The shipperType and authenticated
 * fields are filled by those callbacks and later handed to the settings screen, so they keep their
 * defaults until a status response arrives.
 */
package com.ixlerex.owner.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import lib.core.common.listener.DialogViewCallback
import lib.core.common.listener.TitleBarActionListener
import app.util.CallUtils
import app.common.core.util.ClipboardUtils
import app.util.GlideUtils
import app.util.NetworkUtils
import app.util.ToastHelper
import lib.core.http.HttpCallback
import lib.core.http.HttpManager
import app.owner.base.pay.callback.BalanceRequester
import app.data.storage.AccountStorage

import com.feng.commoncores.base.BaseActivity
import com.feng.commoncores.base.BaseFragment
import com.feng.commoncores.utils.CommonDialog
import com.ixlerex.owner.R
import com.ixlerex.owner.activity.AboutUsActivity
import com.ixlerex.owner.activity.LoginActivity
import com.ixlerex.owner.activity.MainActivity
import com.ixlerex.owner.activity.MessageActivity
import com.ixlerex.owner.activity.ResourceAuthenticationActivity
import com.ixlerex.owner.activity.SettingsActivity
import com.ixlerex.owner.activity.UserInfoActivity
import com.ixlerex.owner.bean.AccountInfo
import com.ixlerex.owner.bean.ShipperStatus
import com.ixlerex.owner.feedback.FeedBackListActivity
import com.ixlerex.owner.pay.AccountBalanceActivity
import com.ixlerex.owner.pay.PayActivity

import kotlinx.android.synthetic.main.fragment_mine.*

/**
 * 我的
 */
class MineFragment : BaseFragment() {

    // Held as a field so the click handlers inside the bound dialog view can dismiss the same
    // instance; it is replaced each time showServiceDialog runs.
    private var serviceDialog: CommonDialog? = null
    // One requester instance is reused for every balance request that refreshPayVisibility
    // triggers.
    private var walletRequester = BalanceRequester()
    // Written from the audit status response, falling back to 0 when the response, its data or the
    // type is null, and forwarded to the settings screen.
    private var shipperType: Int = 0
    // True only after refreshPayVisibility has seen the verified status text; stays false before
    // any status response arrives.
    private var authenticated = false
    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun initTitleBar() {
        mine_titleBar.setTitle(R.string.common_mine)
        mine_titleBar.setRightTvVisibility(true)
        mine_titleBar.setRightResourceId(R.drawable.common_icon_message)
        mine_titleBar.setBackgroundResource(R.drawable.common_status_bg_owner)
    }

    override fun initListener() {
        mine_titleBar?.setOnClickListener(object :
            TitleBarActionListener() {
            override fun onRightClick(backTitle: String?) {
                super.onRightClick(backTitle)
                openActivity(MessageActivity::class.java)
            }

            override fun onLeftClick() {
            }

        })
        mine_ll_resource_authentication.setOnClickListener {
            openActivity(ResourceAuthenticationActivity::class.java)
        }
        mine_ll_pay?.setOnClickListener {
            openActivity(PayActivity::class.java)
        }
        // Passes the current authentication flag and shipper type under the keys "flag" and
        // "shipperType", so the settings screen sees false and 0 if the status request has not
        // completed.
        mine_ll_setting.setOnClickListener {
            val bundle = Bundle()
            if (authenticated){
                bundle.putBoolean("flag",authenticated)
            }else{
                bundle.putBoolean("flag",authenticated)
            }
            bundle.putInt("shipperType",shipperType)
            openActivity(bundle, SettingsActivity::class.java)
        }
        // Picks the destination from the name label's text: text containing "未认证" or "登录" opens
        // login, anything else opens user info. For example, when the account has no name,
        // loadAccountInfo writes "当前企业未认证", which contains "未认证", so a tap opens LoginActivity; a
        // missing label view also falls back to login.
        mine_iv_head.setOnClickListener {
            val mineName = mine_tv_name?.text
                ?: "未认证"
            if (mineName.contains("未认证")||mineName.contains("登录")) {
                openActivity(LoginActivity::class.java)
            }else{
                openActivity(UserInfoActivity::class.java)
            }
        }
        // Uses the same routing as the avatar tap, so the whole header row behaves identically.
        mine_ll_head.setOnClickListener {
            val mineName = mine_tv_name?.text
                ?: "未认证"
            if (mineName.contains("未认证")||mineName.contains("登录")) {
                openActivity(LoginActivity::class.java)
            }else{
                openActivity(UserInfoActivity::class.java)
            }
        }
        // Every click on this row goes to one shared listener instance held by the companion
        // object.
        mine_ll_promise.setOnClickListener(PromiseClickListener.INSTANCE)
        mine_ll_feedback?.setOnClickListener {
            val bd = Bundle()
            bd.putInt("type", 2)
            openActivity(bd, FeedBackListActivity::class.java)
        }
        mine_ll_about?.setOnClickListener { openActivity(AboutUsActivity::class.java) }
        mine_ll_service?.setOnClickListener { showServiceDialog() }
        me_rl_balance?.setOnClickListener { openActivity(AccountBalanceActivity::class.java) }
    }

    override fun isTitleBarEnabled(): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // The account and status requests run independently, so their callbacks may arrive in either
    // order. The unread count is read from the host activity, and the cast requires the host to be
    // MainActivity.
    override fun loadData() {
        loadAccountInfo()
        loadShipperStatus()
        activity?.let { a ->
            updateUnreadState((a as MainActivity).unreadCount)
        }
    }

    private fun showServiceDialog() {
        // The owner theme colour is resolved once and applied to the three action labels;
        // activity!! requires the fragment to be attached when the service row is tapped.
        val color = ContextCompat.getColor(activity!!, R.color.common_owner_start)
        serviceDialog = CommonDialog(true, object : DialogViewCallback {
            override fun bindView(view: View?) {
                var phoneCall: TextView? = view?.findViewById(R.id.service_phone_call)
                val phoneCall400: TextView? = view?.findViewById(R.id.service_phone_call_400)
                val phoneCallValue: TextView? = view?.findViewById(R.id.service_phone_call_value)
                val phoneCall400Value: TextView? = view?.findViewById(R.id.service_phone_call_value_400)
                val weChatCopy: TextView? = view?.findViewById(R.id.service_weChat_copy)
                var weChat: TextView? = view?.findViewById(R.id.service_weChat)
                phoneCall?.setTextColor(color)
                phoneCall400?.setTextColor(color)
                weChatCopy?.setTextColor(color)
                // Each action dismisses the dialog first and then uses the text shown in its
                // paired value view, so the number or account used comes from the dialog layout.
                phoneCall?.setOnClickListener {
                    serviceDialog?.dismiss()
                    CallUtils.callPhone(activity, phoneCallValue?.text.toString())
                }
                phoneCall400?.setOnClickListener {
                    serviceDialog?.dismiss()
                    CallUtils.callPhone(activity, phoneCall400Value?.text.toString())
                }
                weChatCopy?.setOnClickListener {
                    serviceDialog?.dismiss()
                    ClipboardUtils.copy(activity, weChat?.text.toString())
                    ToastHelper.showText("复制成功,打开微信搜索即可")
                }
            }

            override fun getLayoutId(): Int {
                return R.layout.common_service
            }

            override fun getGravity(): Int {
                return Gravity.CENTER
            }

            override fun dismiss() {
            }
        })
        // The tag names this dialog inside the child fragment manager.
        serviceDialog?.show(childFragmentManager, "contactService")
    }

    /**
     * 加载账号信息
     */
    private fun loadAccountInfo() {
        // Returns early when detached. Without a network it shows a toast and skips the request,
        // leaving the previous labels in place.
        if (activity == null) return
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            ToastHelper.showResToast(R.string.common_network_error)
            return
        }
        (activity as MainActivity).accountViewModel.getAccountInfo(false)
            .observe(this, Observer<AccountInfo> { accountInfo ->
                if (accountInfo != null && accountInfo.isSuccess) {
                    val data = accountInfo.data
                    if (data != null) {
                        AccountStorage.saveAccountInfo(accountInfo)
                        val name = data.name
                        // A null name shows the unverified fallback, which also sends later header
                        // taps to login.
                        val companyNamme = name ?: "当前企业未认证"
                        mine_tv_name.text = companyNamme
                        mine_tv_phone.text = data.mobileNo
                        val avatarUrl = data.photo
                        // The avatar loads only for a non-empty URL, with the default image used
                        // if loading fails; otherwise the head view keeps its current image.
                        if (avatarUrl != null && !TextUtils.isEmpty(avatarUrl)) {
                            GlideUtils.loadUrlImageWithErrorImage(
                                activity,
                                avatarUrl,
                                R.mipmap.src_assets_defaultp,
                                mine_iv_head
                            )
                        }
                    }
                }
            })
    }

    /**
     * 加载钱包
     */
    private fun loadWalletBalance() {
        // Called only from refreshPayVisibility once the status reads as verified. Errors are
        // ignored, so the wallet value keeps its previous text. The host activity must be a
        // BaseActivity.
        walletRequester.requestBalance(
            activity as BaseActivity,
            false,
            object : BalanceRequester.BalanceCallback {
                override fun onBalanceError(error: String?) {

                }

                @SuppressLint("SetTextI18n")
                override fun onBalance(balance: String?, response: String?) {
                    me_tv_wallet_value.text =
                        "$balance 元"
                }


            })
    }

    /**
     * 加载货主认证状态
     */
    private fun loadShipperStatus() {

        // Unlike loadAccountInfo, this returns silently with no toast when the network is
        // unavailable.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            return
        }

        HttpManager.getInstance().request("http://api.freight.example/driver/account/register/shipperauditstatu", this, null,
                object : HttpCallback<ShipperStatus?>() {
                    override fun onFinish() {
                    }

                    override fun onError(tip: String?) {

                    }

                    override fun onSuccess(shipperStatus: ShipperStatus?) {
                        // Assigned before the null checks, so a null or empty response resets the
                        // type to 0.
                        shipperType=shipperStatus?.data?.shipperType?:0
                        // A null, unsuccessful or data-less response all show the "去认证" prompt.
                        // Visibility is still refreshed, which hides the pay row and clears
                        // authenticated.
                        if (shipperStatus == null) {
                            mine_tv_resource_status.text = "去认证"
                            refreshPayVisibility()
                            return
                        }
                        if (!shipperStatus.isSuccess) {
                            mine_tv_resource_status.text = "去认证"
                            refreshPayVisibility()
                            return
                        }
                        if (shipperStatus.data == null) {
                            mine_tv_resource_status.text = "去认证"
                            refreshPayVisibility()
                            return
                        }
                        // The server's status text is shown as given, and refreshPayVisibility
                        // then compares it against an exact string.
                        mine_tv_resource_status.text =
                            shipperStatus.data?.auditInfo?.auditStatusTxt ?: "去认证"
                        refreshPayVisibility()
                    }


                    override fun onStart() {

                    }

                })

    }

    private fun updateUnreadState(unreadCount: Int) {
        mine_titleBar?.setUnReadState(unreadCount)
    }

    /**
     * 是否显示支付,认证,钱包
     */
    private fun refreshPayVisibility() {
        // Only an exact match with "已认证" shows the pay row and line and fetches the balance. Any
        // other text, including the "去认证" fallback, hides them, so each verified status response
        // issues another balance request.
        if (mine_tv_resource_status.text.toString() != "已认证") {
            mine_ll_pay?.visibility=View.GONE
            line_pay?.visibility=View.GONE
            authenticated=false
        }else{
            mine_ll_pay?.visibility=View.VISIBLE
            line_pay?.visibility=View.VISIBLE
            authenticated=true
            loadWalletBalance()
        }
    }

    /**
     * 点击事件
     */
    private class PromiseClickListener private constructor() : View.OnClickListener {
        override // 点击事件
        fun onClick(v: View?) {
        }

        companion object {

            val INSTANCE = PromiseClickListener()
        }

    }
}
