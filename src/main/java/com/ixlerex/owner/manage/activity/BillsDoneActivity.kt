/*
 * Shows one statement's details as a block of labelled lines. initView picks the title from the
 * type extra. initData fetches the statement by the custom_id extra and, on success, writes twelve
 * label-value lines into one TextView. Any failure ends in a toast and leaves the text view as
 * laid out.
 */
package com.ixlerex.owner.manage.activity

import android.widget.TextView
import app.util.NetworkUtils
import app.util.ToastHelper
import com.feng.commoncores.base.BaseActivity
import com.feng.commoncores.widgets.TitleBar
import com.ixlerex.owner.R
import com.ixlerex.owner.bean.ShowPayInfoModel
import lib.core.common.listener.TitleBarActionListener
import lib.core.http.HttpCallback
import lib.core.http.HttpManager

/**
 * A statement's detail. String extra "custom_id" is the statement id; Int extra "type" is 1 when
 * opened from the bill list, absent from the invoice list.
 */
class BillsDoneActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_bills_done

    override fun initView() {
        val titleBar = findViewById<TitleBar>(R.id.bills_done_titleBar)
        titleBar.setLeftAllVisibility(true)
        // Any value but 1, including an absent extra, gives the invoice title.
        titleBar.setTitle(if (intent.getIntExtra("type", 0) == 1) "账单详情" else "开票详情")
        titleBar.setOnClickListener(object : TitleBarActionListener() {
            override fun onLeftClick() {
                onBackPressed()
            }
        })
    }

    override fun initData() {
        // With no network nothing is requested and the text view stays as laid out.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastHelper.showResToast(R.string.common_network_error)
            return
        }
        // A missing id is sent as an empty string rather than left out, and the reply then decides
        // what is shown.
        val params = hashMapOf<String, Any>("statementId" to (intent.getStringExtra("custom_id") ?: ""))
        HttpManager.getInstance().request("https://api.freight.example/carrier/statement/ShipperShowPayInfo", this, params,
            object : HttpCallback<ShowPayInfoModel>() {
                override fun onSuccess(model: ShowPayInfoModel?) {
                    val data = model?.data
                    // A false Success and a null Data both take this branch; the fallback text
                    // shows only when the reply or its message is null.
                    if (model?.isSuccess != true || data == null) {
                        ToastHelper.showText(model?.message ?: "该账单不存在")
                        return
                    }
                    // If a value is null, the string template prints the word null after its
                    // label.
                    findViewById<TextView>(R.id.bills_done_tv_info).text = listOf(
                        "对账单号: ${data.statementNumber}",
                        "对账周期: ${data.accountDateRange}",
                        "付款方: ${data.payOrganizationName}",
                        "收款方: ${data.carrierCompanyName}",
                        "结算状态: ${data.showSettlementStatus}",
                        "支付状态: ${data.showPayStatus}",
                        "开票状态: ${data.ticketState_str}",
                        "装车净重: ${data.truck_NetWeight} 吨",
                        "卸车净重: ${data.sign_NetWeight} 吨",
                        "应付金额: ${data.agentReceivablefee} 元",
                        "实付金额: ${data.agentRealPaymen} 元",
                        "创建时间: ${data.createTime}"
                    ).joinToString("\n")
                }

                // Transport errors show the given text or a fallback, and the view is not cleared.
                override fun onError(error: String?) {
                    ToastHelper.showText(error ?: "加载失败")
                }
            })
    }
}
