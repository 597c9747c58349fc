/*
 * Binds abnormal-order list items to item_exception_order rows. A flag icon marks rows whose
 * isAbnormal value is 1. A detail line is built from the goods name, the weight with a unit chosen
 * by price type, and the vehicle type or an any-type label. Plate, status, time, driver and the
 * two addresses are set directly. The start and destination addresses are each passed through
 * StringUtils.joinSegments before display.
 */
package com.ixlerex.owner.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.util.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlerex.owner.R;
import com.ixlerex.owner.bean.OrderExceptionBean;

import java.util.List;

public class OrderExceptionAdapter extends BaseQuickAdapter<OrderExceptionBean.DataBean.ItemsBean, BaseViewHolder> {

    public OrderExceptionAdapter(@Nullable List<OrderExceptionBean.DataBean.ItemsBean> data) {
        super(R.layout.item_exception_order, data);
    }

    @Override
    public void convert(BaseViewHolder holder, OrderExceptionBean.DataBean.ItemsBean item) {
        View bottomView = holder.getView(R.id.view_bottom);
        // The bottom spacer appears only on the last row of a list longer than three, for example
        // position 4 of 5. Lists of three or fewer never show it.
        if (holder.getAdapterPosition() == this.getItemCount() - 1 && this.getItemCount() > 3) {
            bottomView.setVisibility(View.VISIBLE);
        } else {
            bottomView.setVisibility(View.GONE);
        }

        ImageView exceptionIv = holder.getView(R.id.iv_exception);
        if (item.getIsAbnormal() == 1) {
            exceptionIv.setVisibility(View.VISIBLE);
        } else {
            exceptionIv.setVisibility(View.GONE);
        }
        // Example detail line: name "Coal", weight 30.0, price type 2 and no vehicle type give
        // "Coal 30.0吨 不限车型".
        StringBuilder stringBuilder = new StringBuilder();
        String goodsName = item.getGoodsName();
        double goods_weight = item.getGoods_Weight();
        String vehicleType_str = item.getVehicleType_str();

        if (goodsName != null && !TextUtils.isEmpty(goodsName)) {
            stringBuilder.append(goodsName).append(" ");
        }

        // Price type is boxed, so a null value falls through to the ton suffix without unboxing.
        // Only the value 1 selects the per-vehicle suffix.
        Integer type = item.getPriceType();
        stringBuilder.append(goods_weight);
        if (type != null && type == 1) {
            stringBuilder.append("车");
        } else {
            stringBuilder.append("吨");
        }
        // A null or empty vehicle type still appends the any-vehicle label, so the line always
        // ends with a vehicle part.
        if (vehicleType_str != null && !TextUtils.isEmpty(vehicleType_str)) {
            stringBuilder.append(" ").append(vehicleType_str);
        } else {
            stringBuilder.append(" ").append("不限车型");
        }
        holder.setText(R.id.item_tv_detail, stringBuilder.toString());
        holder.setText(R.id.item_order_company_platform, item.getPlateNumber());
        holder.setText(R.id.item_order_right_status, item.getTransportStatus_str());
        holder.setText(R.id.item_tv_time, item.getCreateTime());
        holder.setText(R.id.item_tv_distance_2, item.getReveiver_Adress());
        holder.setText(R.id.item_tv_address, item.getPickup_Adress());
        holder.setText(R.id.item_order_drive_name, item.getDriverName());
        String startingAddress = item.getPickup_StartingAddress();
        String destiAddress = item.getReveiver_DestinationAddress();
        // Each address is handed to joinSegments with "/" as the separator and indices 1 and 2.
        // The results fill the second-line address views.
        String startingRaw= StringUtils.joinSegments(startingAddress, "/", 1, 2);
        String destiRaw = StringUtils.joinSegments(destiAddress, "/", 1, 2);
        holder.setText(R.id.item_tv_address_2, startingRaw);
        holder.setText(R.id.item_tv_distance_2_2, destiRaw);


    }
}
