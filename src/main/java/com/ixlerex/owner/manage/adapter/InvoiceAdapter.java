/*
 * Lists invoice statements in a RecyclerView, one InvoiceViewHolder row per item. addData appends
 * pages to the current list, while setNewData swaps in a new list reference; both redraw all rows.
 * Each bind fills the row's text fields from the item and reports row taps to the listener as an
 * ActionType.DETAILS action with the bound position.
 */
package com.ixlerex.owner.manage.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlerex.owner.R;
import com.ixlerex.owner.manage.bean.InvoiceListBean;

import java.util.ArrayList;
import java.util.List;

public class InvoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May become null through setNewData(null); addData and getItemCount guard against that.
     */
    public List<InvoiceListBean.DataBean.ItemsBean> data = new ArrayList<>();

    /**
     * Appends rather than replaces; the argument must be non-null, since addAll on a null
     * collection throws.
     */
    public void addData(List<InvoiceListBean.DataBean.ItemsBean> data) {
        if (this.data == null) {
            this.data = new ArrayList<>();
        }
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public OnInvoiceActionListener listener;

    public interface OnInvoiceActionListener{
        void onAction(int position,ActionType type);
    }
    public void setListener(OnInvoiceActionListener listener){
        this.listener = listener;
    }

    public enum ActionType{
        DETAILS
    }


    /**
     * Returns the live backing list, not a copy, so callers can look up the tapped item by
     * position.
     */
    public List<InvoiceListBean.DataBean.ItemsBean> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        if (data == null){
            return 0;
        }
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        InvoiceViewHolder viewHolder = (InvoiceViewHolder) holder;
        viewHolder.bind(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_invoice, null);
        InvoiceViewHolder viewHolder = new InvoiceViewHolder(view);
        return viewHolder;
    }

    /**
     * Stores the given reference directly; later addData calls append into the caller's list.
     */
    public void setNewData(List<InvoiceListBean.DataBean.ItemsBean> list) {
        this.data = list;
        notifyDataSetChanged();
    }


    public class InvoiceViewHolder extends RecyclerView.ViewHolder {

        public TextView timeText;
        public TextView numberText;
        public TextView feeText;
        public TextView payNameText;
        public TextView statusValueText;
        public TextView statusPayText;
        public TextView invoiceText;
        public TextView truckWeightText;
        public TextView loadWeightText;
        public View bottomView;

        public InvoiceViewHolder(@NonNull View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.item_tv_time);
            numberText = itemView.findViewById(R.id.bill_others_tv_number);
            feeText = itemView.findViewById(R.id.bill_others_fee_real);
            payNameText = itemView.findViewById(R.id.bill_others_tv_pay_name);
            statusValueText = itemView.findViewById(R.id.bill_others_tv_status_value);
            statusPayText = itemView.findViewById(R.id.bill_others_status_pay);
            invoiceText = itemView.findViewById(R.id.bill_others_invoice);
            truckWeightText = itemView.findViewById(R.id.bill_others_weight_truck);
            loadWeightText = itemView.findViewById(R.id.bill_others_weight_load);
            bottomView = itemView.findViewById(R.id.view_bottom);


        }

        /**
         * The lambda captures the position at bind time and passes it to onAction.
         */
        @SuppressLint("SetTextI18n")
        public void bind(int position) {

            itemView.setOnClickListener( view -> {
                if (listener!=null){
                    listener.onAction(position,ActionType.DETAILS);
                }
            });

            // The bottom spacer appears only under the last row of a list with two or more items:
            // with 3 items, position 2 shows it and positions 0 and 1 hide it; a single item never
            // shows it.
            if (data.size()>1){
                if (position == data.size()-1) {
                    bottomView.setVisibility(View.VISIBLE);
                }else {
                    bottomView.setVisibility(View.GONE);
                }
            }else {
                bottomView.setVisibility(View.GONE);
            }



            InvoiceListBean.DataBean.ItemsBean itemsBean = data.get(position);

            timeText.setText(itemsBean.getAccountDateRange());
            numberText.setText(itemsBean.getStatementNumber());
            // The payment amount gets a yuan suffix, and the two weights below get a tonnes
            // suffix.
            feeText.setText(itemsBean.getRealPaymen()+" 元");
            payNameText.setText( itemsBean.getPayOrganizationName());
            statusValueText.setText(itemsBean.getTicketState_str());
            statusPayText.setText(itemsBean.getSettlementStatus_Str());
            // The label is fixed to "carrier" for every row rather than taken from the item.
            invoiceText.setText("承运方");
            truckWeightText.setText(itemsBean.getTruck_NetWeight()+" 吨");
            loadWeightText.setText(itemsBean.getSign_NetWeight()+" 吨");
        }

    }
}
