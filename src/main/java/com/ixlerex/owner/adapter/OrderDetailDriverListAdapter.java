/*
 * Binds carrier vehicle records to driver rows on an order detail screen, showing system code,
 * transport status, driver with plate, weight in tons and consignment time. Row decorations depend
 * on the adapter position: the top line hides on the first row, the divider hides on the last, and
 * the bottom spacer appears only on the last.
 */
package com.ixlerex.owner.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlerex.owner.R;
import com.ixlerex.owner.bean.CarrierCarListBean;

import java.util.List;

public class OrderDetailDriverListAdapter extends BaseQuickAdapter<CarrierCarListBean.DataBean, BaseViewHolder> {

    public OrderDetailDriverListAdapter(@Nullable List<CarrierCarListBean.DataBean> data) {
        super(R.layout.carrier_order_item_driver, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CarrierCarListBean.DataBean item) {
        View topView = helper.getView(R.id.car_item_top_line);
        View bottomView = helper.getView(R.id.item_view_bottom);
        if (helper.getAdapterPosition() == 0) {
            topView.setVisibility(View.GONE);
        } else {
            topView.setVisibility(View.VISIBLE);
        }
        // With a single item the divider stays hidden. With four items it shows at positions 0 to
        // 2 and hides at 3.
        if (getItemCount()>1&&helper.getAdapterPosition() != getItemCount() - 1) {
            helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.view_line).setVisibility(View.GONE);
        }
        // The last-row test uses the data size; for example, with three records only position 2
        // shows the bottom spacer.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            bottomView.setVisibility(View.VISIBLE);
        } else {
            bottomView.setVisibility(View.GONE);
        }
        helper.setText(R.id.car_item_number, item.getOrderSysCode());
        helper.setText(R.id.car_item_status, item.getTransportStatus_Str());
        // The driver and plate are joined with " | ", and a null value prints as the text null.
        helper.setText(R.id.car_item_driver_value, item.getDriverName() + " | " + item.getPlateNumber());
        helper.setText(R.id.car_item_weight_value, "" + item.getGoodsWeight() + "吨");
        helper.setText(R.id.car_item_time_value, item.getConsignmentCreateTime());
    }
}
