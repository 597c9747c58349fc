/*
 * Binds one driver return-order record to a row of item_driver_back_order in a BaseQuickAdapter
 * list. convert sets the bottom spacer and the confirm button's visibility, builds a three-line
 * detail text from goods, weight, vehicle type and loading/unloading net weights, and fills the
 * status, addresses, time, plate and driver fields. Placeholder texts stand in when the plate
 * number or the driver name is null.
 */
package com.ixlerex.owner.activity.order.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixlerex.owner.R
import com.ixlerex.owner.bean.DriverBackOrderListBean

class DriverBackOrderAdapter : BaseQuickAdapter<DriverBackOrderListBean.DriverBack, BaseViewHolder> {

    constructor(data: List<DriverBackOrderListBean.DriverBack>) : super(R.layout.item_driver_back_order, data)

    /**
     * Runs for each row bind, and each view's visibility is set in both branches, so a recycled
     * holder never keeps the previous row's state.
     */
    override fun convert(helper: BaseViewHolder, item: DriverBackOrderListBean.DriverBack) {
        // Spacer below the last item, only shown for longer lists
        var v = helper.getView<View>(R.id.view_bottom)
        // With 5 items only position 4 shows the spacer; with 3 items no row does, because
        // itemCount > 3 fails.
        if (helper.adapterPosition == itemCount - 1 && itemCount > 3) {
            v.visibility = View.VISIBLE
        } else {
            v.visibility = View.GONE
        }

        var bt = helper.getView<TextView>(R.id.tv_confirm)
        // Only receiptStatus 1 shows the confirm button; every other value hides it.
        if (item.receiptStatus == 1) {
            bt?.visibility = View.VISIBLE
            bt?.text = "确认"
        } else {
            bt?.visibility = View.GONE
        }
        val stringBuilder = StringBuilder()
        val goodsName = item.goodsName
        val weight = item.weight
        val vehicleType_str = item.vehicleType_str

        // The goods name and its trailing space are added only when non-empty, so the text never
        // starts with a space.
        if (goodsName != null && !TextUtils.isEmpty(goodsName)) {
            stringBuilder.append(goodsName)
            stringBuilder.append(" ")
        }
        helper.setText(R.id.item_order_right_status, item.receiptStatus_str)
        // The weight and its unit are appended unconditionally, whereas the vehicle type is added,
        // after a space, only when non-empty.
        stringBuilder.append(weight)
        stringBuilder.append("吨")
        if (!TextUtils.isEmpty(vehicleType_str)) {
            stringBuilder.append(" ")
            stringBuilder.append(vehicleType_str)
        }
        val loadingWeight = item.truckNetWeight
        val offloadingWeight = item.signNetWeight

        // Result example: "Coal 30吨 flatbed", then the loading line "装车:\t29.5吨", then the
        // unloading line "卸车:\t29.2吨", separated by newlines.
        stringBuilder.append("\n")
        stringBuilder.append("装车:\t")
        stringBuilder.append(loadingWeight)
        stringBuilder.append("吨")
        stringBuilder.append("\n")
        stringBuilder.append("卸车:\t")
        stringBuilder.append(offloadingWeight)
        stringBuilder.append("吨")
        helper.setText(R.id.item_tv_detail, stringBuilder.toString())
        helper.setText(R.id.item_order_company_platform, item.plateNumber ?: "车牌")
        helper.setText(R.id.item_tv_time, item.createTime)
        helper.setText(R.id.item_tv_distance_2, item.deliveryAddress)
        helper.setText(R.id.item_tv_address, item.loadingAddress)
        helper.setText(R.id.item_order_drive_name, item.driverName ?: "司机姓名")
        // The city and district names are joined with a single space for both the start and end
        // address fields.
        val startCity =
            item.startingCityName + " " + item.startingDistrictName
        val endCity = item.destinationCityName + " " + item.destinationDistrictName
        helper.setText(R.id.item_tv_address_2, startCity)
        helper.setText(R.id.item_tv_distance_2_2, endCity)

    }
}
