/*
 * Shows the detail screen for one abnormal consignment order, built entirely from a JSON order
 * item passed in the launching intent under "data" rather than fetched here. initData parses that
 * item into orderItem and consignmentId, then showOrderDetail fills the screen. It covers the
 * header, the pickup and receiver blocks, the abnormal-record list, a label/value list of terms,
 * and the carrier and status panel, and it picks which panels and title-bar button appear from
 * transportStatus. initListener wires phone-number taps to CallUtils, the status text to the
 * task-progress screen, and the title bar's right button to a location lookup that opens the
 * tracing screen. The status tap and the location lookup both read consignmentId at click time, so
 * they depend on initData having stored it.
 */
package com.ixlerex.owner.activity.order

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res.ResourceId
import app.data.longitude.LongitudeRepository
import lib.core.common.listener.TitleBarActionListener
import lib.core.common.time.TimeText
import lib.core.common.trace.TraceUrlBuilder
import app.util.CallUtils
import lib.core.http.HttpManager
import com.alibaba.fastjson.JSON
import com.feng.commoncores.base.BaseActivity
import com.feng.commoncores.widgets.TitleBar
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.ixlerex.owner.R
import com.ixlerex.owner.activity.OrderTaskProgressActivity
import com.ixlerex.owner.activity.TransportTracingActivity
import com.ixlerex.owner.adapter.CarrierOrderListDetailGoodsAdapter
import com.ixlerex.owner.adapter.OderExceptionDetailAdapter
import com.ixlerex.owner.bean.CommonItem
import com.ixlerex.owner.bean.LongitudeData
import com.ixlerex.owner.bean.OrderExceptionBean
import com.ixlerex.owner.bean.TracingBean

class OrderExceptionDetailActivity : BaseActivity(){

    /**
     * Parsed order item from the intent; it stays null when the intent has no extras, and
     * showOrderDetail then fills nothing.
     */
    private var orderItem: OrderExceptionBean.DataBean.ItemsBean? = null

    /**
     * Consignment id sent as "custom_id" to both the tracing and progress screens and used as the
     * key for the location lookup; it is empty when the item lacks one.
     */
    private var consignmentId : String = ""
    override fun getLayoutId(): Int = R.layout.activity_order_detail_exception

    /**
     * Created on first use, which only happens when the title bar's right button is tapped.
     */
    private val presenter: LongitudeRepository by lazy { LongitudeRepository() }

    /**
     * Label/value rows for the terms list; goodsAdapter is built over this same list instance, and
     * showOrderDetail clears and refills it in place.
     */
    private var detailItems: ArrayList<CommonItem> = arrayListOf()
    private var goodsAdapter: CarrierOrderListDetailGoodsAdapter = CarrierOrderListDetailGoodsAdapter(detailItems)

    /**
     * Starts empty, and the adapter below captures this first instance, so when showOrderDetail
     * swaps in the parsed list it must also hand it over with setNewData.
     */
    private var exceptionList : ArrayList<OrderExceptionBean.DataBean.ItemsBean.ConsignAbnormalModelListBean> = arrayListOf()
    private var exceptionAdapter : OderExceptionDetailAdapter = OderExceptionDetailAdapter(exceptionList)

    /**
     * The order item is parsed before the screen is built because showOrderDetail reads orderItem
     * and does nothing while it is null; the progress panel is made visible on every open.
     */
    override fun initData() {
        super.initData()
        if(intent != null && intent.extras != null){
            val jsonRoute = intent.extras?.getString("data","")
            if(jsonRoute.isNullOrEmpty()){
                finish()
            }
            // fastjson maps the JSON into the item bean; consignmentId falls back to an empty
            // string when the bean or its id is null.
            val routeInfo =
                JSON.parseObject(jsonRoute, OrderExceptionBean.DataBean.ItemsBean::class.java)
            orderItem = routeInfo
            consignmentId = routeInfo?.consignmentId ?: ""
        }
        findViewById<TitleBar>(ResourceId.order_detail_title_bar).setLeftAllVisibility(true)
        findViewById<TitleBar>(ResourceId.order_detail_title_bar).setTitle("任务详情")
        val recyclerViewStatuses = findViewById<QMUIRoundRelativeLayout>(ResourceId.oder_detail_progress)
        recyclerViewStatuses.visibility = View.VISIBLE
        showOrderDetail()
    }

