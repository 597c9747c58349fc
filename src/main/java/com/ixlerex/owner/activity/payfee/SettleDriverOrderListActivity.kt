package com.ixlerex.owner.activity.payfee

import androidx.recyclerview.widget.RecyclerView
import app.res.ResourceId
import app.util.ToastHelper
import com.alibaba.fastjson.JSON
import com.feng.commoncores.base.BaseActivity
import com.feng.commoncores.widgets.TitleBar
import com.ixlerex.owner.R
import com.ixlerex.owner.activity.payfee.adapter.DriverOrderListAdapter
import com.ixlerex.owner.activity.payfee.bean.PayOrderListBean
import lib.core.common.listener.TitleBarActionListener
import lib.core.http.HttpCallback
import lib.core.http.HttpManager

/** One driver's freight statements; extras "driverName" and "driverId" (SettleFeeDriverListActivity). */
class SettleDriverOrderListActivity : BaseActivity() {

    private val adapter = DriverOrderListAdapter(arrayListOf())

    override fun getLayoutId(): Int = R.layout.carrier_layout_smart_recycle

    override fun initView() {
        val titleBar = findViewById<TitleBar>(ResourceId.common_smart_recycle_title_bar)
        titleBar.setTitle((intent.getStringExtra("driverName") ?: "") + "的运单")
        titleBar.setLeftAllVisibility(true)
        titleBar.setOnClickListener(object : TitleBarActionListener() {
            override fun onLeftClick() {
                onBackPressed()
            }
        })
        val list = findViewById<RecyclerView>(ResourceId.common_smart_recycle_recycleView)
        list.layoutManager = linearLayoutManager
        list.adapter = adapter
        adapter.setEmptyView(R.layout.layout_no_data, list)
    }

    override fun loadData() {
        if (!isNetworkAvailable()) {
            ToastHelper.showResToast(R.string.common_network_error)
            return
        }
        val params = mapOf("driverId" to (intent.getStringExtra("driverId") ?: ""))
        HttpManager.getInstance().postJson("https://api.freight.example/carrier/statement/LoadDriverOrderList", this, null,
            JSON.toJSONString(params), object : HttpCallback<PayOrderListBean>() {
                override fun onSuccess(bean: PayOrderListBean?) {
                    if (bean == null || !bean.isSuccess) {
                        ToastHelper.showText(bean?.message ?: "")
                        return
                    }
                    adapter.setNewData(bean.data?.items)
                }

                override fun onError(errorMsg: String?) {
                    ToastHelper.showResToast(R.string.common_network_error)
                }
            })
    }
}
