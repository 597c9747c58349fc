/*
 * Binds each withdrawal record's fields straight into the four text views of jnd_item_record.
 */
package com.feng.commoncores.jnd.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.feng.commoncores.jnd.recordbean.AccountTypeModel;
import com.feng.commoncores.jnd.recordbean.RecordMoneyOutModel;
import com.ixlerex.owner.R;

import java.util.ArrayList;

/** Rows of withdrawal records: account, amount, status and time. */
public class OutMoneyRecordAdapter extends BaseQuickAdapter<RecordMoneyOutModel.DataBean, BaseViewHolder> {

    public OutMoneyRecordAdapter(ArrayList<RecordMoneyOutModel.DataBean> data) {
        super(R.layout.jnd_item_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordMoneyOutModel.DataBean item) {
        // The card kind comes from CardModel, and the amount is shown with a leading minus as
        // money going out.
        helper.setText(R.id.record_title, "提现到" + AccountTypeModel.cardModelName(item.CardModel) + " " + item.CardNumber)
                .setText(R.id.record_money, "-" + item.AmountMoney)
                .setText(R.id.record_status, item.Status_str)
                .setText(R.id.record_time, item.CreateTime);
    }
}
