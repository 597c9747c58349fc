package com.ixlerex.owner.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixlerex.owner.bean.AccountInfo
import lib.core.http.HttpCallback
import lib.core.http.HttpManager

/**
 * The logged-in account (account-info call) as LiveData. A failed call posts null.
 */
class AccountViewModel : ViewModel() {

    private val accountInfo = MutableLiveData<AccountInfo>()

    /** Loads the account when refresh is true or nothing is loaded yet; the LiveData gets the reply. */
    fun getAccountInfo(refresh: Boolean): LiveData<AccountInfo> {
        if (refresh || accountInfo.value == null) {
            HttpManager.getInstance().request("https://api.freight.example/account/GetAccountInfo", this, null,
                object : HttpCallback<AccountInfo>() {
                    override fun onStart() {}
                    override fun onSuccess(data: AccountInfo?) {
                        accountInfo.value = data
                    }
                    override fun onError(errorMsg: String?) {
                        accountInfo.value = null
                    }
                    override fun onFinish() {}
                })
        }
        return accountInfo
    }

    override fun onCleared() {
        HttpManager.getInstance().cancel(this)
        super.onCleared()
    }
}
