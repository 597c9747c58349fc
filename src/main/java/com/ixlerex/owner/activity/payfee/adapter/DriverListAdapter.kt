/*
 * Binds each driver settlement item to an item_settle_driver row; BaseQuickAdapter calls convert
 * once per shown position with its item.
 */
package com.ixlerex.owner.activity.payfee.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixlerex.owner.R
import com.ixlerex.owner.activity.payfee.bean.SettleDriverListBean

/** Drivers with freight statements: name, phone, orders and amounts. */
class DriverListAdapter(data: MutableList<SettleDriverListBean.DataBean.ItemsBean>) :
    BaseQuickAdapter<SettleDriverListBean.DataBean.ItemsBean, BaseViewHolder>(R.layout.item_settle_driver, data) {

    override fun convert(helper: BaseViewHolder, item: SettleDriverListBean.DataBean.ItemsBean) {
        // A null name or phone shows blank. The third line joins order count, total freight and
        // unpaid amount, so 3, 1200 and 400 read "3单  运费1200元  待付400元".
        helper.setText(R.id.item_driver_name_value, item.driverName ?: "")
            .setText(R.id.item_driver_phone_value, item.driverPhone ?: "")
            .setText(R.id.item_driver_fee_value, "${item.orderCount}单  运费${item.totalAmount}元  待付${item.unpaidAmount}元")
    }
}
