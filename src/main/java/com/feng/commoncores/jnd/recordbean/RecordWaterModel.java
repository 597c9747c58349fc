package com.feng.commoncores.jnd.recordbean;

import java.util.List;

/** The payments out of the wallet (MemCapitalAccount/LoadPayList): Data.items, newest first. */
public class RecordWaterModel {

    public boolean Success;
    public DataBean Data;

    public boolean isSuccess() {
        return Success;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        public List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        /** One payment, from the payer organisation to the receiver. */
        public static class ItemsBean {

            public String AmountMoney;
            public String PayOrganizationCode;
            public String PayOrganizationName;
            public String ReceiveOrganizationName;
            public String Remark;
            public String CreateTime;
        }
    }
}
