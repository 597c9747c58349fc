/*
 * Lists a vehicle's weighing records as numbered passes, each showing its ordinal, net weight in
 * tons and creation time.
 */
package com.ixlerex.owner.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixlerex.owner.R
import com.ixlerex.owner.bean.CarWeightRecordBean

/**
 * 车辆过磅记录
 * CarWeightRecordAdapter
 */
class CarWeightRecordAdapter(data: MutableList<CarWeightRecordBean>) :
    BaseQuickAdapter<CarWeightRecordBean, BaseViewHolder>(R.layout.item_order_record_car, data) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: CarWeightRecordBean) {
        val tvPlateNumber: TextView = holder.getView(R.id.item_cars_platformNumber)
        val tvWeight: TextView = holder.getView(R.id.item_cars_weight)
        val tvStatus: TextView = holder.getView(R.id.item_cars_status)

        // The label comes from the adapter position, not the record, so the first row reads 第1次.
        val position = holder.adapterPosition
        tvPlateNumber.text = "第${position + 1}次"
        tvPlateNumber.typeface = Typeface.DEFAULT_BOLD
        // A missing net weight shows as 0, and a missing createTime shows the fixed text 时间.
        tvWeight.text = "${item.netWeight ?: 0} 吨"
        tvWeight.typeface = Typeface.DEFAULT_BOLD
        tvStatus.text = item.createTime ?: "时间"
    }
}
