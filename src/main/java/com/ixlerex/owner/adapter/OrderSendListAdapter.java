/*
 * Binds dispatched-order records to rows whose look depends on whether the order is public. One
 * summary string starts with the goods name and then adds quantity, unit price and vehicle type.
 * Public orders take public weight and shipper public price; unpublished orders take goods weight
 * and consignment unit price. Both action buttons are registered as child click targets, so the
 * owning screen handles taps through the adapter's child-click listener and tells them apart by
 * view id.
 */
package com.ixlerex.owner.adapter;

import android.view.View;
import android.widget.TextView;

import app.util.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlerex.owner.R;
import com.ixlerex.owner.bean.OrderSendBean;

public class OrderSendListAdapter extends BaseQuickAdapter<OrderSendBean.DataBean.ItemsBean, BaseViewHolder> {

    protected OrderSendListAdapter() {
        super(0);
    }


    @Override
    public void convert(BaseViewHolder holder, OrderSendBean.DataBean.ItemsBean item) {
        View bottomView = holder.getView(R.id.view_bottom);
        // The bottom spacer shows only on the last row, and only when there are more than two
        // rows.
        if (holder.getAdapterPosition() == this.getItemCount() - 1 && this.getItemCount() > 2) {
            bottomView.setVisibility(View.VISIBLE);
        } else {
            bottomView.setVisibility(View.GONE);
        }

        StringBuilder stringBuilder = new StringBuilder();
        String goodsName = item.getGoodsName();
        stringBuilder.append(goodsName);
        holder.setText(R.id.item_tv_time, item.getCreateTime());
        TextView startTextView = holder.getView(R.id.item_tv_address_2);
        TextView destTextView = holder.getView(R.id.item_tv_distance_2_2);
        String startingOrignRaw = item.getStartingAddress();
        String destesOrignRaw = item.getDestinationAddress();
        String startingRaw = StringUtils.joinSegments(startingOrignRaw, "/", 1, 2);
        String destiRaw = StringUtils.joinSegments(destesOrignRaw, "/", 1, 2);
        startTextView.setText(startingRaw);
        destTextView.setText(destiRaw);
        String pickAdress = item.getProvideerAdress();
        holder.setText(R.id.item_tv_address, pickAdress == null ? "" : pickAdress);

        String receiAdress = item.getReceivingAddress();
        holder.setText(R.id.item_tv_distance_2, receiAdress == null ? "" : receiAdress);

        TextView againOrderTv = holder.getView(R.id.item_send_order_again);
        TextView settingTv = holder.getView(R.id.item_send_order_setting);
        // A priceType of 1 selects the per-vehicle units; any other value selects the per-ton
        // units.
        int type = item.getPriceType();
        // Public orders hide the left button with INVISIBLE, which keeps its space so the right
        // button stays in place, and relabel the right one. Unpublished orders show both buttons.
        if (item.getIsPublic() == 1) {
            //公开订单
            againOrderTv.setVisibility(View.INVISIBLE);
            settingTv.setVisibility(View.VISIBLE);
            settingTv.setText("再派\n一单");
            holder.setText(R.id.item_order_right_status, "已公开");

            // Zero or negative amounts are left out. For example, public weight 10.0, price 50.0
            // and type 1 add " 10.0车 50.0元/车".
            double publicNum = item.getPublicWeight();
            if (publicNum > 0) {
                if (type == 1) {
                    stringBuilder.append(" ").append(publicNum).append("车");
                } else {
                    stringBuilder.append(" ").append(publicNum).append("吨");
                }
            }

            double price = item.getShipperPublicPrice();
            if (price > 0) {
                if (type == 1) {
                    stringBuilder.append(" ").append(price).append("元/车");
                } else {
                    stringBuilder.append(" ").append(price).append("元/吨");
                }

            }
        } else {
            //未公开
            againOrderTv.setVisibility(View.VISIBLE);
            settingTv.setVisibility(View.VISIBLE);
            againOrderTv.setText("再派\n一单");
            settingTv.setText("指派\n承运");
            holder.setText(R.id.item_order_right_status, "");
            // Unlike the public branch, goods weight always gets the ton suffix whatever the price
            // type.
            double goodsWeight = item.getGoodsWeight();

            if (goodsWeight > 0) {
                stringBuilder.append(" ").append(goodsWeight).append("吨");
            }
            double price = item.getConsignmentUnitPrice();
            if (price > 0) {
                if (type == 1) {
                    stringBuilder.append(" ").append(price).append("元/车");
                } else {
                    stringBuilder.append(" ").append(price).append("元/吨");
                }


            }
        }

        // A null vehicle type name adds nothing, while an empty one still adds a trailing space.
        String vehicleType_str = item.getVehicleTypeName();
        if (vehicleType_str != null) {
            stringBuilder.append(" ").append(vehicleType_str);
        }
        holder.setText(R.id.item_tv_other_info, stringBuilder.toString());
        // In public rows the visible button is item_send_order_setting even though it carries the
        // dispatch-again label. A click handler keyed on view id must therefore also check the
        // item's public flag.
        holder.addOnClickListener(R.id.item_send_order_again);
        holder.addOnClickListener(R.id.item_send_order_setting);
    }

}
