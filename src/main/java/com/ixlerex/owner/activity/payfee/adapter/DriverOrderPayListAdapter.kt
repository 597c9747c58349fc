package com.ixlerex.owner.activity.payfee.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixlerex.owner.R
import com.ixlerex.owner.activity.payfee.bean.PayOrderListBean

/**
 * Driver payments of the payment centre; item_btn_pay reads 支付 on an unpaid row (payStatus 0)
 * and 详情 otherwise, and reaches the child click listener.
 */
class DriverOrderPayListAdapter(data: MutableList<PayOrderListBean.DataBean.ItemsBean>) :
    BaseQuickAdapter<PayOrderListBean.DataBean.ItemsBean, BaseViewHolder>(R.layout.item_driver_pay, data) {

    override fun convert(helper: BaseViewHolder, item: PayOrderListBean.DataBean.ItemsBean) {
        helper.setText(R.id.item_pay_tv_name_value, "${item.driverName ?: ""}  ${item.plateNumber ?: ""}")
            .setText(R.id.item_pay_tv_number_value, item.consignmentNumber ?: "")
            .setText(R.id.item_pay_tv_money_value, "${item.tranAmount}元")
            .setText(R.id.item_pay_tv_status_value, item.payStatus_str ?: "")
            .setText(R.id.item_pay_tv_time_value, item.createTime_str ?: "")
            .setText(R.id.item_btn_pay, if (item.payStatus == 0) "支付" else "详情")
            .addOnClickListener(R.id.item_btn_pay)
    }
}
