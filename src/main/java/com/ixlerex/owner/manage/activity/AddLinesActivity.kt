/*
 * Lets the user enter a route's start and destination, each as a district name and a full address,
 * and saves it. initView reads the route id, and when one is set, initData loads that route and
 * fills the four inputs through the fields table. saveRoute reads the same table back into the
 * post parameters. The id is sent with every save, empty for a new route, so the same call serves
 * adding and updating.
 */
package com.ixlerex.owner.manage.activity

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import app.util.NetworkUtils
import app.util.ToastHelper
import com.alibaba.fastjson.JSONObject
import com.feng.commoncores.base.BaseActivity
import com.feng.commoncores.widgets.TitleBar
import com.ixlerex.owner.R
import com.ixlerex.owner.bean.CommonData
import lib.core.common.listener.TitleBarActionListener
import lib.core.http.HttpCallback
import lib.core.http.HttpManager

/**
 * Adds a common route, or edits the one whose id comes as String extra "custom_id". Once saved it
 * shows the route list, reloaded.
 */
class AddLinesActivity : BaseActivity() {
    /**
     * Empty means a new route; it also picks the title and decides whether initData loads
     * anything.
     */
    private var routeId = ""

    /** Each input and the route field it holds. */
    private val fields = listOf(
        R.id.edt_start_choice to "DepartureDistrictName",
        R.id.add_lines_start_detail to "DepartureFullAddress",
        R.id.edt_destination_choice to "DestinationDistrictName",
        R.id.add_lines_destination_detail to "DestinationFullAddress"
    )

    override fun getLayoutId(): Int = R.layout.activity_add_lines

    override fun initView() {
        // A missing extra becomes an empty string, which is the new-route case.
        routeId = intent.getStringExtra("custom_id") ?: ""
        val titleBar = findViewById<TitleBar>(R.id.line_add_titleBar)
        titleBar.setLeftAllVisibility(true)
        titleBar.setTitle(if (routeId.isEmpty()) "新增线路" else "编辑线路")
        titleBar.setOnClickListener(object : TitleBarActionListener() {
            override fun onLeftClick() {
                onBackPressed()
            }
        })
    }

    override fun initListener() {
        findViewById<Button>(R.id.line_add_done).setOnClickListener { saveRoute() }
    }

    override fun initData() {
        // A new route has nothing to load, so the inputs start empty.
        if (routeId.isEmpty()) return
        HttpManager.getInstance().request("$ROUTES/GetCommonRouteById", this, mapOf("RouteId" to routeId),
            object : HttpCallback<JSONObject>() {
                override fun onSuccess(data: JSONObject?) {
                    // A null reply or a missing Data object leaves the inputs as they are.
                    val route = data?.getJSONObject("Data") ?: return
                    // getString gives null for a missing key, and setText(null) leaves the box
                    // empty.
                    fields.forEach { (id, name) -> findViewById<EditText>(id).setText(route.getString(name)) }
                }
            })
    }

    private fun saveRoute() {
        // RouteId goes in first and the loop then adds the four trimmed inputs, so params holds
        // five entries.
        val params = hashMapOf<String, Any>("RouteId" to routeId)
        fields.forEach { (id, name) -> params[name] = findViewById<EditText>(id).text.toString().trim() }
        // Only the two district names are required; either full address may be empty.
        if (params["DepartureDistrictName"] == "") {
            ToastHelper.showText("请填写出发地")
            return
        }
        if (params["DestinationDistrictName"] == "") {
            ToastHelper.showText("请填写目的地")
            return
        }
        // Checked after validation, so an empty form is reported before a missing network.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastHelper.showResToast(R.string.common_network_error)
            return
        }
        HttpManager.getInstance().post("$ROUTES/AddOrUpdateCommonRoute", this, params, object : HttpCallback<CommonData>() {
            override fun onSuccess(data: CommonData?) {
                // A null reply counts as a failure too, since null is not true.
                if (data?.isSuccess != true) {
                    ToastHelper.showText(data?.message ?: "保存失败")
                    return
                }
                ToastHelper.showText("保存成功")
                // The list, if open below, is closed and opened again, so it shows this route.
                startActivity(Intent(this@AddLinesActivity, TransportLineManageActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                // Still needed when no list was below, because CLEAR_TOP then only starts a new
                // list on top of this screen.
                finish()
            }

            // Transport errors show the message or a fallback, and the inputs are kept so the user
            // can try again.
            override fun onError(error: String?) {
                ToastHelper.showText(error ?: "保存失败")
            }
        })
    }

    companion object {
        /**
         * The base path of both route calls; each call appends its own action.
         */
        private const val ROUTES = "https://api.logistics.example/carrier/commonRoute"
    }
}
