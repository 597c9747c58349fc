/*
 * Loads the main screen's lookup dictionaries and the shipper's audit state over HTTP.
 * loadDictionaries sends five separate requests, one per dictionary type from 1 to 5. Each reply
 * goes to its own DictionaryCallback, which stores the list under that type. loadShipperStatus
 * turns the audit reply into a CompanyStatus and publishes it through companyStatus.
 */
package com.ixlerex.owner.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util.NetworkUtils
import app.util.ToastHelper
import lib.core.http.HttpCallback
import lib.core.http.HttpManager
import app.data.storage.AccountStorage
import com.ixlerex.owner.R
import com.ixlerex.owner.application.CarApplication
import com.ixlerex.owner.bean.CompanyStatus
import com.ixlerex.owner.bean.DictionaryBean
import com.ixlerex.owner.bean.ShipperStatus

/**
 * 主 ViewModel
 */
class MainViewModel : ViewModel() {

    // 公司状态数据
    val companyStatus = MutableLiveData<CompanyStatus>()

    /**
     * 加载字典数据
     */
    fun loadDictionaries() {
        // When offline, the user sees a toast and no request is sent.
        if (!NetworkUtils.isNetworkAvailable(CarApplication.getInstance())) {
            ToastHelper.showResToast(R.string.common_network_error)
            return
        }

        // 依次请求5种字典数据，并分别保存
        for (i in 1..5) {
            // A new map per loop pass, so each request carries only its own type.
            val params = HashMap<String, Any>()
            params["type"] = i
            // Requests go out without waiting on each other, so replies can arrive in any order.
            // This is harmless because each callback writes only its own type.
            HttpManager.getInstance().request(
                "https://api.freight.example/common/GetDictionary",
                this,
                params,
                DictionaryCallback(i)
            )
        }
    }

    /**
     * 加载货主审核状态并更新公司状态
     */
    fun loadShipperStatus() {
        // Unlike loadDictionaries, this returns silently and leaves companyStatus unchanged.
        if (!NetworkUtils.isNetworkAvailable(CarApplication.getInstance())) {
            return
        }

        HttpManager.getInstance().request(
            "https://api.freight.example/driver/account/register/shipperauditstatu",
            this,
            null,
            object : HttpCallback<ShipperStatus>() {
                override fun onStart() {
                }

                // A null reply, a failed flag or missing data all return early, so observers keep
                // the previous value.
                override fun onSuccess(status: ShipperStatus?) {
                    if (status == null) {
                        return
                    }
                    if (!status.isSuccess) {
                        return
                    }

                    if (status.data == null) {
                        return
                    }

                    // Missing fields fall back to defaults. For example, auditStatus 1 gives
                    // isAudit true, while 2 or a missing auditInfo gives false.
                    val role = status.data?.shipperType ?: 0
                    val companyName = status.data?.auditInfo?.organizationName ?: "当前企业未认证"
                    val isAudit = (status.data?.auditInfo?.auditStatus ?: 0) == 1
                    // Assigning value uses LiveData's setValue, so this callback must run on the
                    // main thread.
                    companyStatus.value = CompanyStatus(role, companyName, isAudit)
                }

                override fun onFinish() {
                }

                override fun onError(error: String?) {
                    // On failure, a fallback status is published: role 0, a home title and not
                    // audited.
                    companyStatus.value = CompanyStatus(0, "首页", false)
                }
            }
        )
    }

    override fun onCleared() {
        // Every request in this class passes this ViewModel as its second argument, the same
        // object given to cancel here, so pending replies are dropped once the ViewModel
        // is cleared.
        HttpManager.getInstance().cancel(this)
        super.onCleared()
    }

    /**
     * 字典数据回调
     */
    class DictionaryCallback(private val type: Int) : HttpCallback<DictionaryBean>() {
        override fun onStart() {
        }

        override fun onSuccess(bean: DictionaryBean?) {
            if (bean == null || !bean.isSuccess) {
                return
            }
            // A null or empty list is not saved, so whatever is already stored for this type is
            // not replaced with nothing.
            bean.data?.let { dicList ->
                if (dicList.size > 0) {
                    AccountStorage.saveDictionaryList(type, dicList)
                }
            }
        }

        override fun onFinish() {
        }

        /**
         * Errors are ignored, so one failing type does not affect the other four.
         */
        override fun onError(error: String?) {
        }
    }
}
