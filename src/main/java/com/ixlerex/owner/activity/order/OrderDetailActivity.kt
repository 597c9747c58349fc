/*
 * Shows one consignment's details. initView reads the order type, launch status and consignment id
 * from the launch extras. loadData sends the id to the backend, and a successful response is
 * stored in detailBean and drawn onto the views by fillDetail. fillDetail also sets plateNumber,
 * which the title bar's right-hand action later uses to build a tracking URL, and it rebuilds
 * infoItems, the list shared with goodsAdapter. Contact phone texts double as dial buttons, and
 * the status text either goes back or opens a progress screen, depending on the launch status.
 */
package com.ixlerex.owner.activity.order

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import lib.core.common.listener.TitleBarActionListener
import lib.core.common.trace.TraceUrlBuilder
import lib.core.common.time.TimeText
import lib.core.http.HttpCallback
import lib.core.http.HttpManager
import app.util.CallUtils
import app.util.NetworkUtils
import app.util.ToastHelper

import com.feng.commoncores.base.BaseActivity
import com.feng.commoncores.widgets.TitleBar
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.ixlerex.owner.R
import com.ixlerex.owner.activity.OrderTaskProgressActivity
import com.ixlerex.owner.activity.TransportTracingActivity
import com.ixlerex.owner.adapter.CarrierOrderListDetailGoodsAdapter
import com.ixlerex.owner.bean.CommonItem
import com.ixlerex.owner.bean.OrderDetailBean

class OrderDetailActivity : BaseActivity() {
    /**
     * Is -1 when extras exist without "type", and stays 0 when the intent has no extras at all; it
     * is only forwarded to OrderTaskProgressActivity.
     */
    private var orderType: Int = 0
    /**
     * Launch value only; it decides whether tapping the status text goes back (10 or 11) or opens
     * the progress screen.
     */
    private var status: Int = 0
    /**
     * Stays null until a response with isSuccess arrives; fillDetail dereferences it with !!, and
     * its only caller assigns it first.
     */
    private var detailBean: OrderDetailBean? = null
    /**
     * Sent as the ConsignmentId request parameter and passed as "custom_id" to both child screens;
     * empty when the extra is absent.
     */
    private var consignmentId: String = ""
    private val infoItems = arrayListOf<CommonItem>()
    /**
     * The adapter is built on the same list instance that fillDetail clears and refills.
     */
    private var goodsAdapter = CarrierOrderListDetailGoodsAdapter(infoItems)