    override fun initListener() {
        findViewById<TitleBar>(ResourceId.order_detail_title_bar).setOnClickListener(object :
            TitleBarActionListener() {
            override fun onLeftClick() {
                onBackPressed()
            }

            // Looks up vehicle data for the current consignmentId. When the callback brings
            // non-null data, the plate number is turned into a trace URL and passed with the id to
            // TransportTracingActivity; a null result opens nothing.
            override fun onRightClick(s: String?) {
                super.onRightClick(s)
                presenter.fetchLongitude(consignmentId, object: LongitudeRepository.LongitudeCallback{
                    override fun onResult(data: LongitudeData?) {
                        if (data != null) {
                            val traceUrl = TraceUrlBuilder.build(data.plateNumber, "https://web.example")
                            val bundle = Bundle()
                            bundle.run {
                                putString("custom_id", consignmentId)
                                putString("trace_url", traceUrl)
                            }
                            openActivity(
                                bundle,
                                TransportTracingActivity::class.java
                            )
                        }
                    }
                })
            }
        })


        // Each phone tap reads the number from the TextView at click time, and showOrderDetail
        // sets that text from the pickup, receiver and carrier contact fields.
        findViewById<TextView>(ResourceId.item_tv_name_pick_phone).setOnClickListener {
            CallUtils.callPhone(this@OrderExceptionDetailActivity, this@OrderExceptionDetailActivity.findViewById<TextView>(ResourceId.item_tv_name_pick_phone).text.toString())
        }
        findViewById<TextView>(ResourceId.item_tv_name_accept_phone).setOnClickListener {
            CallUtils.callPhone(this@OrderExceptionDetailActivity, this@OrderExceptionDetailActivity.findViewById<TextView>(ResourceId.item_tv_name_accept_phone).text.toString())
        }
        findViewById<TextView>(ResourceId.order_detail_carrier_phone_number).setOnClickListener {
            CallUtils.callPhone(this@OrderExceptionDetailActivity, this@OrderExceptionDetailActivity.findViewById<TextView>(ResourceId.order_detail_carrier_phone_number).text.toString())
        }
        // Opens the progress screen for this consignment with type 0.
        findViewById<TextView>(ResourceId.order_detail_status).setOnClickListener {
            val bundle= Bundle()
            bundle.putInt("type", 0)
            bundle.putString("custom_id", consignmentId)
            openActivity(bundle, OrderTaskProgressActivity::class.java)
        }
    }


