/*
 * Carries a paged list response in the same envelope shape as the carrier list: Code, Message,
 * Success and recordsTotal beside a DataBean whose Items list holds DriverAndBackOrderBean rows.
 * Accessors only read or overwrite fields, and unset fields keep Java defaults of 0, false or
 * null.
 */
package com.ixlerex.owner.bean;

import java.util.List;

public class HomeConsignmentListBean {

    public int Code;
    public DataBean Data;
    public String Message;
    public boolean Success;
    public int recordsTotal;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public int getRecordsTotal() {
        return recordsTotal;
    }

    public void setRecordsTotal(int recordsTotal) {
        this.recordsTotal = recordsTotal;
    }

    /**
     * A separate nested type from HomeCarrierListBean.DataBean, without a TotalInfo field, so the
     * two cannot be assigned to each other even though both are named DataBean.
     */
    public static class DataBean {

        public int NonReadCount;
        public int TotalRecordCount;
        public List<DriverAndBackOrderBean> Items;

        public int getNonReadCount() {
            return NonReadCount;
        }

        public void setNonReadCount(int NonReadCount) {
            this.NonReadCount = NonReadCount;
        }

        public int getTotalRecordCount() {
            return TotalRecordCount;
        }

        public void setTotalRecordCount(int TotalRecordCount) {
            this.TotalRecordCount = TotalRecordCount;
        }

        /**
         * Returns the stored list reference, not a copy, and null until Items is set.
         */
        public List<DriverAndBackOrderBean> getItems() {
            return Items;
        }

        public void setItems(List<DriverAndBackOrderBean> Items) {
            this.Items = Items;
        }
    }
}
