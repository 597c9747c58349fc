/*
 * Account balance screen built on `BaseAccountBalanceActivity`. It routes item clicks by type to
 * paying, withdrawing, account settings or a record list. It loads the balance through
 * `DialogManager` and keeps the raw amount, which gates withdrawal. `dialogManager` is created in
 * `initData`; before that, every call made through `dialogManager?` does nothing.
 */
package com.ixlerex.owner.pay

import android.os.Bundle
import com.feng.commoncores.jnd.activity.BaseAccountBalanceActivity
import com.feng.commoncores.jnd.recordbean.AccountTypeModel
import com.ixlerex.owner.R
import app.util.ToastHelper
import lib.core.http.HttpManager
import lib.wallet.common.view.dialog.DialogManager

class AccountBalanceActivity : BaseAccountBalanceActivity() {

    private var dialogManager: DialogManager? = null
    private var balance = "0.00"

    override fun initData() {
        super.initData()
        dialogManager = DialogManager()
    }

    override fun onItemClick(type: Int, title: String) {
        // Types 1, 2 and 3 have their own branches; any other type opens the record list with the
        // title and type.
        when (type) {
            1 -> {
                openActivity(PayActivity::class.java)
            }
            2 -> {
                // Withdrawal needs, in order: a pay password, then at least one account, then a
                // positive balance.
                if (hasPayPassword()) {
                    dialogManager?.checkAccounts("你还没有添加过账户，请先添加账户", true, object : DialogManager.OnAccountCheckListener {
                        override fun onHasAccount(list: ArrayList<AccountTypeModel.DataBean>) {
                            // With the default "0.00", this gives 0.0 and shows the "余额不足" toast.
                            if (balance.toDouble() <= 0) {
                                ToastHelper.showText("余额不足")
                            } else {
                                val bundle = Bundle()
                                bundle.putString("title", title)
                                bundle.putString("money", balance)
                                bundle.putInt("type", type)
                                openActivity(bundle, AccountOutMoneyActivity::class.java)
                            }
                        }

                        override fun onNoAccount() {
                            val bundle = Bundle()
                            bundle.putString("title", "添加账户")
                            // Uses type 3, the same type as the account-settings click branch
                            // below.
                            bundle.putInt("type", 3)
                            openActivity(bundle, AccountSettingActivity::class.java)
                        }
                    })
                } else {
                    dialogManager?.showSetPayPasswordDialog(this, false, "还未设置支付密码,请先设置")
                }
            }
            3 -> {
                val bundle = Bundle()
                bundle.putString("title", title)
                bundle.putInt("type", type)
                openActivity(bundle, AccountSettingActivity::class.java)
            }
            else -> {
                val bundle = Bundle()
                bundle.putString("title", title)
                bundle.putInt("type", type)
                openActivity(bundle, PayRecordListActivity::class.java)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        HttpManager.getInstance().cancel(this)
    }

    override fun getRootBgResId(): Int {
        return R.drawable.common_status_bg_owner
    }

    override fun getRadiusDrawable(): Int {
        return R.drawable.common_status_bg_owner_radius_20
    }

    override fun loadBalance() {
        dialogManager?.requestBalance(this, false, object : DialogManager.OnPasswordListener {
            override fun onConfirm(amount: String, shown: String) {
                showBalance(shown)
                // `shown` is only displayed, while `amount` is stored for the withdrawal check and
                // passed on as "money".
                balance = amount
                showErrorState(false)
            }

            override fun onCancel(message: String) {
                // The cancel message is ignored; only the error state is shown.
                showErrorState(true)
            }
        })
    }
}
