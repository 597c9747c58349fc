/*
 * Binds each row of the nested car-order list that OrderCarrierAdapter opens under a carrier
 * order, copying the order code, transport status, driver and plate, weight and consignment
 * creation time from one CarrierCarListBean.DataBean into the order_all_sub_item layout.
 */
package com.ixlerex.owner.activity.order.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlerex.owner.R;
import com.ixlerex.owner.bean.CarrierCarListBean;

import java.util.List;

public class CarrierOrderSubListAdapter extends BaseQuickAdapter<CarrierCarListBean.DataBean, BaseViewHolder> {

    public CarrierOrderSubListAdapter(@Nullable List<CarrierCarListBean.DataBean> data) {
        super(R.layout.order_all_sub_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CarrierCarListBean.DataBean item) {
        helper.setText(R.id.car_item_number, item.getOrderSysCode());
        helper.setText(R.id.car_item_status, item.getTransportStatus_Str());
        // Driver and plate share one view, so driver X with plate Y reads "X / Y".
        helper.setText(R.id.car_item_driver_value, item.getDriverName()+" / "+item.getPlateNumber());
        helper.setText(R.id.car_item_weight_value, item.getGoodsWeight()+"吨");
        helper.setText(R.id.car_item_price_value, item.getConsignmentCreateTime());
    }
}
