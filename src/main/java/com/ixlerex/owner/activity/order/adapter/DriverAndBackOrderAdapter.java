/*
 * Binds driver and return-order rows whose data source and labels depend on the mode fixed at
 * construction. Modes 10, 11, 111 and 101 read the weight from getWeight and show the receipt
 * status and city-and-district names, while every other mode reads getGoods_Weight, shows the
 * transport status and passes the pickup and receiver addresses through StringUtils.joinSegments.
 * Taps on the confirm button, and in mode 9 the ways button, are registered on the holder so they
 * reach the host's child-click listener.
 */
package com.ixlerex.owner.activity.order.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlerex.owner.R;
import com.ixlerex.owner.bean.DriverAndBackOrderBean;

import java.util.List;

public class DriverAndBackOrderAdapter extends BaseQuickAdapter<DriverAndBackOrderBean,BaseViewHolder> {

    /**
     * Read on every convert call, so changing it later affects rows as they are next bound.
     */
    public int mode=0;
    public DriverAndBackOrderAdapter(@Nullable List<DriverAndBackOrderBean> data,int mode) {
        super(R.layout.item_driver_back_order,data);
        this.mode=mode;
    }

    @Override
    public void convert(BaseViewHolder helper, DriverAndBackOrderBean item) {
        // bottom spacer is shown only under the last item of lists longer than three
        View views=helper.getView(R.id.view_bottom);
        // With five rows only position 4 passes; with three rows the count test fails and no row
        // gets the spacer. The GONE branch is needed because a reused holder may still show the
        // spacer from the row it last displayed.
        if (helper.getAdapterPosition() == getItemCount() -1 && getItemCount() > 3) {
            views.setVisibility(View.VISIBLE);
        } else {
            views.setVisibility(View.GONE);
        }
        helper.setText(R.id.item_order_company_platform,item.getPlateNumber());
        // these modes show the receipt status and the loading/delivery addresses
        if(mode==10||mode==11||mode==111||mode==101){
            StringBuilder sb=new StringBuilder();
            String str=item.getGoodsName();
            double weight=item.getWeight();
            String s4=item.getVehicleType_str();
            // The detail line is goods name, weight with the 吨 suffix, then vehicle type, each
            // optional part skipped when null or empty; "coal", 30 and "flatbed" give "coal 30.0吨
            // flatbed", while a missing name gives "30.0吨 flatbed".
            if(str!=null  && !TextUtils.isEmpty(str)){
                sb.append(str);
                sb.append(" ");
            }
            sb.append(weight);
            sb.append("吨");
            if(s4!=null  && !TextUtils.isEmpty(s4)){
                sb.append(" ");
                sb.append(s4);
            }
            helper.addOnClickListener(R.id.tv_confirm);
            helper.setText(R.id.item_tv_detail,sb.toString());

            // Only mode 10 shows the confirm button; the else branch hides it again on reused
            // holders.
            if(mode==10){
                helper.getView(R.id.tv_confirm).setVisibility(View.VISIBLE);
            }else{
                helper.getView(R.id.tv_confirm).setVisibility(View.GONE);
            }
            helper.setText(R.id.item_order_right_status,item.getReceiptStatus_str());
            helper.setText(R.id.item_tv_time,item.getCreateTime());
            helper.setText(R.id.item_tv_distance_2,item.getDeliveryAddress());
            helper.setText(R.id.item_tv_address,item.getLoadingAddress());
            helper.setText(R.id.item_order_drive_name,item.getDriverName());
            // Both route lines are built from a city name and a district name joined by one space,
            // unlike the other branch, which joins address segments.
            String start1=item.getStartingCityName()+" "+item.getStartingDistrictName();
            String end1=item.getDestinationCityName()+" "+item.getDestinationDistrictName();
            helper.setText(R.id.item_tv_address_2,start1);
            helper.setText(R.id.item_tv_distance_2_2,end1);
        }else{
            StringBuilder sb=new StringBuilder();
            String str=item.getGoodsName();
            double weight=item.getGoods_Weight();
            String s4=item.getVehicleType_str();
            if(str!=null  && !TextUtils.isEmpty(str)){
                sb.append(str);
                sb.append(" ");
            }
            sb.append(weight);
            sb.append("吨");
            if(s4!=null  && !TextUtils.isEmpty(s4)){
                sb.append(" ");
                sb.append(s4);
            }
            helper.addOnClickListener(R.id.tv_confirm);
            helper.setText(R.id.item_tv_detail,sb.toString());
            // Mode 9 shows the ways button and relabels confirm as 评价 but sets it INVISIBLE, which
            // hides it while keeping its space in the row; other modes hide both with GONE.
            if(mode==9){
                helper.getView(R.id.tv_ways).setVisibility(View.VISIBLE);
                TextView textView=(TextView)helper.getView(R.id.tv_confirm);
                textView.setVisibility(View.INVISIBLE);
                textView.setText("评价");
                helper.addOnClickListener(R.id.tv_ways);
                helper.addOnClickListener(R.id.tv_confirm);
            }else{
                helper.getView(R.id.tv_ways).setVisibility(View.GONE);
                helper.getView(R.id.tv_confirm).setVisibility(View.GONE);
            }
            helper.setText(R.id.item_order_right_status,item.getTransportStatus_str());
            helper.setText(R.id.item_tv_time,item.getCreateTime());
            helper.setText(R.id.item_tv_distance_2,item.getReveiver_Adress());
            helper.setText(R.id.item_tv_address,item.getPickup_Adress());
            helper.setText(R.id.item_order_drive_name,item.getDriverName());
            String start1=item.getPickup_StartingAddress();
            String end1=item.getReveiver_DestinationAddress();
            // Both addresses go through the same StringUtils.joinSegments call, with separator "/"
            // and arguments 1 and 2, that the other adapters use for their route lines.
            start1= StringUtils.joinSegments(start1,"/",1,2);
            end1= StringUtils.joinSegments(end1,"/",1,2);
            helper.setText(R.id.item_tv_address_2,start1);
            helper.setText(R.id.item_tv_distance_2_2,end1);
        }
    }
}
