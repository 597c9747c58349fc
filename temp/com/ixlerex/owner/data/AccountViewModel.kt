package com.ixlerex.owner.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.storage.AccountStorage
import com.ixlerex.owner.bean.AccountInfo

/** Placeholder for issue 6's AccountViewModel: answers the stored account info. */
class AccountViewModel : ViewModel() {
    fun getAccountInfo(refresh: Boolean): LiveData<AccountInfo> = MutableLiveData(AccountStorage.loadAccountInfo())
}
