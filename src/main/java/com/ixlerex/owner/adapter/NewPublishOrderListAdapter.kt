/*
 * Binds each published-order bean into one row of the published-order list, tolerating a null
 * holder or bean throughout. The price button and the dispatch-setting view are registered as
 * child click targets, so taps on them reach the host's item-child click listener rather than the
 * row click. The rest of the row is filled from the bean: the loading and unloading addresses, the
 * creation time, and a multi-line summary of the goods, requirements, settlement and times. A
 * status label comes from the release target and method pair. A footer spacer and the price button
 * are shown or hidden per row.
 */
package com.ixlerex.owner.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import lib.core.common.time.TimeText
import app.util.LogUtils
import app.util.StringUtils
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.ixlerex.owner.R
import com.ixlerex.owner.bean.NewPublishOrderBean

class NewPublishOrderListAdapter(data: ArrayList<NewPublishOrderBean>) : BaseQuickAdapter<NewPublishOrderBean, BaseViewHolder>(R.layout.item_published_order_list, data) {

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder?, item: NewPublishOrderBean?) {
        LogUtils.logString("发货历史", JSON.toJSONString(item))
        helper?.run {
            if (helper != null){
                // Registering the id makes BaseQuickAdapter report taps on this view through its
                // item-child click listener, with the row position.
                helper.addOnClickListener(R.id.published_item_btn_price)
            }
            if (helper != null){
                helper.addOnClickListener(R.id.published_item_send_order_setting)
            }
        }
        val tvAdress2: TextView? = helper?.getView(R.id.published_item_tv_address_2)
        val tvDistance2: TextView? = helper?.getView(R.id.published_item_tv_distance_2_2)
        val tvStatus: TextView? = helper?.getView(R.id.published_item_order_right_status)
        val tvAddressTop: TextView? = helper?.getView(R.id.published_item_tv_address)
        val tvAddressBottom: TextView? = helper?.getView(R.id.published_item_tv_distance_2)
        val tvOtherInfo: TextView? = helper?.getView(R.id.published_item_tv_other_info)
        val tvTime: TextView? = helper?.getView(R.id.published_item_tv_time)
        val bottomView: View? = helper?.getView(R.id.published_view_bottom)
        val btnPrice: Button? = helper?.getView<QMUIRoundButton>(R.id.published_item_btn_price)

        val destinationAddress = item?.destinationAddress //卸货地址
        val startingAddress = item?.startingAddress //装货地址
        val takeTerm = TimeText.format(item?.takeTermAnyTime, item?.takeTerm_Str) //装货时间
        val arrivalTimeStr = TimeText.format(item?.arrivalTimeAnyTime, item?.arrivalTime_Str) //卸货时间

        val receivingAddress = item?.receivingAddress ?: "地址不详"
        val provideerAdress = item?.provideerAdress
        val goodsName = item?.goodsName  // 货物名

        // The requested length is divided by 1000 before the metre suffix is added, so 9600.0
        // shows as "9.6米". A null or non-positive value shows the no-limit text instead.
        val length = item?.commanderAsked ?: 0.0   // 车长
        var showLength = if (length > 0) {
            "${length / 1000.0}" + "米"
        } else {
            "车长不限"
        }

        val vehicleTypeName = item?.vehicleTypeName ?: "车型不限"     // 车型
        val orderRemark = item?.orderRemark   // 订单备注
        // A remark gets its own line and label only when it is non-empty; otherwise nothing is
        // appended, so no bare label is left at the end of the summary.
        var orderRemarkCon = if ((orderRemark == null) || (TextUtils.isEmpty(orderRemark))) {
            ""
        } else {
            "\n备注:"+orderRemark
        }

        tvAdress2?.text = StringUtils.joinSegments(startingAddress,
                "/", 1, 2)
        tvDistance2?.text = StringUtils.joinSegments(destinationAddress
                , "/", 1, 2)

        tvAddressTop?.text = provideerAdress
        tvAddressBottom?.text = receivingAddress
        tvTime?.run {
            text = item?.createTime_Str ?:""
        }

        // Missing method strings become empty text, so the slashes in the settlement line still
        // appear with nothing between them.
        val prbzMethod_str = item?.bzMethod_str ?: ""
        val prpayMethod_str = item?.payMethod_str ?: ""
        val prjsMethod_str = item?.jsMethod_str ?: ""
        val prpaymentMethod_str = item?.paymentMethod ?: ""

        // The summary is built in this order: goods and packing; then vehicle type and length;
        // then payment, settlement and payment method joined by "/"; then loading time, unloading
        // time and the optional remark.
        tvOtherInfo?.text = goodsName + "  " + prbzMethod_str + "  " + "\n要求:" + vehicleTypeName + " " + showLength + " \n" + "结算:" + prpayMethod_str + "/" + prjsMethod_str + "/" + prpaymentMethod_str +
                "付\n装车时间:" + takeTerm + "\n卸车时间:" + arrivalTimeStr + orderRemarkCon


        // The footer is shown only on the last row, and only when the list has more than two
        // items. With 3 items, position 2 shows it; with 2 items, no row does. Every other row
        // explicitly hides it, because holders are recycled.
        if (data.size > 2 && helper != null && helper.adapterPosition == data.size - 1) {
            bottomView?.visibility = View.VISIBLE
        } else {
            bottomView?.visibility = View.GONE
        }
        val isEstimateSuccess = item?.isEstimateSuccess ?: false

        // A missing method or target defaults to 0, which matches no branch below and leaves the
        // status blank.
        val releaseMethod = item?.releaseMehtod ?: 0
        val releaseObject = item?.releaseObject ?: 0
        var statusText = ""

        // Target 1 maps methods 1, 2 and 3; target 2 maps only methods 1 and 2. Any other
        // combination keeps the empty status. Under target 1, method 2 also depends on
        // isEstimateSuccess to choose between the bidding-ended and bidding-in-progress labels.
        when (releaseObject) {
            1 -> {

                when (releaseMethod) {
                    1 -> {
                        statusText = "指定承运"
                    }
                    2 -> {
                        statusText = if (isEstimateSuccess) "竞价结束" else "竞价中"
                    }
                    3 -> {
                        statusText = "承运抢单"
                    }
                }
            }
            2 ->{
                when (releaseMethod) {
                    1 -> {
                        statusText = "司机抢单"
                    }
                    2 -> {
                        statusText = "指定司机"
                    }
                }
            }

        }

        tvStatus?.text = statusText
        val estimateInfoModels = item?.estimateInfoModels
        // The price button appears only when the bean carries at least one estimate entry. A null
        // or empty list hides it.
        if(estimateInfoModels != null && estimateInfoModels.size > 0){
            btnPrice?.visibility = View.VISIBLE
        }else{
            btnPrice?.visibility = View.GONE
        }

    }

}
