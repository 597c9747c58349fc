/*
 * Loads one consignment by its id and fills the editable load weight, sign weight and bill code
 * fields from it. On confirm, submit reads those fields, checks the weights and posts the edited
 * figures back. A successful post shows a toast, sets RESULT_OK and finishes. Both requests are
 * tagged with this activity and cancelled in onDestroy.
 */
package com.ixlerex.owner.activity.options

import android.widget.EditText
import android.widget.TextView
import app.util.NetworkUtils
import app.util.ToastHelper
import com.feng.commoncores.base.BaseActivity
import com.feng.commoncores.widgets.TitleBar
import com.ixlerex.owner.R
import com.ixlerex.owner.bean.CommonData
import com.ixlerex.owner.bean.OrderDetailBean
import lib.core.common.listener.TitleBarActionListener
import lib.core.http.HttpCallback
import lib.core.http.HttpManager

/**
 * Corrects a driver's receipt of consignment "custom_id" (load and sign weights, sign number) and
 * confirms it with those figures; the screen then closes with RESULT_OK.
 */
class OrderConfirmEditActivity : BaseActivity() {
    /**
     * The id stays empty when the extra is missing, and that empty id is then sent in both
     * requests.
     */
    private var customId = ""

    override fun getLayoutId(): Int = R.layout.activity_order_confirm_edit

    override fun initView() {
        // A null extras bundle and a missing key both give an empty string.
        customId = intent.extras?.getString("custom_id", "") ?: ""
        findViewById<TitleBar>(R.id.confirm_edit_title_bar).setLeftAllVisibility(true)
        findViewById<TitleBar>(R.id.confirm_edit_title_bar).setTitle("修改回单")
    }

    override fun initListener() {
        findViewById<TitleBar>(R.id.confirm_edit_title_bar).setOnClickListener(object : TitleBarActionListener() {
            override fun onLeftClick() {
                onBackPressed()
            }
        })
        findViewById<TextView>(R.id.confirm_edit_confirm).setOnClickListener { submit() }
    }

    override fun loadData() {
        // Without a network only a toast appears and the fields stay empty, though confirm still
        // works on whatever the user types.
        if (!NetworkUtils.isNetworkAvailable(this)) return ToastHelper.showResToast(R.string.common_network_error)
        HttpManager.getInstance().request("https://backend.example/consignment/ConsignmentInfo", this,
            mapOf("ConsignmentId" to customId), object : HttpCallback<OrderDetailBean>() {
                override fun onSuccess(bean: OrderDetailBean?) {
                    // A null reply or one without data leaves every field unchanged; only the data
                    // is checked, not the success flag.
                    val data = bean?.data ?: return
                    findViewById<TextView>(R.id.confirm_edit_goods_name).text = data.goodsName
                    // The weights are turned into text with toString, and a null bill code becomes
                    // an empty field.
                    findViewById<EditText>(R.id.confirm_edit_edt_load_weight).setText(data.truck_NetWeight.toString())
                    findViewById<EditText>(R.id.confirm_edit_edt_sign_weight).setText(data.sign_NetWeight.toString())
                    findViewById<EditText>(R.id.confirm_edit_edt_sign_no).setText(data.billCode ?: "")
                }
            })
    }

    private fun submit() {
        val load = findViewById<EditText>(R.id.confirm_edit_edt_load_weight).text.toString().toDoubleOrNull()
        val sign = findViewById<EditText>(R.id.confirm_edit_edt_sign_weight).text.toString().toDoubleOrNull()
        if (load == null || sign == null) return ToastHelper.showText("请输入正确的重量")
        // The weights go as numbers and the bill code as trimmed text, which may be empty.
        val params = mapOf("consignmentId" to customId, "TruckNetWeight" to load, "SignNetWeight" to sign,
            "BillCode" to findViewById<EditText>(R.id.confirm_edit_edt_sign_no).text.toString().trim())
        HttpManager.getInstance().post("https://api.freight.example/driver/consignment/DriverConfirm", this, params,
            object : HttpCallback<CommonData>() {
                override fun onStart() = showLoading("提交中...")
                override fun onFinish() = hideLoading()
                // A transport error shows the error text itself rather than the shared
                // network-error message.
                override fun onError(error: String?) = ToastHelper.showText(error)
                override fun onSuccess(result: CommonData?) {
                    // Anything but an explicit success, a null reply included, keeps the screen
                    // open and shows the server message or a fallback.
                    if (result?.isSuccess != true) return ToastHelper.showText(result?.message ?: "操作失败")
                    ToastHelper.showText("操作成功")
                    setResult(RESULT_OK)
                    finish()
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        HttpManager.getInstance().cancel(this)
    }
}
