/*
 * Holds a response envelope whose Data is a list of DictionaryData records, beside a numeric Code,
 * a Message, a recordsTotal count and a Success flag. Each getter and setter reads or writes its
 * public field directly.
 */
package com.ixlerex.owner.bean;

import java.util.List;

public class DictionaryBean {

    public int Code;
    public String Message;
    public int recordsTotal;
    public boolean Success;
    /**
     * Null until set, and getData hands back this same list, not a copy.
     */
    public List<DictionaryData> Data;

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

    public int getRecordsTotal() {
        return recordsTotal;
    }

    public void setRecordsTotal(int recordsTotal) {
        this.recordsTotal = recordsTotal;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public List<DictionaryData> getData() {
        return Data;
    }

    public void setData(List<DictionaryData> Data) {
        this.Data = Data;
    }


}
