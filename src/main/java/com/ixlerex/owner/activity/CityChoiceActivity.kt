/*
 * Fills the shared city picker's list from the areas endpoint for a given type and an optional
 * parent id. A successful reply replaces cityList and is pushed into the adapter. No network, an
 * error or a reply not marked as success leaves the current list unchanged. Requests still pending
 * are cancelled in onDestroy.
 */
package com.ixlerex.owner.activity

import android.text.TextUtils
import com.feng.commoncores.jnd.BaseCityActivity
import com.feng.commoncores.jnd.recordbean.CommonCityInfo
import app.util.NetworkUtils
import lib.core.http.HttpCallback
import lib.core.http.HttpManager

class CityChoiceActivity : BaseCityActivity() {

    override fun loadAreas(type: String?, parentId: String?) {
        if (!NetworkUtils.isNetworkAvailable(this)) return
        val map = HashMap<String, Any>()
        // parentid is sent only when it is non-empty, so a query without a parent carries only
        // type.
        if (!TextUtils.isEmpty(parentId)) map["parentid"] = parentId ?: ""
        map["type"] = type ?: ""
        val url = "https://api.freight.example/common/areas"
        HttpManager.getInstance().request(url, this, map, object : HttpCallback<CommonCityInfo>() {
            override fun onStart() {
            }

            override fun onSuccess(t: CommonCityInfo?) {
                if (t != null && t.isSuccess) {
                    cityList = t.data as ArrayList<CommonCityInfo.DataBean>
                    adapter.setNewData(cityList)
                }
            }

            override fun onError(msg: String?) {
            }

            override fun onFinish() {
            }
        })
    }
    override fun onDestroy() {
        super.onDestroy()
        // Cancels requests tagged with this activity.
        HttpManager.getInstance().cancel(this)
    }
}
