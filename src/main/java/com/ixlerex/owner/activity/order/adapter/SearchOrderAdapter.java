/*
 * Binds search result rows, building a goods summary, status, time, driver, plate and route from
 * one SearchBean item; the mode given at construction only decides the confirm button's
 * visibility.
 */
package com.ixlerex.owner.activity.order.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import app.util.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlerex.owner.R;
import com.ixlerex.owner.bean.SearchBean;

import java.util.List;

public class SearchOrderAdapter extends BaseQuickAdapter<SearchBean.DataBean.ItemsBean,BaseViewHolder> {

    public int mode=0;
    public SearchOrderAdapter(@Nullable List<SearchBean.DataBean.ItemsBean> data,int mode) {
        super(R.layout.item_search_order,data);
        this.mode=mode;
    }

    @Override
    public void convert(BaseViewHolder helper, SearchBean.DataBean.ItemsBean item) {
        // bottom spacer is shown only under the last item of lists longer than three
        View views=helper.getView(R.id.view_bottom);
        if (helper.getAdapterPosition() == getItemCount() -1 && getItemCount() > 3) {
            views.setVisibility(View.VISIBLE);
        } else {
            views.setVisibility(View.GONE);
        }
        StringBuilder sb=new StringBuilder();
        String goodsName=item.getGoodsName();
        double truckWeight=item.getTruckWeight();
        // The summary starts with the goods name, adds the truck weight only above zero and the
        // vehicle type when non-null, each after a space; "coal", 0 and "flatbed" give "coal
        // flatbed", while a missing name and weight 12 give " 12.0吨" with a leading space.
        if(goodsName!=null  && !TextUtils.isEmpty(goodsName)){
            sb.append(goodsName);
        }
        if(truckWeight>0){
            sb.append(" ");
            sb.append(truckWeight);
            sb.append("吨");
        }
        String vehicleType=item.getVehicleType_Str();
        if(vehicleType!=null){
            sb.append(" ");
            sb.append(vehicleType);
        }
        helper.setText(R.id.item_tv_detail,sb.toString());
        helper.setText(R.id.item_order_company_platform,item.getPlateNumber());
        // Mode 10 shows the confirm button and mode 11 hides it; other modes leave it as the
        // layout or the previous binding left it. Both branches set the same transport status
        // text.
        if(mode==10||mode==11){
            if(mode==10){
                helper.getView(R.id.tv_confirm).setVisibility(View.VISIBLE);
            }else{
                helper.getView(R.id.tv_confirm).setVisibility(View.GONE);
            }
            helper.setText(R.id.item_order_right_status,item.getTransportStatus_Str());
        }else{
            helper.setText(R.id.item_order_right_status,item.getTransportStatus_Str());
        }
        helper.setText(R.id.item_tv_time,item.getCreateTime());
        helper.setText(R.id.item_tv_distance_2,item.getDestinationDetailAddress());
        helper.setText(R.id.item_tv_address,item.getStartingDetailAddress());
        helper.setText(R.id.item_order_drive_name,item.getDriverName());
        // The detailed addresses fill the address lines, while the coarse start and destination
        // pass through StringUtils.joinSegments, with separator "/" and arguments 1 and 2, for the
        // route line.
        String start=item.getStartingAddress();
        String end=item.getDestinationAddress();
        start= StringUtils.joinSegments(start,"/",1,2);
        end=StringUtils.joinSegments(end,"/",1,2);
        helper.setText(R.id.item_tv_address_2,start);
        helper.setText(R.id.item_tv_distance_2_2,end);
    }
}
