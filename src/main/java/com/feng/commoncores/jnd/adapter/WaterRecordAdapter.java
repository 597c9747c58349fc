package com.feng.commoncores.jnd.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.feng.commoncores.jnd.recordbean.RecordWaterModel;
import com.ixlerex.owner.R;

import java.util.ArrayList;

/**
 * Rows of payment records. A payment whose payer is the user's own organisation shows as money
 * out (-), any other as money in (+). The account type (16: shipper) is kept for the caller's
 * symmetry with the other record lists; the rows do not depend on it.
 */
public class WaterRecordAdapter extends BaseQuickAdapter<RecordWaterModel.DataBean.ItemsBean, BaseViewHolder> {

    private String organizationCode;

    public WaterRecordAdapter(ArrayList<RecordWaterModel.DataBean.ItemsBean> data, int accountType) {
        super(R.layout.jnd_item_record, data);
    }

    public void setRecords(String organizationCode, ArrayList<RecordWaterModel.DataBean.ItemsBean> items, int accountType) {
        this.organizationCode = organizationCode;
        setNewData(items);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordWaterModel.DataBean.ItemsBean item) {
        boolean out = organizationCode != null && organizationCode.equals(item.PayOrganizationCode);
        helper.setText(R.id.record_title, out ? "支付给" + item.ReceiveOrganizationName : "收到" + item.PayOrganizationName)
                .setText(R.id.record_money, (out ? "-" : "+") + item.AmountMoney)
                .setText(R.id.record_status, item.Remark)
                .setText(R.id.record_time, item.CreateTime);
    }
}
