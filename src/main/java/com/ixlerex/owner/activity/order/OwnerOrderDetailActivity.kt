/*
 * Shows the detail screen for one order in one of two modes, chosen by the boolean "flag" extra:
 * owner mode (isOwner true) and carrier mode. initView reads the order id and mode from the
 * launching intent and attaches the list adapter that fits the mode. loadData then fires two
 * independent requests, one for the order detail and one for the bottom list. The detail response
 * is stored in sendDetail or carrierDetail and drawn by populateDetailViews, which also rebuilds
 * infoItems for the goods list. The list response replaces sendOrderList or carrierCarList and
 * feeds the matching adapter, and item clicks open a further detail screen for the tapped entry.
 */
package com.ixlerex.owner.activity.order

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.feng.commoncores.base.BaseActivity
import com.ixlerex.owner.R
import com.ixlerex.owner.adapter.CarrierOrderListDetailGoodsAdapter
import com.ixlerex.owner.adapter.OrderDetailCarrierListAdapter
import com.ixlerex.owner.adapter.OrderDetailDriverListAdapter
import com.ixlerex.owner.bean.CarrierCarListBean
import com.ixlerex.owner.bean.CommonItem
import com.ixlerex.owner.bean.HomeCarrierDetailBean
import com.ixlerex.owner.bean.OrderSendDetailBean
import com.ixlerex.owner.bean.OrderSendDetailListBean
import kotlinx.android.synthetic.main.activity_home_list_detail.*
import lib.core.common.time.TimeText
import lib.core.common.listener.TitleBarActionListener
import app.util.CallUtils
import app.util.NetworkUtils
import app.util.ToastHelper
import lib.core.http.HttpCallback
import lib.core.http.HttpManager

class OwnerOrderDetailActivity : BaseActivity() {

    /**
     * Mode switch read from the "flag" extra, defaulting to false. It picks the request URL, the
     * request style, the bottom-list adapter and the branch of populateDetailViews, so it must be
     * set before loadData runs.
     */
    protected var isOwner = false
    /**
     * Holds the carrier-mode detail response; only written on a successful response and only read
     * by the carrier branch of populateDetailViews.
     */
    private var carrierDetail: HomeCarrierDetailBean? = null
    /**
     * Holds the owner-mode detail response; the owner branch of populateDetailViews returns early
     * while this or its data is null.
     */
    private var sendDetail: OrderSendDetailBean? = null
    /**
     * Order id from the "custom_id" extra, empty when the extra is missing; it is sent as the
     * order id in all three requests.
     */
    var customId = ""

    /**
     * Backing rows for goodsAdapter; populateDetailViews clears and refills this same list on each
     * render and then passes it to setNewData.
     */
    var infoItems = java.util.ArrayList<CommonItem>()
    /**
     * Both lists start empty and are replaced wholesale by the list callbacks, so the click
     * listeners read the field rather than a captured reference.
     */
    private var carrierCarList = java.util.ArrayList<CarrierCarListBean.DataBean>()
    private var sendOrderList = java.util.ArrayList<OrderSendDetailListBean.DataBean.ItemsBean>()

    /**
     * Adapters are built once from the initial empty lists; only one of driverAdapter and
     * carrierAdapter is attached to list_detail_recycle, depending on isOwner.
     */
    var goodsAdapter = CarrierOrderListDetailGoodsAdapter(infoItems)
    var driverAdapter = OrderDetailDriverListAdapter(carrierCarList)
    var carrierAdapter = OrderDetailCarrierListAdapter(sendOrderList)

    override fun getLayoutId(): Int {
        return R.layout.activity_home_list_detail
    }

