package com.feng.commoncores.jnd.recordbean;

import java.util.List;

/** The top-up records of the wallet (MemCapitalAccount/GetRechargeInfosList), newest first. */
public class ChargeModel {

    public boolean Success;
    public String Message;
    public List<DataBean> Data;

    public boolean isSuccess() {
        return Success;
    }

    public String getMessage() {
        return Message;
    }

    public List<DataBean> getData() {
        return Data;
    }

    /** One top-up. PayType "1" Alipay, "2" WeChat. */
    public static class DataBean {

        public String OrderNo;
        public String PayType;
        public String AmountMoney;
        public String Status_str;
        public String CreateTime;
    }
}
