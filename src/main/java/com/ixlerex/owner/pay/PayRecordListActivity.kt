/*
 * Shows one of three record lists, picked by the type passed to showRecordList: 4 uses the
 * withdraw-list endpoint, 5 the recharge-list endpoint and 6 the pay-list endpoint. For the chosen
 * type it creates the adapter over an empty backing list and attaches it to the base RecyclerView
 * with a no-data view. It then starts that type's request. The response callback replaces the
 * adapter's data. Each request shows a loading indicator until it finishes, and failed or
 * unsuccessful responses leave the list unchanged.
 */
package com.ixlerex.owner.pay

import app.data.storage.AccountStorage
import lib.core.http.HttpCallback
import lib.core.http.HttpManager
import com.alibaba.fastjson.JSON
import com.feng.commoncores.jnd.activity.BasePayRecordListActivity
import com.feng.commoncores.jnd.adapter.OutMoneyRecordAdapter
import com.feng.commoncores.jnd.adapter.PayChargeRecordAdapter
import com.feng.commoncores.jnd.adapter.WaterRecordAdapter
import com.feng.commoncores.jnd.recordbean.ChargeModel
import com.feng.commoncores.jnd.recordbean.RecordMoneyOutModel
import com.feng.commoncores.jnd.recordbean.RecordWaterModel
import com.ixlerex.owner.R

/**
 * 记录列表页（充值，提现，水单 ）
 */
class PayRecordListActivity : BasePayRecordListActivity() {
    /**
     * Only the adapter for the requested type is created; the other two stay null.
     */
    private var chargeAdapter: PayChargeRecordAdapter? = null
    private var outMoneyAdapter: OutMoneyRecordAdapter? = null
    private var waterAdapter: WaterRecordAdapter? = null

    /**
     * These lists start empty, so each adapter first shows its no-data view until data arrives.
     */
    private var chargeRecords = ArrayList<ChargeModel.DataBean>()
    private var outMoneyRecords = ArrayList<RecordMoneyOutModel.DataBean>()
    private var waterRecords = ArrayList<RecordWaterModel.DataBean.ItemsBean>()

    override fun getStatusBarDrawable(): Int = R.drawable.common_status_bg_owner

    /**
     * Types other than 4, 5 and 6 attach no adapter and make no request.
     */
    override fun showRecordList(type: Int, title: String?) {
        when (type) {
            4 -> {
                outMoneyAdapter = OutMoneyRecordAdapter(outMoneyRecords)
                getRecyclerView().adapter = outMoneyAdapter
                outMoneyAdapter?.setEmptyView(R.layout.layout_no_data, getRecyclerView())
                loadOutMoneyRecords()
            }

            5 -> {
                chargeAdapter = PayChargeRecordAdapter(chargeRecords)
                getRecyclerView().adapter = chargeAdapter
                chargeAdapter?.setEmptyView(R.layout.layout_no_data, getRecyclerView())
                loadChargeRecords()
            }

            6 -> {
                // The water adapter gets the same value 16 again later through setRecords.
                waterAdapter = WaterRecordAdapter(waterRecords, 16)
                getRecyclerView().adapter = waterAdapter
                waterAdapter?.setEmptyView(R.layout.layout_no_data, getRecyclerView())
                loadWaterRecords()
            }
        }
    }

    private fun loadChargeRecords() {
        val params = HashMap<String, Any>()
        params["recordType"] = 0
        HttpManager.getInstance().postJson("https://api.cargo.example/MemCapitalAccount/GetRechargeInfosList", this, null,
            JSON.toJSONString(params), object : HttpCallback<ChargeModel>() {
                override fun onFinish() {
                    hideLoading()
                }

                override fun onStart() {
                    showLoading("请稍后...")
                }

                override fun onSuccess(data: ChargeModel?) {
                    if (data != null && data.isSuccess) {
                        // A null list becomes an empty one, and chargeRecords now refers to the
                        // new list instead of the one passed to the constructor.
                        chargeRecords = (data.data as ArrayList<ChargeModel.DataBean>?) ?: ArrayList()
                        chargeAdapter?.setNewData(chargeRecords)
                    }
                }

                override fun onError(error: String?) {}
            })
    }

    private fun loadOutMoneyRecords() {
        val params = HashMap<String, Any>()
        params["accountType"] = 16
        HttpManager.getInstance().request("https://api.cargo.example/MemCapitalAccount/LoadWithDrawList", this, params,
            object : HttpCallback<RecordMoneyOutModel>() {
                override fun onFinish() {
                    hideLoading()
                }

                override fun onStart() {
                    showLoading("请稍后...")
                }

                override fun onSuccess(data: RecordMoneyOutModel?) {
                    if (data != null && data.isSuccess) {
                        // The response list goes straight to the adapter; outMoneyRecords keeps
                        // its original empty list.
                        outMoneyAdapter?.setNewData(data.data)
                    }
                }

                override fun onError(error: String?) {}
            })
    }

    private fun loadWaterRecords() {
        val params = HashMap<String, Any>()
        // IsDriver is false here, so the server is asked for the non-driver records.
        params["IsDriver"] = false
        HttpManager.getInstance().postJson("https://api.cargo.example/MemCapitalAccount/LoadPayList", this, null,
            JSON.toJSONString(params), object : HttpCallback<RecordWaterModel>() {
                override fun onFinish() {
                    hideLoading()
                }

                override fun onStart() {
                    showLoading("请稍后...")
                }

                override fun onSuccess(data: RecordWaterModel?) {
                    if (data != null && data.isSuccess) {
                        // A local copy reads the nullable field once, so the null check covers the
                        // call below.
                        val adapter = waterAdapter
                        if (adapter != null) {
                            // The organization code comes from the stored account info and is null
                            // if that info or its data is missing; waterRecords itself is not
                            // updated.
                            val info = AccountStorage.loadAccountInfo()
                            adapter.setRecords(info?.data?.organizationCode,
                                (data.data?.items as ArrayList<RecordWaterModel.DataBean.ItemsBean>?) ?: ArrayList(), 16)
                        }
                    }
                }

                override fun onError(error: String?) {}
            })
    }
}