    /**
     * Reads the intent extras before choosing an adapter, since the adapter choice depends on
     * isOwner; with no extras the screen stays in carrier mode with an empty order id.
     */
    override fun initView() {
        super.initView()

        if (null != intent) {
            if (null != intent.extras) {
                customId = intent!!.extras!!.getString("custom_id", "")
                isOwner = intent!!.extras!!.getBoolean("flag", false)
            }
        }

        order_detail_title_bar.setLeftAllVisibility(true)
        order_detail_title_bar.setTitle("承运单详情")

        // Both lists use a vertical, non-reversed linear layout.
        list_detail_goods_info.setLayoutManager(
            LinearLayoutManager(
                this,
                RecyclerView.VERTICAL,
                false
            )
        )
        list_detail_recycle.setLayoutManager(
            LinearLayoutManager(
                this,
                RecyclerView.VERTICAL,
                false
            )
        )

        list_detail_goods_info.adapter = goodsAdapter
        // Owner mode lists the orders pushed out under this order; carrier mode lists the drivers
        // and vehicles for it.
        if (isOwner) {
            list_detail_recycle.adapter = carrierAdapter
        } else {
            list_detail_recycle.adapter = driverAdapter
        }

    }

    /**
     * The detail and list requests run independently, so either may finish first; each only
     * touches its own views.
     */
    override fun loadData() {
        loadDetail()

        // 查询推送列表
        loadSendOrderList()
    }

