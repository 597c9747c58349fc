package app.owner.base.pay.callback

import com.feng.commoncores.base.BaseActivity

/** Placeholder for issue 12's BalanceRequester: the members MineFragment calls. */
class BalanceRequester {
    fun requestBalance(activity: BaseActivity, showLoading: Boolean, callback: BalanceCallback) {}

    interface BalanceCallback {
        fun onBalanceError(error: String?)
        fun onBalance(balance: String?, response: String?)
    }
}
