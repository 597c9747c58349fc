/*
 * Binds each top-up record of ChargeModel to one jnd_item_record row; BaseQuickAdapter calls
 * convert once per shown position with that position's DataBean.
 */
package com.feng.commoncores.jnd.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.feng.commoncores.jnd.recordbean.ChargeModel;
import com.ixlerex.owner.R;

import java.util.ArrayList;

/** Rows of top-up records: way, amount, status and time. */
public class PayChargeRecordAdapter extends BaseQuickAdapter<ChargeModel.DataBean, BaseViewHolder> {

    public PayChargeRecordAdapter(ArrayList<ChargeModel.DataBean> data) {
        super(R.layout.jnd_item_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeModel.DataBean item) {
        // Only a PayType equal to "2" picks the first label, and any other value, null included,
        // gives the second; the amount always gets a leading plus sign.
        helper.setText(R.id.record_title, ("2".equals(item.PayType) ? "微信" : "支付宝") + "充值 " + item.OrderNo)
                .setText(R.id.record_money, "+" + item.AmountMoney)
                .setText(R.id.record_status, item.Status_str)
                .setText(R.id.record_time, item.CreateTime);
    }
}
