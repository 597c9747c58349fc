/*
 * Holds one response whose Data is a list of ProvinceBean entries, wrapped in the same code,
 * message, success and record-total envelope used by the other response classes here; fields are
 * public and the accessors add no checks.
 */
package com.ixlerex.owner.bean;

import java.util.List;

public class CityInfoBean {

    public int Code;
    public String Message;
    public boolean Success;
    public int recordsTotal;
    /**
     * Null until set; getData returns this same list, not a copy.
     */
    public List<ProvinceBean> Data;


    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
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

    public List<ProvinceBean> getData() {
        return Data;
    }

    public void setData(List<ProvinceBean> Data) {
        this.Data = Data;
    }


}