    /**
     * Wires the back button, three tap-to-call fields and the item clicks of both list adapters.
     */
    override fun initListener() {
        order_detail_title_bar
            .setOnClickListener(object : TitleBarActionListener() {
                override fun onLeftClick() {
                    this@OwnerOrderDetailActivity.onBackPressed()
                }
            })

        // Each phone field passes its displayed text, as shown, to CallUtils.callPhone, so the
        // number dialed is whatever populateDetailViews wrote there.
        item_tv_name_pick_phone
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    CallUtils.callPhone(
                        this@OwnerOrderDetailActivity,
                        item_tv_name_pick_phone.text.toString()
                    )
                }

            })

        item_tv_name_accept_phone
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    CallUtils.callPhone(
                        this@OwnerOrderDetailActivity,
                        item_tv_name_accept_phone.text.toString()
                    )
                }

            })

        order_detail_carrier_phone_number
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    CallUtils.callPhone(
                        this@OwnerOrderDetailActivity,
                        order_detail_carrier_phone_number.text.toString()
                    )
                }

            })

        // A driver entry opens OrderDetailActivity for that entry's consignmentId, with flag
        // false.
        driverAdapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, _, position ->
            if (position < carrierCarList.size) {
                carrierCarList[position].let {
                    val customId = it.consignmentId
                    val bundle = Bundle()
                    bundle.putBoolean("flag", false)
                    bundle.putString("custom_id", customId)
                    openActivity(bundle, OrderDetailActivity::class.java)
                }
            }
        })

        // An order entry reopens this activity for its orderId with flag false, so the nested
        // screen always loads in carrier mode.
        carrierAdapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, _, position ->
            if (position < sendOrderList.size) {
                sendOrderList[position].let {
                    val customId = it.orderId
                    val bundle = Bundle()
                    bundle.putString("custom_id", customId)
                    bundle.putBoolean("flag", false)
                    openActivity(bundle, OwnerOrderDetailActivity::class.java)
                }
            }
        })
    }

    /**
     * Cancels pending requests for this activity, matching the `this` passed to every request, so
     * callbacks do not write into destroyed views.
     */
    override fun onDestroy() {
        super.onDestroy()
        HttpManager.getInstance().cancel(this)
    }

    /**
     * Stops with a toast when there is no network; otherwise owner mode fetches the order list
     * here and carrier mode delegates to loadCarrierCarList.
     */
    private fun loadSendOrderList() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastHelper.showResToast(R.string.common_network_error)
            return
        }
        val params = HashMap<String, Any>()
        params.put("orderId", customId)
        if (isOwner) {
            // A page size of 10000 on page 1 fetches the whole list in a single request, with no
            // paging.
            params.put("PageSize", 10000)
            params.put("PageIndex", 1)
            HttpManager.getInstance().post("https://api.freight.example/carrier/order/list", this, params, object : HttpCallback<OrderSendDetailListBean?>() {
                    override fun onError(message: String) {
                        // INVISIBLE hides the bottom section but keeps its layout space, unlike
                        // GONE.
                        ll_bottom_list.visibility = View.INVISIBLE
                    }

                    override fun onSuccess(bean: OrderSendDetailListBean?) {
                        if (null != bean && bean.isSuccess) {
                            // The safe cast falls back to an empty list when items is null or not
                            // an ArrayList, which then hides the bottom section.
                            sendOrderList = (bean.data?.items as? java.util.ArrayList<OrderSendDetailListBean.DataBean.ItemsBean>) ?: java.util.ArrayList()
                            // The section is shown only when at least one entry came back; the new
                            // list is handed to the adapter so click positions match the field.
                            if (sendOrderList.size > 0) {
                                ll_bottom_list.visibility = View.VISIBLE
                                carrierAdapter.setNewData(sendOrderList)
                            } else {
                                ll_bottom_list.visibility = View.INVISIBLE
                            }
                        } else {
                            ll_bottom_list.visibility = View.INVISIBLE
                        }
                    }

                    override fun onFinish() {}
                    override fun onStart() {}
                })
        } else {
            loadCarrierCarList()
        }
    }

    /**
     * Loads the order detail after the same network check; the result is drawn only when the bean
     * is non-null and reports success, while onError leaves the views as they are.
     */
    private fun loadDetail() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastHelper.showResToast(R.string.common_network_error)
            return
        }
        val params = HashMap<String, Any>()
        params.put("orderId", customId)

        // Owner mode uses the orders detail endpoint and carrier mode the carrier order endpoint;
        // the two also differ in how parameters are sent.
        var util = "https://api.freight.example/orders/listDetail"
        if (!isOwner) {
            util = "https://api.freight.example/carrier/order/listDetail"
        }

        // Owner mode passes params as a map through request(), while carrier mode serializes them
        // with fastjson and sends that string as the body through postJson, with null in the
        // params slot.
        if (isOwner) {
            HttpManager.getInstance().request(util, this, params, object : HttpCallback<OrderSendDetailBean>() {
                override fun onFinish() {
                    hideLoading()
                }

                override fun onStart() {
                    // Both branches show a loading dialog on start and hide it in onFinish.
                    showLoading("加载中...")
                }

                override fun onSuccess(bean: OrderSendDetailBean?) {
                    if (null != bean && bean.isSuccess) {
                        sendDetail = bean
                        populateDetailViews()
                    }
                }

                override fun onError(message: String) {

                }
            })
        } else {
            HttpManager.getInstance().postJson(util, this, null, JSON.toJSONString(params), object : HttpCallback<HomeCarrierDetailBean>() {
                override fun onFinish() {
                    hideLoading()
                }

                override fun onStart() {
                    showLoading("加载中...")
                }

                override fun onSuccess(bean: HomeCarrierDetailBean?) {
                    if (null != bean && bean.isSuccess) {
                        carrierDetail = bean
                        populateDetailViews()
                    }
                }

                override fun onError(message: String) {

                }
            })
        }
    }

    /**
     * Fills every detail view from whichever response matches the mode; it may run more than once,
     * so it clears infoItems before adding rows again.
     */
    @SuppressLint("SetTextI18n")
    private fun populateDetailViews() {
        if (isOwner) {
            // The header is shown with the carrier-info title even if the early return below
            // follows.
            list_detail_dispatch_tv.setVisibility(View.VISIBLE)
            list_detail_dispatch_tv.setText("承运商信息")

            if (null == sendDetail) {
                return
            }
            val data: OrderSendDetailBean.DataBean = sendDetail?.data ?: return
            detail_goods_name.setText(data.goodsName)
            val goodsWeight = data.goodsWeight
            val consignmentUnitPrice: Double = data.consignmentUnitPrice
            val publicWeightDouble = data.publicWeight
            val disPatchPriceDouble = data.shipperPublicPrice
            val priceType = data.priceType
            val isPublics = data.isPublic
            val countSb = StringBuilder()
            // When isPublic is 1 the summary uses the shipper's published price and weight;
            // otherwise it uses the goods weight. priceType 1 formats per vehicle (whole-number
            // count with 车), and any other value per ton (吨). For example, isPublic 1, priceType
            // 2, price 0 and published weight 12.5 give "12.5吨".
            if (isPublics == 1) {
                if (priceType == 1) {
                    if (disPatchPriceDouble > 0) {
                        countSb.append(" ")
                        countSb.append(disPatchPriceDouble)
                        countSb.append("元/车")
                    }
                    if (publicWeightDouble > 0) {
                        countSb.append(publicWeightDouble.toInt())
                        countSb.append("车")
                    }
                } else {
                    if (disPatchPriceDouble > 0) {
                        countSb.append(" ")
                        countSb.append(disPatchPriceDouble)
                        countSb.append("元/吨")
                    }
                    if (publicWeightDouble > 0) {
                        countSb.append(publicWeightDouble)
                        countSb.append("吨")
                    }
                }
            } else {
                // A non-positive goods weight adds no amount, so the summary may hold only the
                // vehicle type.
                if (goodsWeight > 0) {
                    if (priceType == 1) {
                        countSb.append(goodsWeight.toInt())
                        countSb.append("车")
                    } else {
                        countSb.append(goodsWeight)
                        countSb.append("吨")
                    }
                }
                if (!isOwner && consignmentUnitPrice > 0) {
                    if (priceType == 1) {
                        countSb.append(" ")
                        countSb.append(consignmentUnitPrice)
                        countSb.append("元/车")
                    } else {
                        countSb.append(" ")
                        countSb.append(consignmentUnitPrice)
                        countSb.append("元/吨")
                    }
                }
            }
            // A null vehicle type adds nothing; a non-null one is appended after a space.
            val vehicleTypeName = data.vehicleTypeName
            if (null != vehicleTypeName) {
                countSb.append(" ")
                countSb.append(vehicleTypeName)
            }
            detail_goods_info.setText(countSb.toString())

            // Owner mode shows no status label, so any leftover text is cleared.
            order_detail_status_right.setText("")

            item_name_1.setText(data.provideerCompanyName)
            item_tv_address.setText(data.provideerAdress)
            item_tv_name_pick.setText(data.provideerName)
            item_tv_name_pick_phone
                .setText(
                    (data.provideerTel ?: "").takeIf { it.isNotEmpty() }
                        ?: "暂无"
                )

            item_name_2.setText(data.receivingCompanyName)
            item_tv_distance_2.setVisibility(View.GONE)
            item_tv_detail.setText(data.receivingAddress)
            item_tv_name_accept.setText(data.receivingName)
            item_tv_name_accept_phone.setText(data.receivingTel)


            order_detail_carrier_carrier.setText("货主信息")
            // Joins company and contact as "company|name", uses whichever one is non-empty, and
            // falls back to 暂无 when both are empty or null.
            var companyName: String = data.shipperCompanyName ?: ""
            var name: String = data.shipperName ?: ""
            val infoSb = StringBuilder()
            if (companyName.isNotEmpty()) {
                infoSb.append(companyName)
                if (name.isNotEmpty()) {
                    infoSb.append("|").append(name)
                }
            } else if (name.isNotEmpty()) {
                infoSb.append(name)
            }
            if (infoSb.isEmpty()) {
                infoSb.append("暂无")
            }
            order_detail_carrier_phone.setText(infoSb.toString())
            order_detail_carrier_phone_number
                .setText(
                    (data.shipperTel ?: "").takeIf { it.isNotEmpty() }
                        ?: "暂无"
                )

            order_detail_orderNo.setText(data.orderNumber)

            // Clearing before rebuilding keeps repeated renders from duplicating rows.
            if (infoItems.size > 0) {
                infoItems.clear()
            }
            val unitPriceStr = data.unitPrice_Str
            // A time row is added only when TimeText.format returns a non-null, non-empty string.
            val takeTime = TimeText.format(data.takeTermAnyTime, data.takeTerm_Str)
            if (null != takeTime && !TextUtils.isEmpty(takeTime)) {
                infoItems.add(CommonItem("提货时间", takeTime))
            }
            val arrivalTime = TimeText.format(data.arrivalTimeAnyTime, data.arrivalTime_Str)
            if (null != arrivalTime && !TextUtils.isEmpty(arrivalTime)) {
                infoItems.add(CommonItem("送达时间", arrivalTime))
            }
            if (data.lossRate > 0) {
                infoItems.add(CommonItem("允许损耗", data.lossRate.toString() + "‰"))
            }
            if (null != unitPriceStr && !TextUtils.isEmpty(unitPriceStr)) {
                infoItems.add(CommonItem("价   值", unitPriceStr))
            }
            val paymentMethod = data.paymentMethod
            if (null != paymentMethod && !TextUtils.isEmpty(paymentMethod)) {
                infoItems.add(CommonItem("付   款", paymentMethod))
            }
            // Both a null and an empty vehicle type become 车型不限, and the row is always added.
            var vehicleType: String = data.vehicleTypeName ?: "车型不限"
            if (TextUtils.isEmpty(vehicleType)) {
                vehicleType = "车型不限"
            }
            infoItems.add(CommonItem("车   型", vehicleType))
            var commanderAsked: String = data.commanderAsked ?: "0"
            if (TextUtils.isEmpty(commanderAsked) || commanderAsked.toDouble() <= 0) {
                commanderAsked = "车长不限"
            } else {
                commanderAsked = (commanderAsked.toDouble() / 1000).toString() + "米"
            }
            infoItems.add(CommonItem("车   长", commanderAsked))
            // A null remark becomes "无" and still gets a row; only an empty string skips it.
            var orderRemarkStr: String = data.orderRemark ?: "无"
            if (!TextUtils.isEmpty(orderRemarkStr)) {
                infoItems.add(CommonItem("备   注", orderRemarkStr))
            }
            goodsAdapter.setNewData(infoItems)
        } else {
            // Carrier mode: the summary starts with the goods weight, shown as a whole-number
            // vehicle count with 车 when priceType is 1 and as tons with 吨 otherwise.
            val data: HomeCarrierDetailBean.DataBean = carrierDetail!!.data
            detail_goods_name.setText(data.goodsName)
            val goodsWeightDouble = data.goodsWeight
            val disPatchPriceDouble = data.unitPrice_Str
            val infoSb = StringBuilder()
            val priceType = data.priceType
            if (priceType == 1) {
                infoSb.append(goodsWeightDouble.toInt())
                infoSb.append("车")
            } else {
                infoSb.append(goodsWeightDouble)
                infoSb.append("吨")
            }
            // The server's formatted price string is appended unless it is exactly "0元/吨" or
            // "0元/车"; for example, weight 3.0 with priceType 1 and "200元/车" gives "3车 200元/车".
            if ("0元/吨" != disPatchPriceDouble && "0元/车" != disPatchPriceDouble) {
                infoSb.append(" ")
                infoSb.append(disPatchPriceDouble)
            }
            // The same company|name joining as in owner mode, here applied to the carrier fields.
            order_detail_carrier_carrier.setText("承运商信息")
            val companyName: String = data.carrierCompanyName ?: ""
            val name: String = data.carrierName ?: ""
            val infoCarrierSb = StringBuilder()
            if (companyName.isNotEmpty()) {
                infoCarrierSb.append(companyName)
                if (name.isNotEmpty()) {
                    infoCarrierSb.append("|").append(name)
                }
            } else if (name.isNotEmpty()) {
                infoCarrierSb.append(name)
            }
            if (infoCarrierSb.isEmpty()) {
                infoCarrierSb.append("暂无")
            }
            order_detail_carrier_phone.setText(infoCarrierSb.toString())
            order_detail_carrier_phone_number
                .setText(
                    (data.carrierTel ?: "").takeIf { it.isNotEmpty() }
                        ?: "暂无"
                )

            order_detail_orderNo.setText(data.orderNumber)
            // A null vehicle type becomes 车型不限 and is appended to the summary after a space before
            // the summary is shown.
            val vehicleTypeNames: String = data.vehicleTypeName ?: "车型不限"
            infoSb.append(" ").append(vehicleTypeNames)
            detail_goods_info.setText(infoSb.toString())

            val executionStatus = data.executionStatus
            // Carrier mode shows the server's status text, while executionStatus itself drives the
            // info rows and headers below.
            order_detail_status_right.setText(data.executionStatus_Str)

            item_name_1.setText(data.provideerCompanyName)
            item_tv_address.setText(data.provideerAdress)
            item_tv_name_pick.setText(data.provideerName)
            item_tv_name_pick_phone
                .setText(
                    (data.provideerTel ?: "").takeIf { it.isNotEmpty() }
                        ?: "暂无"
                )
            item_name_2.setText(data.receivingCompanyName)
            item_tv_distance_2.setVisibility(View.GONE)
            item_tv_detail.setText(data.receivingAddress)
            item_tv_name_accept.setText(data.receivingName)
            item_tv_name_accept_phone
                .setText(
                    (data.receivingTel ?: "").takeIf { it.isNotEmpty() }
                        ?: "暂无"
                )

            if (infoItems.size > 0) {
                infoItems.clear()
            }
            // Statuses 2, 3, 4 and 6 get the full set of info rows; 5 and 7 get only the price
            // row; any other value leaves infoItems empty and does not call setNewData.
            when (executionStatus) {
                2, 4, 6, 3 -> {
                    val takeTime = TimeText.format(data.takeTermAnyTime, data.takeTerm_Str)
                    if (null != takeTime && !TextUtils.isEmpty(takeTime)) {
                        infoItems.add(CommonItem("提货时间", takeTime))
                    }
                    val arrivalTime =
                        TimeText.format(data.arrivalTimeAnyTime, data.arrivalTime_Str)
                    if (null != arrivalTime && !TextUtils.isEmpty(arrivalTime)) {
                        infoItems.add(CommonItem("送达时间", arrivalTime))
                    }
                    if (data.lossRate > 0) {
                        infoItems.add(CommonItem("允许损耗", data.lossRate.toString() + "‰"))
                    }
                    // The value row always carries the per-ton unit, whatever priceType is, and is
                    // shown only for a positive goodsUnitPrice.
                    if (data.goodsUnitPrice > 0) {
                        infoItems.add(CommonItem("价   值", data.goodsUnitPrice.toString() + " 元/吨"))
                    }
                    val paymentMethod = data.paymentMethod
                    if (null != paymentMethod && !TextUtils.isEmpty(paymentMethod)) {
                        infoItems.add(CommonItem("付   款", paymentMethod))
                    }
                    // vehicleTypeNames is never null here, so only an empty string maps to 车型不限.
                    val vehicleTypeName =
                        if (TextUtils.isEmpty(vehicleTypeNames)) "车型不限" else vehicleTypeNames
                    infoItems.add(CommonItem("车   型", vehicleTypeName))
                    // Same thousandths-of-a-metre conversion as owner mode, except that null maps
                    // to an empty string, which also leads to 车长不限.
                    var commanderAsked: String = data.commanderAsked ?: ""
                    if (TextUtils.isEmpty(commanderAsked) || commanderAsked.toDouble() <= 0) {
                        commanderAsked = "车长不限"
                    } else {
                        commanderAsked = (commanderAsked.toDouble() / 1000).toString() + "米"
                    }
                    infoItems.add(CommonItem("车   长", commanderAsked))
                    var orderRemark: String = data.orderRemark ?: "无"
                    if (!TextUtils.isEmpty(orderRemark)) {
                        infoItems.add(CommonItem("备   注", orderRemark))
                    }
                    goodsAdapter.setNewData(infoItems)
                }
                7 -> {
                    if (null != disPatchPriceDouble && !TextUtils.isEmpty(disPatchPriceDouble)) {
                        infoItems.add(CommonItem("价   值", disPatchPriceDouble))
                    }
                    goodsAdapter.setNewData(infoItems)
                }
                5 -> {
                    if (null != disPatchPriceDouble && !TextUtils.isEmpty(disPatchPriceDouble)) {
                        infoItems.add(CommonItem("价   值", disPatchPriceDouble))
                    }
                    goodsAdapter.setNewData(infoItems)
                }
            }
            // The refusal reason is hidden first, so only status 5 below shows it.
            list_detail_dispatch_reason.setVisibility(View.GONE)

            // Statuses 2, 3 and 6 show the dispatch header with 派车信息; statuses 4, 5, 7 and any
            // other value hide it.
            when (executionStatus) {
                2 -> {
                    list_detail_dispatch_tv.setVisibility(View.VISIBLE)
                    list_detail_dispatch_tv.setText("派车信息")
                }
                4 -> {
                    list_detail_dispatch_tv.setVisibility(View.GONE)
                }
                3 -> {
                    list_detail_dispatch_tv.setVisibility(View.VISIBLE)
                    list_detail_dispatch_tv.setText("派车信息")
                }
                7 -> {
                    list_detail_dispatch_tv.setVisibility(View.GONE)
                }
                // Status 5 swaps the header for the carrierRefusedRemark text in red, prefixed
                // with 拒绝原因.
                5 -> {
                    list_detail_dispatch_tv.setVisibility(View.GONE)

                    list_detail_dispatch_reason.setVisibility(View.VISIBLE)
                    list_detail_dispatch_reason.setText("拒绝原因:" + data.carrierRefusedRemark)
                    list_detail_dispatch_reason
                        .setTextColor(
                            ContextCompat.getColor(
                                this@OwnerOrderDetailActivity,
                                R.color.common_red_owner
                            )
                        )
                }
                6 -> {
                    list_detail_dispatch_tv.setVisibility(View.VISIBLE)
                    list_detail_dispatch_tv.setText("派车信息")
                }
                else -> {
                    list_detail_dispatch_tv.setVisibility(View.GONE)
                }
            }
        }
    }

    /**
     * Runs only from loadSendOrderList in carrier mode, after that method's network check, so it
     * does no check of its own. It sends the order id under the key "orderID".
     */
    private fun loadCarrierCarList() {
        val params = HashMap<String, Any>()
        params.put("orderID", customId)
        HttpManager.getInstance().request("https://api.freight.example/orders/DriverConsignmentDetail", this, params, object : HttpCallback<CarrierCarListBean?>() {
                override fun onError(message: String) {
                    ll_bottom_list.setVisibility(View.INVISIBLE)
                }

                override fun onSuccess(bean: CarrierCarListBean?) {
                    if (null != bean && bean.isSuccess) {
                        // As with the owner list, a null or non-ArrayList payload becomes an empty
                        // list and hides the bottom section; a non-empty list is shown and handed
                        // to driverAdapter.
                        carrierCarList = (bean.data as? java.util.ArrayList<CarrierCarListBean.DataBean>) ?: java.util.ArrayList()
                        if (carrierCarList.size > 0) {
                            ll_bottom_list.setVisibility(View.VISIBLE)
                            driverAdapter.setNewData(carrierCarList)
                        } else {
                            ll_bottom_list.setVisibility(View.INVISIBLE)
                        }
                    } else {
                        ll_bottom_list.setVisibility(View.INVISIBLE)
                    }
                }

                override fun onFinish() {}
                override fun onStart() {}
            })
    }
}
