/*
 * Binds carrier order rows, each with a route, a goods summary, a status, optional cancel and
 * dispatch buttons and a collapsible nested list of the order's car orders. convert resets the
 * nested list to collapsed on every bind. Tapping the toggle calls initSubList to attach a fresh
 * CarrierOrderSubListAdapter, then loadSubOrders, whose success callback fills that adapter and
 * switches the toggle to its collapse label. The label text is the only record of whether a row is
 * expanded. Cancel and dispatch taps reach the host through addOnClickListener.
 */
package com.ixlerex.owner.activity.order.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.GlideUtils;
import app.util.StringUtils;

import lib.core.http.HttpCallback;
import lib.core.http.HttpManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlerex.owner.R;
import com.ixlerex.owner.activity.order.OrderDetailActivity;
import com.ixlerex.owner.bean.CarrierCarListBean;
import com.ixlerex.owner.bean.HomeCarrierListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderCarrierAdapter extends BaseQuickAdapter<HomeCarrierListBean.DataBean.ItemsBean, BaseViewHolder> {

    /**
     * Replaced by initSubList on every expand. The collapse handler and onSuccess use the adapter
     * attached to the row's own nested list.
     */
    public CarrierOrderSubListAdapter subAdapter;
    /**
     * Overwritten by each successful loadSubOrders response, whichever row asked, and then handed
     * to that row's nested adapter; nothing else in this class reads it.
     */
    public List<CarrierCarListBean.DataBean> subOrders = new ArrayList<>();

    public OrderCarrierAdapter(@Nullable List<HomeCarrierListBean.DataBean.ItemsBean> data) {
        super(R.layout.item_carrier_order, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeCarrierListBean.DataBean.ItemsBean item) {
        // bottom spacer is shown only under the last item of lists longer than three
        View views = helper.getView(R.id.view_bottom);
        if (helper.getAdapterPosition() == getItemCount() - 1 && getItemCount() > 3) {
            views.setVisibility(View.VISIBLE);
        } else {
            views.setVisibility(View.GONE);
        }

        TextView textView = (TextView) helper.getView(R.id.item_tv_cancel);
        // Cancel is offered only for execution status 4; the else branch keeps reused rows from
        // showing a stale button.
        if (item.getExecutionStatus() == 4) {
            textView.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.item_tv_cancel);
        } else {
            textView.setVisibility(View.GONE);
        }

        String end = item.getDestinationAddress();
        String start = item.getStartingAddress();

        end = StringUtils.joinSegments(end, "/", 1, 2);
        start = StringUtils.joinSegments(start, "/", 1, 2);

        String start3 = item.getProvideerAdress();
        String end3 = item.getReceivingAddress();
        String str = item.getGoodsName();
        double weight = item.getGoodsWeight();
        String unitPrice = item.getUnitPrice_Str();
        double unitPrice_double = item.getUnitPrice();
        String vehicleTypeName = item.getVehicleTypeName();
        int carCount = item.getCarCount();
        String time = item.getCreateTime_Str();
        String statusShow = item.getExecutionStatus_Str();
        helper.setText(R.id.item_tv_address_2, start);
        helper.setText(R.id.item_tv_distance_2_2, end);
        helper.setText(R.id.item_tv_address, start3);
        helper.setText(R.id.item_tv_distance_2, end3);

        StringBuilder sb = new StringBuilder();
        if (str != null) {
            sb.append(str);
            sb.append(" ");
        }
        String bzMethod = item.getBzMethod_str();
        if (bzMethod != null && !TextUtils.isEmpty(bzMethod)) {
            sb.append(bzMethod);
            sb.append(" ");
        }
        // Price type 1 labels the weight figure with 车 and any other type with 吨, so a weight of
        // 30 reads "30.0车" or "30.0吨".
        if (item.getPriceType() == 1) {
            sb.append(weight);
            sb.append("车");
        } else {
            sb.append(weight);
            sb.append("吨");
        }

        // The numeric unit price decides whether the preformatted unit price text is shown, so a
        // zero price adds nothing.
        if (unitPrice_double > 0) {
            sb.append(" ");
            sb.append(unitPrice);
        }
        if (vehicleTypeName != null && !TextUtils.isEmpty(vehicleTypeName)) {
            sb.append("\n");
            sb.append(vehicleTypeName);
        } else {
            sb.append("\n");
            sb.append("不限车型");
        }
        String carLength = item.getCommanderAsked();
        if (carLength != null && !TextUtils.isEmpty(carLength)) {
            // The required length is parsed and divided by 1000 before 米 is appended, so "17500"
            // shows as 17.5米, and text that is not a number makes parseDouble throw
            // NumberFormatException. Worked through: coal, no packing method, price type 0, weight
            // 30, zero price, no vehicle type and "17500" give "coal 30.0吨", a line break, then
            // "不限车型 17.5米".
            double carLength_m2 = Double.parseDouble(carLength) / 1000;
            sb.append(" ");
            sb.append(carLength_m2);
            sb.append("米");
        } else {
            sb.append(" ");
            sb.append("不限车长");
        }

        helper.setText(R.id.item_tv_time, time);
        helper.setText(R.id.item_order_right_status, statusShow);
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.order_recycle_expand);
        LinearLayout linearLayout = (LinearLayout) helper.getView(R.id.order_all_ll_expand);
        ImageView imageView = (ImageView) helper.getView(R.id.order_all_iv_expand);
        TextView expandText = (TextView) helper.getView(R.id.order_all_tv_expand);
        // Every bind restores the collapsed look, because the holder may come from a row that was
        // left expanded.
        GlideUtils.loadResImage(mContext, R.drawable.icon_group_expand, imageView);
        expandText.setText("查看更多");
        recyclerView.setVisibility(View.GONE);
        if (carCount > 0) {
            linearLayout.setVisibility(View.VISIBLE);
            // toggles the list of car orders under this order
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The label doubles as the state flag: it reads 收起详情 only after loadSubOrders
                    // has succeeded following initSubList, so the nested adapter cast below is
                    // always set when this branch runs. Collapsing also empties that adapter, and
                    // initSubList must run before loading because the callback looks the adapter
                    // up through recyclerView.getAdapter().
                    if ("收起详情".equals(expandText.getText().toString())) {
                        GlideUtils.loadResImage(mContext, R.drawable.icon_group_expand, imageView);
                        expandText.setText("查看更多");
                        recyclerView.setVisibility(View.GONE);
                        ((CarrierOrderSubListAdapter) recyclerView.getAdapter()).setNewData(null);
                    } else {
                        initSubList(recyclerView);
                        loadSubOrders(item.getOrderId(), imageView, expandText, linearLayout, recyclerView);
                    }
                }
            });
        } else {
            linearLayout.setVisibility(View.GONE);
        }


        // Dispatch is labelled 指派承运 when release object and method are both 1 and 指派司机 when both
        // are 2, and in those cases it is shown only while residual weight is above zero; for
        // example object 1, method 1 and residual 0 set the label but hide the button. Any other
        // pair hides it, and its click listener is registered in every case.
        int releaseMehtod = item.getReleaseMehtod();
        int releaseObject = item.getReleaseObject();
        TextView textView2 = (TextView) helper.getView(R.id.item_tv_dispatch);
        helper.addOnClickListener(R.id.item_tv_dispatch);
        double resi = item.getResidualWeight();
        if (releaseObject == 1 && releaseMehtod == 1) {
            if (resi > 0) {
                textView2.setVisibility(View.VISIBLE);
            } else {
                textView2.setVisibility(View.GONE);
            }
            textView2.setText("指派承运");
        } else if (releaseObject == 2 && releaseMehtod == 2) {
            if (resi > 0) {
                textView2.setVisibility(View.VISIBLE);
            } else {
                textView2.setVisibility(View.GONE);
            }
            textView2.setText("指派司机");
        } else {
            textView2.setVisibility(View.GONE);
        }
        helper.setText(R.id.item_tv_other_info, sb.toString());
    }


    /**
     * Posts the order id under the key orderID and reports back only through the views passed in,
     * which belong to the row that was tapped. onStart, onError and onFinish do nothing, so a
     * failed request leaves the row collapsed with its label unchanged, and another tap sends the
     * request again.
     */
    public final void loadSubOrders(String orderId, ImageView imageView, TextView textView, LinearLayout linearLayout, RecyclerView recyclerView) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderID", orderId);
        HttpManager.getInstance().request("http://api.example/orders/DriverConsignmentDetail", mContext, map, new HttpCallback<CarrierCarListBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(CarrierCarListBean object) {
                if (object != null && object.isSuccess()) {
                    subOrders = object.getData();
                    // An empty result hides the toggle row as well as the list, so that row cannot
                    // be expanded again until it is rebound.
                    if (subOrders.size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        ((CarrierOrderSubListAdapter) recyclerView.getAdapter()).setNewData(subOrders);
                        GlideUtils.loadResImage(mContext, R.drawable.icon_group_close, imageView);
                        textView.setText("收起详情");
                    } else {
                        linearLayout.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(String result) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Builds a new adapter over an empty list for the given nested list, with a vertical layout
     * and nested scrolling turned off so the inner list moves with the outer one instead of
     * scrolling on its own.
     */
    public final void initSubList(RecyclerView subList) {
        List<CarrierCarListBean.DataBean> subOrders = new ArrayList<>();
        subAdapter = new CarrierOrderSubListAdapter(subOrders);
        subList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        subList.setNestedScrollingEnabled(false);
        subAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads rows from the adapter that was clicked rather than from the subOrders
                // field, and ignores taps on an empty list or past its end.
                List<CarrierCarListBean.DataBean> sublist = adapter.getData();
                if (sublist.size() == 0) {
                    return;
                }
                if (position < sublist.size()) {
                    String id = sublist.get(position).getConsignmentId();
                    Bundle b = new Bundle();
                    // The consignment id keys the detail; its transport status goes as the Int
                    // status and type the detail screen reads.
                    b.putString("custom_id", id);
                    b.putInt("status", sublist.get(position).getTransportStatus());
                    b.putInt("type", sublist.get(position).getTransportStatus());
                    Intent intent = new Intent();

                    intent.putExtras(b);
                    intent.setClass(mContext, OrderDetailActivity.class);
                    // After the detail screen starts, the context is cast to AppCompatActivity to
                    // swap in the slide transition, so this adapter needs an activity context.
                    mContext.startActivity(intent);
                    ((AppCompatActivity) mContext).overridePendingTransition(R.anim.common_slide_in_right,
                            R.anim.common_slide_out_left);
                }
            }
        });
        subList.setAdapter(subAdapter);
    }
}
