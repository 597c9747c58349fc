/*
 * Withdrawal screen built on `BaseAccountOutMoneyActivity`. It posts the withdrawal map as a JSON
 * body and closes the screen on success. It loads the accounts of type 16, substituting three
 * placeholder entries when none exist. It also supplies the settings activity, theme colour,
 * status background and the account type that the base class uses.
 */
package com.ixlerex.owner.pay

import com.alibaba.fastjson.JSON
import com.feng.commoncores.jnd.activity.BaseAccountOutMoneyActivity
import com.feng.commoncores.jnd.activity.BaseAccountSettingActivity
import com.feng.commoncores.jnd.recordbean.AccountTypeModel
import com.ixlerex.owner.R
import com.ixlerex.owner.bean.CommonData
import app.util.ToastHelper
import lib.core.http.HttpCallback
import lib.core.http.HttpManager

class AccountOutMoneyActivity : BaseAccountOutMoneyActivity() {

    /**
     * When `checkNetwork` returns false, nothing is sent.
     */
    override fun confirmWithdraw(map: HashMap<String, Any>) {
        if (checkNetwork()) {
            HttpManager.getInstance()
                .postJson(
                    "https://api.app.example/MemCapitalAccount/ConfirmWithDraw",
                    this,
                    null,
                    JSON.toJSONString(map),
                    object : HttpCallback<CommonData?>() {
                        override fun onStart() {
                            showProgressDialog("处理中...")
                        }

                        override fun onSuccess(model: CommonData?) {
                            // The server message is shown whether or not the request succeeded;
                            // only a success closes the screen.
                            ToastHelper.showText(model?.message)
                            if (model?.isSuccess == true) {
                                onBackPressed()
                            }
                        }

                        override fun onFinish() {
                            dismissProgressDialog()
                        }

                        // Errors are silent here; the progress dialog is still closed in
                        // `onFinish`.
                        override fun onError(response: String?) {}
                    })
        }
    }

    override fun loadAccounts() {
        //载入可用账户
        val tParam: MutableMap<String, Any> = HashMap()
        // Same value that `getAccountType` returns.
        tParam["accountType"] = 16
        HttpManager.getInstance()
            .request("https://api.app.example/MemCapitalAccount/LoadBankInfoList", this, tParam, object : HttpCallback<AccountTypeModel?>() {
                override fun onSuccess(result: AccountTypeModel?) {
                    // On a non-success or null result, `showAccounts` is not called at all.
                    if (result?.isSuccess == true) {
                        val accounts =
                            if (result.data != null) result.data as ArrayList<AccountTypeModel.DataBean> else ArrayList()
                        // With no accounts, three entries are shown with `cardType` 2, `cardModel`
                        // 1 to 3, and a prompt to set them up.
                        if (accounts.size == 0) {
                            val weiXin = AccountTypeModel.DataBean()
                            val zhiFuBao = AccountTypeModel.DataBean()
                            val yinHang = AccountTypeModel.DataBean()
                            weiXin.cardType = 2
                            zhiFuBao.cardType = 2
                            yinHang.cardType = 2
                            weiXin.cardModel = 1
                            zhiFuBao.cardModel = 2
                            yinHang.cardModel = 3
                            weiXin.cardNumber = "未设置，点击去设置"
                            zhiFuBao.cardNumber = "未设置，点击去设置"
                            yinHang.cardNumber = "未设置，点击去设置"
                            accounts.add(weiXin)
                            accounts.add(zhiFuBao)
                            accounts.add(yinHang)
                        }
                        showAccounts(accounts)
                    }
                }

                override fun onStart() {}

                override fun onFinish() {}

                override fun onError(response: String?) {}
            })
    }

    override fun createSettingActivity(): BaseAccountSettingActivity {
        // Returns a new instance; it is not started here.
        return AccountSettingActivity()
    }

    override fun getThemeColor(): Int {
        return R.color.common_owner_start
    }

    override fun getAccountType(): Int {
        // Matches the `accountType` sent in `loadAccounts`.
        return 16
    }

    override fun getStatusBackground(): Int {
        return R.drawable.bg_status_owner
    }
}
