/*
 * Holds the parsed reply that describes one driver payment before it is made: the account balance,
 * the amount, a JsId and a list of ids in ListID.
 */
package com.ixlerex.owner.activity.payfee.bean;

import java.util.ArrayList;

/** What one driver payment will take (carrier/statement/CarrierShowPayInfo). */
public class ShowPayDriverInfoModel {

    public boolean Success;
    public String Message;
    public DataBean Data;

    /**
     * Named getSuccess rather than isSuccess as in the sibling beans, so Kotlin reads it as
     * success, not isSuccess.
     */
    public boolean getSuccess() {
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
         * Boxed Doubles, so both amounts are null when absent, and unboxing them without a check
         * would throw.
         */
        public Double AccountBalance;
        public Double TranAmount;
        public String JsId;
        public ArrayList<String> ListID;

        public Double getAccountBalance() {
            return AccountBalance;
        }

        public Double getTranAmount() {
            return TranAmount;
        }

        public String getJsId() {
            return JsId;
        }

        public ArrayList<String> getListID() {
            return ListID;
        }
    }
}