    /**
     * Empty until fillDetail runs, so the tracking URL built before a successful load uses an
     * empty plate.
     */
    private var plateNumber: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_order_detail
    }

    override fun initView() {
        super.initView()

        // With no extras, the field defaults above are kept.
        intent?.extras?.let {
            orderType = it.getInt("type", -1)
            status = it.getInt("status")
            consignmentId = it.getString("custom_id", "")
        }

        findViewById<TitleBar>(R.id.order_detail_title_bar).setLeftAllVisibility(true)
        findViewById<TitleBar>(R.id.order_detail_title_bar).setTitle("任务详情")

        // The progress card is made visible up front, independent of the loaded data.
        findViewById<QMUIRoundRelativeLayout>(R.id.oder_detail_progress).visibility = View.VISIBLE
    }

    override fun loadData() {
        // Also reached from onActivityResult, so a reload goes through the same network check and
        // loading indicator.
        requestDetail()
    }

    override fun initListener() {
        findViewById<TitleBar>(R.id.order_detail_title_bar).setOnClickListener(object :
            TitleBarActionListener() {
            override fun onLeftClick() {
                onBackPressed()
            }

            override fun onRightClick(text: String?) {
                super.onRightClick(text)
                // The URL is derived from plateNumber, which is set by fillDetail and is empty
                // until a load succeeds.
                val traceUrl = TraceUrlBuilder.build(plateNumber, "https://tracking.example")
                val bundle = Bundle().apply {
                    putString("custom_id", consignmentId)
                    putString("trace_url", traceUrl)
                }
                openActivity(bundle, TransportTracingActivity::class.java)
            }
        })

        // Dials whatever text the view shows at tap time, which fillDetail sets to the pickup
        // contact phone.
        findViewById<TextView>(R.id.item_tv_name_pick_phone).setOnClickListener {
            val tv = findViewById<TextView>(R.id.item_tv_name_pick_phone)
            CallUtils.callPhone(this@OrderDetailActivity, tv.text.toString())

        }

        findViewById<TextView>(R.id.item_tv_name_accept_phone).setOnClickListener {
            val tv = findViewById<TextView>(R.id.item_tv_name_accept_phone)
            CallUtils.callPhone(this@OrderDetailActivity, tv.text.toString())
        }

        // The text dialed here is what fillDetail wrote, which can be the "暂无" fallback label when
        // no carrier phone came back.
        findViewById<TextView>(R.id.order_detail_carrier_phone_number).setOnClickListener {
            val tv = findViewById<TextView>(R.id.order_detail_carrier_phone_number)
            CallUtils.callPhone(this@OrderDetailActivity, tv.text.toString())
        }

        findViewById<TextView>(R.id.order_detail_status).setOnClickListener {
            // Checks the status from the launch extras, not the tracing status that fillDetail
            // writes into this same view.
            if (status == 10 || status == 11) {
                onBackPressed()
            } else {
                val bundle = Bundle().apply {
                    putInt("type", orderType)
                    putString("custom_id", consignmentId)
                }
                openActivity(bundle, OrderTaskProgressActivity::class.java)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //返回后刷新数据
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // Re-requests the detail after the child returns OK; fillDetail clears infoItems
            // first, so rows are not duplicated.
            loadData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancels requests registered with this activity, the tag passed as the second argument to
        // request in requestDetail.
        HttpManager.getInstance().cancel(this)
    }

    private fun requestDetail() {
        // Without a network, only a toast is shown; no request is made, and the loading indicator
        // never appears.
        if (!NetworkUtils.isNetworkAvailable(this@OrderDetailActivity)) {
            ToastHelper.showResToast(R.string.common_network_error)
            return
        }

        val commParams: MutableMap<String, Any> = java.util.HashMap()
        commParams["ConsignmentId"] = consignmentId

        HttpManager.getInstance()
            .request(
                "https://backend.example/consignment/ConsignmentInfo",
                this@OrderDetailActivity,
                commParams,
                object : HttpCallback<OrderDetailBean>() {
                    // showLoading here pairs with hideLoading in onFinish around the request.
                    override fun onStart() {
                        showLoading()
                    }

                    override fun onFinish() {
                        hideLoading()
                    }

                    override fun onError(errorMsg: String?) {
                        ToastHelper.showResToast(R.string.common_network_error)
                    }

                    // A null or unsuccessful response is ignored without a message, and the views
                    // keep what they showed before.
                    override fun onSuccess(t: OrderDetailBean?) {
                        if (t != null && t.isSuccess) {
                            detailBean = t
                            fillDetail()
                        }
                    }
                })
    }

    @SuppressLint("SetTextI18n")
    private fun fillDetail() {
        // A null data payload leaves every view unchanged.
        val data = detailBean!!.data

        if (data != null) {
            val transportStatus = data.transportStatus
            //货物基本信息
            findViewById<TextView>(R.id.detail_goods_name).text = data.goodsName

            //货物详情拼接
            val goodsWeight = data.goods_Weight
            val releaseObject = data.releaseObject
            val releaseMehtod = data.releaseMehtod

            val sb = StringBuilder()
            // The summary starts with the weight in tons; for example, a weight of 30 gives "30吨".
            sb.append(goodsWeight).append("吨")

            // Freight is appended only when releaseObject is 2 and the method is 1 or 2. For
            // example, chargingWays 1 with an expense of 500 yields "30吨 500元/车"; any other
            // chargingWays yields a per-ton "500元/吨".
            if (releaseObject == 2 && (releaseMehtod == 1 || releaseMehtod == 2)) {
                //运费单价拼接
                val carriageUnitExpenses = data.carriageUnitExpenses
                val chargingWays = data.chargingWays
                //按车
                if (chargingWays == 1) {
                    sb.append(" ").append(carriageUnitExpenses).append("元/车")

                } else {
                    sb.append(" ").append(carriageUnitExpenses).append("元/吨")
                }
            }

            // Packaging and vehicle type strings are each appended after a space when non-null.
            data.bzMethod_str?.let {
                sb.append(" ").append(it)
            }
            data.vehicleType_str?.let {
                sb.append(" ").append(it)
            }

            findViewById<TextView>(R.id.detail_goods_infos).text = sb.toString()

            //装货信息
            findViewById<TextView>(R.id.item_name_1).text = data.pickup_CompanyName
            findViewById<TextView>(R.id.item_tv_address).text = data.pickup_Adress
            findViewById<TextView>(R.id.item_tv_name_pick).text = data.pickup_LinkMan
            findViewById<TextView>(R.id.item_tv_name_pick_phone).text = data.pickup_LinkPhone

            //卸货信息
            findViewById<TextView>(R.id.item_name_2).text = data.reveiver_CompanyName
            findViewById<TextView>(R.id.item_tv_detail).text = data.reveiver_Adress
            findViewById<TextView>(R.id.item_tv_name_accept).text = data.reveiver_LinkMan
            findViewById<TextView>(R.id.item_tv_name_accept_phone).text = data.reveiver_LinkPhone

            //其他信息
            if (infoItems.size > 0) {
                infoItems.clear()
            }

            val goodsUnitPrice = data.goodsUnitPrice.toString() + "元/吨"
            val takeTermAnyTime = data.takeTermAnyTime
            val pickTime = data.pickup_TakeTerm

            // TimeText.format combines the any-time flag with the pickup term, and the row is
            // added only for a non-empty result.
            val takeTime = TimeText.format(takeTermAnyTime, pickTime)

            if (!TextUtils.isEmpty(takeTime)) {
                infoItems.add(CommonItem("提货时间", "$takeTime"))
            }

            val arriveTimeAnyTime = data.arrivalTimeAnyTime
            val arriveTime = data.arrivalTime
            val arrivalTime = TimeText.format(arriveTimeAnyTime, arriveTime)

            if (!TextUtils.isEmpty(arrivalTime)) {
                infoItems.add(CommonItem("送达时间", "$arrivalTime"))
            }

            val lossRate = data.lossRate
            // The loss rate is shown in per-mille; for example, 3 becomes "3‰", and zero or
            // negative values are omitted.
            if (lossRate > 0) {
                infoItems.add(CommonItem("允许损耗", "${lossRate}‰"))
            }

            // The "元/吨" suffix makes this string non-empty, so the value row is added on every
            // fill.
            if (!TextUtils.isEmpty(goodsUnitPrice)) {
                infoItems.add(CommonItem("价   值", "$goodsUnitPrice"))
            }

            val paymentMethod = data.paymentMethod
            if (paymentMethod != null && !TextUtils.isEmpty(paymentMethod)) {
                infoItems.add(CommonItem("付   款", "$paymentMethod"))
            }

            // Both null and empty fall back to the "车型不限" label, so this row is always added.
            val vehicleType = data.vehicleType_str ?: "车型不限"
            val vehicleTypeStr = if (!TextUtils.isEmpty(vehicleType)) {
                vehicleType
            } else {
                "车型不限"
            }
            infoItems.add(CommonItem("车   型", vehicleTypeStr))

            val commanderAsked = data.commanderAsked ?: "0"
            val numASked = if (!TextUtils.isEmpty(commanderAsked) && commanderAsked.toDouble() > 0) {
                "${commanderAsked.toDouble() / 1000}" + " 米"
            } else {
                "车长不限"
            }
            infoItems.add(CommonItem("车   长", "$numASked"))

            // Null becomes "无" and is shown; only an empty remark is skipped.
            val remark = data.remark ?: "无"
            if (!TextUtils.isEmpty(remark)) {
                infoItems.add(CommonItem("备   注", "$remark"))
            }

            // The vehicle type and length rows are always added, so this block runs on every fill
            // and reassigns the layout manager and adapter each time.
            if (infoItems.size > 0) {
                findViewById<RecyclerView>(R.id.detail_recycle_info).layoutManager =
                    LinearLayoutManager(this@OrderDetailActivity, RecyclerView.VERTICAL, false)
                findViewById<RecyclerView>(R.id.detail_recycle_info).adapter = goodsAdapter
                goodsAdapter.setNewData(infoItems)
            }

            //承运方
            val carrierOrderNumber = data.carrier_OrderNumber
            // Null names become "暂无", which is non-empty, so only empty strings reach the else
            // branches below.
            val carrierCompanyName = data.carrier_CompanyName ?: "暂无"
            val carrierContactName = data.carrier_ContactName ?: "暂无"

            val sbComName = StringBuilder()
            // With both names present the result is "company|contact"; with an empty company it is
            // the contact alone, and with both empty it is "暂无".
            if (carrierCompanyName.isNotEmpty()) {
                sbComName.append(carrierCompanyName)
                if (carrierContactName.isNotEmpty()) {
                    sbComName.append("|")
                    sbComName.append(carrierContactName)
                }
            } else {
                if (carrierContactName.isNotEmpty()) {
                    sbComName.append(carrierContactName)
                } else {
                    sbComName.append("暂无")
                }
            }
            findViewById<TextView>(R.id.order_detail_carrier_phone).text = "$sbComName"

            // Null or empty phone values both display "暂无".
            val carrier_ContactTel = data.carrier_ContactTel ?: "暂无"
            val carrierPhone = if (TextUtils.isEmpty(carrier_ContactTel)) {
                "暂无"
            } else {
                carrier_ContactTel
            }
            findViewById<TextView>(R.id.order_detail_carrier_phone_number).text = carrierPhone

            //车牌
            plateNumber = data.plateNumber

            //司机
            val driverName = data.driverName
            // The driver name and the plateNumber just stored for the tracking action are joined
            // with "|".
            findViewById<TextView>(R.id.order_detail_driver).text = "$driverName|$plateNumber"

            //运单号
            findViewById<TextView>(R.id.order_detail_orderNo).text = carrierOrderNumber

            //状态跟踪
            val tracing = data.tracing
            val time = tracing.businessTime_str
            // This local shadows the class field status, so the click rule on the status text
            // still uses the launch value.
            val status = tracing.transportStatus_str
            val des = tracing.bussinessDesction

            findViewById<TextView>(R.id.order_detail_time).text = time
            findViewById<TextView>(R.id.order_detail_status).text = status
            findViewById<TextView>(R.id.order_detail_car).text = des

            // The signed net weight is shown only when positive, with a leading minus; for
            // example, 29.8 gives "-29.8吨".
            if (data.sign_NetWeight > 0) {
                findViewById<TextView>(R.id.item_weight_sign).text =
                    "-${data.sign_NetWeight}吨"
            }

            // The truck net weight is shown only when positive, with a leading plus.
            if (data.truck_NetWeight > 0) {
                findViewById<TextView>(R.id.item_weight_truck).text =
                    "+${data.truck_NetWeight}吨"
            }

            // Both branches enable the white "车辆定位" right action that opens tracking; only
            // transportStatus 5 also reveals the sign-in card.
            if (transportStatus == 5) {
                findViewById<TitleBar>(R.id.order_detail_title_bar).setRightTvVisibility(
                    true
                )
                findViewById<TitleBar>(R.id.order_detail_title_bar)
                    .setRightText("车辆定位", true)

                findViewById<TitleBar>(R.id.order_detail_title_bar)
                    .setRightTvTextColor(
                        ContextCompat.getColor(
                            this@OrderDetailActivity,
                            R.color.common_white
                        )
                    )


                // A null bill code shows "暂无"; differenceRatio is written as given.
                val billCode = data.billCode ?: "暂无"
                val differenceRatio = data.differenceRatio

                findViewById<QMUIRoundRelativeLayout>(R.id.oder_detail_sign_info).visibility =
                    View.VISIBLE
                findViewById<TextView>(R.id.tv_sign_code_value).text =
                    differenceRatio

                // These card labels are set in code and cover the section title, the weight
                // difference ratio and the sign-in bill number.
                findViewById<TextView>(R.id.tv_sign).text = "签收信息"
                findViewById<TextView>(R.id.tv_sign_code).text = "磅差比"
                findViewById<TextView>(R.id.tv_sign_radio).text = "签收单号"
                findViewById<TextView>(R.id.tv_sign_radio_value).text = billCode
            } else {
                // Here the sign-in card is not touched, so it keeps whatever visibility the layout
                // gives it.
                findViewById<TitleBar>(R.id.order_detail_title_bar).setRightTvVisibility(
                    true
                )
                findViewById<TitleBar>(R.id.order_detail_title_bar)
                    .setRightText("车辆定位", true)

                findViewById<TitleBar>(R.id.order_detail_title_bar)
                    .setRightTvTextColor(
                        ContextCompat.getColor(
                            this@OrderDetailActivity,
                            R.color.common_white
                        )
                    )
            }
        }
    }
}
