/*
 * Loads and edits the owner's payment accounts for the shared account-setting screen, filling in
 * the hooks of BaseAccountSettingActivity. The list is fetched once and handed to showAccountList.
 * Add and edit both reopen this same activity with a Bundle. Delete and save post JSON after a
 * network check and show a loading indicator from onStart until onFinish. A successful delete
 * refreshes the list, and a successful save closes the screen.
 */
package com.ixlerex.owner.pay

import android.os.Bundle
import lib.core.http.HttpCallback
import lib.core.http.HttpManager
import app.util.ToastHelper
import com.alibaba.fastjson.JSON
import com.feng.commoncores.jnd.activity.BaseAccountSettingActivity
import com.feng.commoncores.jnd.recordbean.AccountTypeModel
import com.ixlerex.owner.R
import com.ixlerex.owner.bean.CommonData

/**
 * 户主账户设置
 */
class AccountSettingActivity : BaseAccountSettingActivity() {

    override fun getStatusBarColor(): Int = R.color.common_owner_start

    override fun getStatusBarDrawable(): Int = R.drawable.bg_status_owner

    override fun loadAccountTypes() {
        val params = HashMap<String, Any>()
        // The owner screens in this package send this same account type value 16 in their
        // requests.
        params["accountType"] = 16
        HttpManager.getInstance().request("https://api.cargo.example/MemCapitalAccount/LoadBankInfoList", this, params,
            object : HttpCallback<AccountTypeModel>() {
                override fun onFinish() {}
                override fun onStart() {}
                override fun onSuccess(data: AccountTypeModel?) {
                    // A null response or a null list becomes an empty list, so showAccountList is
                    // still called and the screen gets a list either way.
                    val beans = if (data?.data != null) data.data as ArrayList<AccountTypeModel.DataBean> else ArrayList()
                    showAccountList(beans)
                }

                // Errors are ignored, so the list keeps whatever it showed before.
                override fun onError(error: String?) {}
            })
    }

    /**
     * Reopens this activity in add mode with isAdd true; the reopened instance gets only these
     * keys.
     */
    override fun openAddAccount() {
        val bundle = Bundle().apply {
            putString("title", "添加账户")
            putInt("type", 3)
            putBoolean("isAdd", true)
        }
        openActivity(bundle, AccountSettingActivity::class.java)
    }

    /**
     * The selected bean travels as a JSON string under "data", so the reopened instance must parse
     * it back into an AccountTypeModel.DataBean.
     */
    override fun openEditAccount(bean: AccountTypeModel.DataBean) {
        val bundle = Bundle().apply {
            putString("title", "修改账户")
            putInt("type", 3)
            putBoolean("isAdd", false)
            putBoolean("flag", true)
            putString("data", JSON.toJSONString(bean))
        }
        openActivity(bundle, AccountSettingActivity::class.java)
    }

    override fun deleteAccount(params: HashMap<String, Any>) {
        // When offline it returns without a request or any message from this method.
        if (!isNetworkConnected()) return
        HttpManager.getInstance().postJson("https://api.cargo.example/MemCapitalAccount/DeleteBankInfo", this, null,
            JSON.toJSONString(params), object : HttpCallback<CommonData>() {
                override fun onFinish() {
                    hideLoading()
                }

                override fun onStart() {
                    showLoading("处理中...")
                }

                override fun onSuccess(data: CommonData?) {
                    // The list is refreshed only on success, but the server message is shown as a
                    // toast in both cases, even if it is null.
                    if (data != null && data.isSuccess) {
                        refreshData()
                    }
                    ToastHelper.showText(data?.message)
                }

                override fun onError(error: String?) {}
            })
    }

    override fun saveAccount(params: HashMap<String, Any>) {
        if (!isNetworkConnected()) return
        // isEditMode picks the endpoint: an update when editing, an add otherwise, with the same
        // params either way.
        val url = if (isEditMode()) "https://api.cargo.example/MemCapitalAccount/UpdatePayment"
        else "https://api.cargo.example/MemCapitalAccount/AddPayment"
        HttpManager.getInstance().postJson(url, this, null, JSON.toJSONString(params), object : HttpCallback<CommonData>() {
            override fun onFinish() {
                hideLoading()
            }

            override fun onStart() {
                showLoading("处理中...")
            }

            override fun onSuccess(data: CommonData?) {
                ToastHelper.showText(data?.message)
                // The toast is shown first; the screen is closed by back navigation only when the
                // server reports success.
                if (data != null && data.isSuccess) {
                    onBackPressed()
                }
            }

            override fun onError(error: String?) {}
        })
    }
}
