package com.feng.commoncores.jnd.recordbean;

import java.util.List;

/** The withdrawal records of the wallet (MemCapitalAccount/LoadWithDrawList), newest first. */
public class RecordMoneyOutModel {

    public boolean Success;
    public List<DataBean> Data;

    public boolean isSuccess() {
        return Success;
    }

    public List<DataBean> getData() {
        return Data;
    }

    /** One withdrawal to an account of AccountTypeModel (CardModel, CardNumber). */
    public static class DataBean {

        public String AmountMoney;
        public int CardModel;
        public String CardNumber;
        public String Status_str;
        public String CreateTime;
    }
}
