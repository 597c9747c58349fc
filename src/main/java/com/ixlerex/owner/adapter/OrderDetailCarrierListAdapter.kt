/*
 * Binds the carriers dispatched for one order into a vertical timeline list. Each row's connector
 * lines and footer depend on its position. The weight unit is chosen by price type, zero prices
 * are replaced by a placeholder, and the carrier contact is built from whichever of name and phone
 * are present.
 */
package com.ixlerex.owner.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixlerex.owner.R
import com.ixlerex.owner.bean.OrderSendDetailListBean

class OrderDetailCarrierListAdapter(data: List<OrderSendDetailListBean.DataBean.ItemsBean>) : BaseQuickAdapter<OrderSendDetailListBean.DataBean.ItemsBean, BaseViewHolder>(R.layout.owner_order_item_carrier, data) {
    override fun convert(helper: BaseViewHolder, item: OrderSendDetailListBean.DataBean.ItemsBean) {
        val topLineView: View = helper.getView(R.id.car_item_top_line)
        val bottomView: View = helper.getView(R.id.item_view_bottom)
        // The first row has no predecessor, so its top connector is hidden.
        if (helper.adapterPosition == 0) {
            topLineView.visibility = View.GONE
        } else {
            topLineView.visibility = View.VISIBLE
        }
        // This uses the adapter's itemCount, while the footer check below uses data.size. With 3
        // rows, positions 0 and 1 show the separator and position 2 hides it. A single row never
        // shows it.
        if (itemCount > 1 && helper.adapterPosition != itemCount - 1) {
            val line: View = helper.getView(R.id.view_line)
            line.visibility = View.VISIBLE
        } else {
            val line: View = helper.getView(R.id.view_line)
            line.visibility = View.GONE
        }

        if (helper.adapterPosition == data.size - 1) {
            bottomView.visibility = View.VISIBLE
        } else {
            bottomView.visibility = View.GONE
        }
        val carStatus: TextView = helper.getView(R.id.car_item_status)
        carStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_blue))
        carStatus.text = item.carrierStatus_Str
        helper.setText(R.id.car_item_number, item.orderNumber)
        helper.setText(R.id.car_item_driver_value, item.carrierCompanyName)

        // For price type 1 the weight counts trucks and is truncated to an integer, so 2.0 shows
        // "2车". Every other type shows the raw value in tonnes, so 12.5 shows "12.5吨".
        if (item.priceType == 1) {
            helper.setText(R.id.car_item_weight_value, item.goodsWeight.toInt().toString() + "车")
        } else {
            helper.setText(R.id.car_item_weight_value, item.goodsWeight.toString() + "吨")
        }
        val unitPrice_Str = item.unitPrice_Str
        // Only the exact zero-price strings per truck or per tonne are replaced by the no-price
        // text; any other string is shown as given.
        helper.setText(R.id.car_item_price_value, if ("0元/车" == unitPrice_Str || "0元/吨" == unitPrice_Str) {
            "暂无"
        } else {
            unitPrice_Str
        })
        helper.setText(R.id.car_item_driver, "承运商")
        helper.setText(R.id.car_item_time_value, item.createTime_Str)

        val driverUserName = item.carrierName
        val driverMobile = item.carrierTel
        val s = StringBuilder()
        // The contact becomes "name|phone" when both are present, and just the name or just the
        // phone when only one is present. When both are null or empty it shows the no-data text.
        if (driverUserName == null || TextUtils.isEmpty(driverUserName)) {
            if (driverMobile == null || TextUtils.isEmpty(driverMobile)) {
                s.append("暂无")
            } else {
                s.append(driverMobile)
            }
        } else {
            s.append(driverUserName)
            if (driverMobile == null || TextUtils.isEmpty(driverMobile)) {
            } else {
                s.append("|")
                s.append(driverMobile)
            }
        }
        helper.setText(R.id.car_item_driver_tel_value, s.toString())
    }
}
