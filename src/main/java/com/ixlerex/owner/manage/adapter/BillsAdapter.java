/*
 * Lists bill entries in a RecyclerView and reports user actions back through an
 * OnBillActionListener. setItems replaces the list and addItems appends to it, and both refresh
 * every row. In each row, bind fills the text views from one item and shows buttons chosen by
 * mode. A row tap reports DETAILS, mode 1 reports BILLS_ACCEPT or BILLS_REFUSE, mode 2 BILLS_PAY
 * and mode 6 BILLS_PAY_DOING. Only the position and the action are reported, so the listener looks
 * the item up in its own data.
 */
package com.ixlerex.owner.manage.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlerex.owner.R;
import com.ixlerex.owner.manage.bean.BillOthersBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 货主/承运方  的结算
 */
public class BillsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null; every click handler checks it, so clicks made before setListener do nothing.
     */
    public OnBillActionListener listener;
    public int mode;     // 1:审核(拒绝/通过), 2:结算, 6:支付, 其他:不显示按钮
    public List<BillOthersBean.BillOthersData.BillOthersItem> items = new ArrayList<>();

    public BillsAdapter(BillAction billAction, int mode) {
        this.mode = mode;
    }

    /**
     * A null list is ignored but notifyDataSetChanged still runs; otherwise the entries are
     * appended to the current list, so repeated calls accumulate.
     */
    public void addItems(List<BillOthersBean.BillOthersData.BillOthersItem> data) {
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setListener(OnBillActionListener listener) {
        this.listener = listener;
    }

    /**
     * A null argument empties the current list in place. A non-null list is adopted by reference,
     * not copied, so later addItems calls write into the caller's list.
     */
    public void setItems(List<BillOthersBean.BillOthersData.BillOthersItem> items) {
        if (items == null) {
            if (this.items.size() > 0) {
                this.items.clear();
            }
        } else {
            this.items = items;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // There is no empty-state row here, so an empty list shows nothing.
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null root, the layout_ attributes on the XML root have no parent to be applied
        // against.
        View view = View.inflate(parent.getContext(), R.layout.item_bill_others, null);
        return new BillViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only BillViewHolder is ever created, so this cast always holds.
        BillViewHolder viewHolder = (BillViewHolder) holder;
        viewHolder.bind(position);
    }

    /**
     * DETAILS comes from a row tap, while BILLS_ACCEPT, BILLS_REFUSE, BILLS_PAY and
     * BILLS_PAY_DOING come from the mode buttons in bind.
     */
    public enum BillAction {
        BILLS,
        DETAILS,                // 详情
        BILLS_REFUSE,           // 账单审核 - 拒绝
        BILLS_ACCEPT,           // 账单审核 - 通过
        BILLS_PAY,              // 结算
        BILLS_PAY_DOING,        // 支付
    }

    public interface OnBillActionListener {
        void onBillAction(int position, BillAction action);
    }

    public class BillViewHolder extends RecyclerView.ViewHolder {
        public TextView numberView;
        public TextView payNameView;
        public TextView receiveNameView;
        public TextView statusValueView;
        public TextView statusPayView;
        public TextView statusInvoiceView;
        public TextView timeView;
        public TextView payNameStatusView;

        public TextView truckWeightView;
        public TextView loadWeightView;
        public TextView totalFeeView;
        public TextView realFeeView;

        public LinearLayout paymentDaysLayout;
        public TextView paymentDaysView;
        public Button cancelButton;
        public Button acceptButton;
        public View bottomView;

        public BillViewHolder(@NonNull View itemView) {
            super(itemView);
            numberView = itemView.findViewById(R.id.bill_others_tv_number);
            payNameView = itemView.findViewById(R.id.bill_others_tv_pay_name);
            receiveNameView = itemView.findViewById(R.id.bill_others_tv_receive_name);
            statusValueView = itemView.findViewById(R.id.bill_others_tv_status_value);
            statusPayView = itemView.findViewById(R.id.bill_others_status_pay);
            statusInvoiceView = itemView.findViewById(R.id.bill_others_status_invoice);

            truckWeightView = itemView.findViewById(R.id.bill_others_weight_truck);
            loadWeightView = itemView.findViewById(R.id.bill_others_weight_load);
            totalFeeView = itemView.findViewById(R.id.bill_others_fee_total);
            realFeeView = itemView.findViewById(R.id.bill_others_fee_real);
            timeView = itemView.findViewById(R.id.bill_others_tv_time);
            paymentDaysLayout = itemView.findViewById(R.id.bill_others_ll_payment_days);
            paymentDaysView = itemView.findViewById(R.id.bill_others_tv_payment_days);

            cancelButton = itemView.findViewById(R.id.item_btn_right_cancel);
            acceptButton = itemView.findViewById(R.id.item_btn_right_accept);
            bottomView = itemView.findViewById(R.id.view_bottom);
            payNameStatusView = itemView.findViewById(R.id.bill_others_tv_pay_name_status);
            TextView realView = itemView.findViewById(R.id.tv_real);
            // Set once per holder, this overrides whatever text the layout gives tv_real.
            realView.setText("应付账款");
        }

        @SuppressLint("SetTextI18n")
        public void bind(int position) {

            // The bottom spacer shows only on the last row, and only when there are at least two
            // rows. For example, with 3 items positions 0 and 1 hide it and position 2 shows it;
            // with 1 item it stays hidden.
            if (items.size() > 1) {
                if (position == items.size() - 1) {
                    bottomView.setVisibility(View.VISIBLE);
                } else {
                    bottomView.setVisibility(View.GONE);
                }
            } else {
                bottomView.setVisibility(View.GONE);
            }

            // Click listeners are reassigned on every bind, so a recycled holder reports the
            // position it was last bound to.
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onBillAction(position, BillAction.DETAILS);
                }
            });

            BillOthersBean.BillOthersData.BillOthersItem item = items.get(position);

            payNameStatusView.setText(item.getShowPayStatus());

            // Mode 1 sets only cancelButton to VISIBLE and does not touch acceptButton's
            // visibility, so acceptButton shows as the layout defines it.
            if (mode == 1) {
                cancelButton.setVisibility(View.VISIBLE);
                cancelButton.setText("拒绝");
                acceptButton.setText("通过");
                acceptButton.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onBillAction(position, BillAction.BILLS_ACCEPT);
                    }
                });
                cancelButton.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onBillAction(position, BillAction.BILLS_REFUSE);
                    }

                });
            } else if (mode == 2) {
                // Modes 2 and 6 use cancelButton as the single action button and hide
                // acceptButton.
                cancelButton.setVisibility(View.VISIBLE);
                acceptButton.setVisibility(View.GONE);
                cancelButton.setText("结算");
                cancelButton.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onBillAction(position, BillAction.BILLS_PAY);
                    }
                });
            } else if (mode == 6) {
                acceptButton.setVisibility(View.GONE);
                cancelButton.setVisibility(View.VISIBLE);
                cancelButton.setText("支付");
                cancelButton.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onBillAction(position, BillAction.BILLS_PAY_DOING);
                    }
                });
            } else {
                // Any other mode, for example 0 or 3, hides both buttons, so the row responds only
                // to the row tap.
                acceptButton.setVisibility(View.GONE);
                cancelButton.setVisibility(View.GONE);
            }
            numberView.setText(item.getStatementNumber());
            String days = item.getAccountDateRange();
            // TextUtils.isEmpty also treats null as empty, so a missing or empty range hides the
            // whole payment-days row.
            if (days != null && !TextUtils.isEmpty(days)) {
                paymentDaysLayout.setVisibility(View.VISIBLE);
                paymentDaysView.setText(days);
            } else {
                paymentDaysLayout.setVisibility(View.GONE);
            }
            payNameView.setText(item.getShipperCompanyName());
            receiveNameView.setText(item.getCarrierCompanyName());
            statusValueView.setText(item.getStatementtStatus_str());
            statusPayView.setText(item.getSettlementStatus_str());
            statusInvoiceView.setText(item.getTicketState_str());
            // Concatenation shows each getter's value in Java's string form followed by the unit,
            // with no rounding or formatting; for example, a value of 12.5 shows as "12.5 吨".
            truckWeightView.setText(item.getTruck_NetWeight() + " 吨");
            loadWeightView.setText(item.getSign_NetWeight() + " 吨");
            totalFeeView.setText(item.getReceivablefee() + " 元");
            realFeeView.setText(item.getRealPaymen() + " 元");
            timeView.setText(item.getCreateTime_str());
        }
    }

}
