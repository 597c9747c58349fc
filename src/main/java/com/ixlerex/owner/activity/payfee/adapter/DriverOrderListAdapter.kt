package com.ixlerex.owner.activity.payfee.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixlerex.owner.R
import com.ixlerex.owner.activity.payfee.bean.PayOrderListBean

/** One driver's consignments: number, loaded and signed weights, freight and pay status. */
class DriverOrderListAdapter(data: MutableList<PayOrderListBean.DataBean.ItemsBean>) :
    BaseQuickAdapter<PayOrderListBean.DataBean.ItemsBean, BaseViewHolder>(R.layout.item_settle_driver_order, data) {

    override fun convert(helper: BaseViewHolder, item: PayOrderListBean.DataBean.ItemsBean) {
        helper.setText(R.id.item_pay_tv_number_value, item.consignmentNumber ?: "")
            .setText(R.id.item_driver_weight_pick_value, "装车${item.truckNetWeight}吨")
            .setText(R.id.item_driver_weight_sign_value, "卸车${item.signNetWeight}吨")
            .setText(R.id.item_driver_fee_value, "${item.tranAmount}元")
            .setText(R.id.item_pay_tv_status_value, item.payStatus_str ?: "")
    }
}
