/*
 * Binds one car row of an order record into item_order_record_car, showing plate, weight and
 * status. The recordType given at construction decides which weight and status fields of each bean
 * are read. A null plate number shows the fallback text.
 */
package com.ixlerex.owner.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixlerex.owner.R
import com.ixlerex.owner.bean.RecordOrderBean

class OrderRecordCarsAdapter(data: MutableList<RecordOrderBean.RecordOrderCarBean>,
                             var recordType: Int)
    : BaseQuickAdapter<RecordOrderBean.RecordOrderCarBean, BaseViewHolder>(R.layout.item_order_record_car, data) {
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: RecordOrderBean.RecordOrderCarBean) {
        val platformNum = helper.getView<TextView>(R.id.item_cars_platformNumber)
        val carWeight = helper.getView<TextView>(R.id.item_cars_weight)
        val carStatus = helper.getView<TextView>(R.id.item_cars_status)
        platformNum.text = if (item.plateNumber == null) "车牌未知" else item.plateNumber

        var weight: Double
        // Type 1 reads truckNetWeight and transportStatus_str, and type 2 reads signNetWeight and
        // transportStatusInStorage_str. Any other value shows 0.0 and leaves the status view
        // untouched. A null status string shows the fallback text.
        when (recordType) {
            1 -> {
                weight = item.truckNetWeight
                carStatus.text = item.transportStatus_str ?: "状态未知"
            }
            2 -> {
                weight = item.signNetWeight
                carStatus.text = item.transportStatusInStorage_str ?: "状态未知"
            }
            else -> {
                weight = 0.00
            }
        }
        // Double.toString formats the number, so 12.5 shows as "12.5 吨" and a whole 30 shows as
        // "30.0 吨".
        carWeight.text = weight.toString() + " 吨"
    }
}