    override fun loadData() {
    }


    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            loadData()
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        HttpManager.getInstance().cancel(this)
    }

    /**
     * Fills every view from orderItem in one pass. The abnormal panel shows only when the abnormal
     * list is non-empty. The terms list gets rows only for values that are present, except car
     * type and car length, which fall back to fixed unrestricted texts and so are always added.
     */
    @SuppressLint("SetTextI18n")
    private fun showOrderDetail() {
        orderItem?.let { orderItem ->
            val abnormalList = orderItem.consignAbnormalModelList as ArrayList<OrderExceptionBean.DataBean.ItemsBean.ConsignAbnormalModelListBean>
            if (abnormalList.isNotEmpty()) {
                // Reassigning the field does not reach exceptionAdapter, which still holds the
                // initial list, so the new list is passed through setNewData below.
                exceptionList = abnormalList
                val recyclerViewStatuses = findViewById<QMUIRoundRelativeLayout>(ResourceId.oder_detail_exception_info)
                recyclerViewStatuses.visibility = View.VISIBLE
                findViewById<RecyclerView>(ResourceId.detail_recycle_exception_info).apply {
                    layoutManager = LinearLayoutManager(this@OrderExceptionDetailActivity, LinearLayoutManager.VERTICAL, false)
                    adapter = exceptionAdapter
                }
                exceptionAdapter.setNewData(exceptionList)
            } else {
                val recyclerViewStatuses = findViewById<QMUIRoundRelativeLayout>(ResourceId.oder_detail_exception_info)
                recyclerViewStatuses.visibility = View.GONE
            }
            val transportStatus = orderItem.transportStatus
            findViewById<TextView>(ResourceId.detail_goods_name).text = orderItem.goodsName
            val goods_Weight = orderItem.goods_Weight
            val carriageUnitExpenses = orderItem.carriageUnitExpenses
            val vehicleType_Str = orderItem.vehicleType_str
            val stringBuilder = StringBuilder()
            val priceType = orderItem.priceType
            // The header line is weight, unit, price, unit and car type; priceType 1 selects the
            // per-vehicle units and any other value the per-tonne ones. For example, weight 30,
            // price 120, priceType 0 and no car type give "30吨 120元/吨 不限车型".
            stringBuilder.append(goods_Weight).append(if (priceType != 1) "吨" else "车").append(" ")
                .append(carriageUnitExpenses)
            if (priceType != 1) {
                stringBuilder.append("元/吨")
            } else {
                stringBuilder.append("元/车")
            }
            if (vehicleType_Str != null) {
                stringBuilder.append(" ").append(vehicleType_Str)
            } else {
                stringBuilder.append(" ").append("不限车型")
            }
            findViewById<TextView>(ResourceId.detail_goods_infos).text = stringBuilder.toString()
            findViewById<TextView>(ResourceId.item_name_1).text = orderItem.carrier_CompanyName
            findViewById<TextView>(ResourceId.item_tv_address).text = orderItem.pickup_StartingAddress
            findViewById<TextView>(ResourceId.item_tv_name_pick).text = orderItem.pickup_LinkMan
            findViewById<TextView>(ResourceId.item_tv_name_pick_phone).text = orderItem.pickup_LinkPhone
            findViewById<TextView>(ResourceId.item_name_2).text = orderItem.reveiver_CompanyName
            findViewById<TextView>(ResourceId.item_tv_detail).text = orderItem.reveiver_Adress
            findViewById<TextView>(ResourceId.item_tv_name_accept).text = orderItem.reveiver_LinkMan
            findViewById<TextView>(ResourceId.item_tv_name_accept_phone).text = orderItem.reveiver_LinkPhone
            // Cleared before refilling so that a repeated call does not duplicate rows.
            detailItems.run {
                if (size > 0) {
                    clear()
                }
            }
            // The unit suffix follows priceType as in the header line, so it is never empty and
            // the value row below is always added.
            val price = orderItem.carriageUnitExpenses.toString() + if (priceType != 1) "元/吨" else "元/车"
            // TimeText.format combines the any-time flag with the pickup term; a null or empty
            // result skips the row.
            val releaseTime =
                TimeText.format(orderItem.takeTermAnyTime, orderItem.pickup_TakeTerm)
            if (null != releaseTime && !TextUtils.isEmpty(releaseTime)) {
                detailItems.add(
                    CommonItem("提货时间", releaseTime)
                )
            }
            val arriveTime =
                TimeText.format(orderItem.arrivalTimeAnyTime, orderItem.pickup_ArrivalTime)
            // TextUtils.isEmpty also treats null as empty, so a null arrival text adds no row.
            if (!TextUtils.isEmpty(arriveTime)) {
                detailItems.add(
                    CommonItem("送达时间", arriveTime)
                )
            }
            val lossRate = orderItem.lossRate
            // The loss rate is shown in per-mille only when positive, so 3 becomes "3‰".
            if (lossRate > 0) {
                detailItems.add(
                    CommonItem("允许损耗", "$lossRate‰")
                )
            }
            if (!TextUtils.isEmpty(price)) {
                detailItems.add(
                    CommonItem("价   值", price)
                )
            }
            val paymentMethod = orderItem.paymentMethod
            // The payment row is added only for a non-null, non-empty method.
            if (paymentMethod != null && !TextUtils.isEmpty(paymentMethod)) {
                detailItems.add(
                    CommonItem("付   款", paymentMethod)
                )
            }
            orderItem.axesCount
            var carType = orderItem.vehicleType_str
            if (carType == null) {
                carType = "不限车型"
            }
            if (!TextUtils.isEmpty(carType)) {
                detailItems.add(
                    CommonItem("车   型", carType)
                )
            }
            // The value is divided by 1000 before the metre unit is appended, so "13000" shows as
            // "13.0 米"; null and empty both give the unrestricted text.
            var carLong = orderItem.commanderAsked
            if (carLong == null) {
                carLong = ""
            }
            if (!TextUtils.isEmpty(
                    carLong
                )
            ) {
                detailItems.add(
                    CommonItem("车   长", (carLong.toDouble() / 1000).toString() + " 米")
                )
            } else {
                detailItems.add(
                    CommonItem("车   长", "不限车长")
                )
            }
            val remark = orderItem.remark
            if (null != remark && !TextUtils.isEmpty(remark)) {
                detailItems.add(
                    CommonItem("备   注", remark)
                )
            }

            // Attaches goodsAdapter and passes it the refilled list so the rows on screen match
            // detailItems.
            if (detailItems.size > 0) {
                findViewById<RecyclerView>(ResourceId.detail_recycle_info).apply {
                    layoutManager = LinearLayoutManager(this@OrderExceptionDetailActivity, LinearLayoutManager.VERTICAL, false)
                    adapter = goodsAdapter
                }
                goodsAdapter.setNewData(detailItems)
            }

            val order_code = orderItem.carrier_OrderNumber
            // The carrier line joins company and contact name with "|".
            findViewById<TextView>(ResourceId.order_detail_carrier_phone).text =
                orderItem.carrier_CompanyName + "|" + orderItem.carrier_ContactName
            findViewById<TextView>(ResourceId.order_detail_carrier_phone_number).text =
                orderItem.carrier_ContactTel
            findViewById<TextView>(ResourceId.order_detail_orderNo).text = order_code
            val tracing: TracingBean? = orderItem.tracing
            // Read through the property rather than the local, falling back to empty text when
            // null.
            findViewById<TextView>(ResourceId.order_detail_time).text =
                this.orderItem?.lastOperTime ?: ""
            findViewById<TextView>(ResourceId.order_detail_status).text =
                this.orderItem?.transportStatus_str ?: ""
            val busInfo = tracing?.bussinessDesction ?: ""
            // Without a business description from tracing, a fixed notice is shown instead. The
            // span from 5 to 9, end exclusive, covers the space, the opening quote and the two
            // characters between the quotes.
            if (busInfo.isEmpty()) {
                val busStr = "该运单出现${' '}\"异常\"${' '}，异常信息由司机提供"
                val busInfoSapn = SpannableString(busStr)
                val colorSpan = ForegroundColorSpan(
                    ContextCompat.getColor(
                        this@OrderExceptionDetailActivity,
                        R.color.common_red_owner
                    )
                )
                // colour the marked part of the notice red
                busInfoSapn.setSpan(
                    colorSpan,
                    5,
                    9,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                findViewById<TextView>(ResourceId.order_detail_car).text = busInfoSapn
            } else {
                findViewById<TextView>(ResourceId.order_detail_car).text = busInfo
            }

            // Weights overwrite the layout text only when positive; the signed weight gets a minus
            // sign and the truck weight a plus sign.
            if (orderItem.sign_NetWeight > 0) {
                findViewById<TextView>(ResourceId.item_weight_sign).text =
                    "-" + orderItem.sign_NetWeight + "吨"
            }
            if (orderItem.truck_NetWeight > 0) {
                findViewById<TextView>(ResourceId.item_weight_truck).text =
                    "+" + orderItem.truck_NetWeight + "吨"
            }

            // Status 5 shows the locate button plus the sign-off panel with difference ratio and
            // bill code. Status 1 hides both. Any other status shows only the locate button and
            // leaves the sign-off panel as the layout had it.
            if (transportStatus == 5) {
                findViewById<TitleBar>(ResourceId.order_detail_title_bar).setRightTvVisibility(true)
                findViewById<TitleBar>(ResourceId.order_detail_title_bar).setRightText(
                    "车辆定位",
                    true
                )
                findViewById<TitleBar>(ResourceId.order_detail_title_bar).setRightTvTextColor(
                    ContextCompat.getColor(
                        this@OrderExceptionDetailActivity,
                        R.color.common_white
                    )
                )
                // A null bill code becomes empty text; differenceRatio is shown as given.
                val billCode = orderItem.billCode ?: ""
                val differenceRatio = orderItem.differenceRatio
                val recyclerViewStatuses = findViewById<QMUIRoundRelativeLayout>(ResourceId.oder_detail_sign_info)
                recyclerViewStatuses.visibility = View.VISIBLE
                findViewById<TextView>(ResourceId.tv_sign_code_value).text = differenceRatio
                findViewById<TextView>(ResourceId.tv_sign).text = "签收信息"
                findViewById<TextView>(ResourceId.tv_sign_code).text = "磅差比"
                findViewById<TextView>(ResourceId.tv_sign_radio).text = "签收单号"
                findViewById<TextView>(ResourceId.tv_sign_radio_value).text = billCode
            } else if (transportStatus == 1) {
                findViewById<TitleBar>(ResourceId.order_detail_title_bar).setRightTvVisibility(false)
                val recyclerViewStatuses = findViewById<QMUIRoundRelativeLayout>(ResourceId.oder_detail_sign_info)
                recyclerViewStatuses.visibility = View.GONE
            } else {
                findViewById<TitleBar>(ResourceId.order_detail_title_bar).setRightTvVisibility(true)
                findViewById<TitleBar>(ResourceId.order_detail_title_bar).setRightText(
                    "车辆定位",
                    true
                )
                findViewById<TitleBar>(ResourceId.order_detail_title_bar).setRightTvTextColor(
                    ContextCompat.getColor(
                        this@OrderExceptionDetailActivity,
                        R.color.common_white
                    )
                )
            }
        }
    }
}
