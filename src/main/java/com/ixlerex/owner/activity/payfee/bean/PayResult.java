/*
 * Holds the parsed reply that lists the transfers of one paid statement: Success and Message
 * report the call, and Data wraps Items. Each ItemsBean is one transfer with its amount, status
 * text, the accounts on both sides and a remark. Unlike the other payment beans, ItemsBean sits
 * directly in PayResult beside DataBean, so it is referred to as PayResult.ItemsBean.
 */
package com.ixlerex.owner.activity.payfee.bean;

import java.util.List;

/** The transactions of one paid statement (carrier/statement/PayDetailInfo). */
public class PayResult {

    public boolean Success;
    public String Message;
    public DataBean Data;

    public boolean isSuccess() {
        return Success;
    }

    public String getMessage() {
        return Message;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        /**
         * Declared as List, so any List the parser supplies fits; it is null when absent.
         */
        public List<ItemsBean> Items;

        public List<ItemsBean> getItems() {
            return Items;
        }
    }

    public static class ItemsBean {
        /**
         * 0.0 when the reply gives no amount, since it is a primitive.
         */
        public double TranAmount;
        public String PayStatus_str;
        /**
         * The Out and In fields form two pairs, each an account number plus its holder name.
         */
        public String OutAcctNo;
        public String InAcctNo;
        public String InAcctName;
        public String OutAcctName;
        public String Remark;
        public String CreateTime_str;

        public double getTranAmount() {
            return TranAmount;
        }

        public String getPayStatus_str() {
            return PayStatus_str;
        }

        public String getOutAcctNo() {
            return OutAcctNo;
        }

        public String getInAcctNo() {
            return InAcctNo;
        }

        public String getInAcctName() {
            return InAcctName;
        }

        public String getOutAcctName() {
            return OutAcctName;
        }

        public String getRemark() {
            return Remark;
        }

        public String getCreateTime_str() {
            return CreateTime_str;
        }
    }
}
