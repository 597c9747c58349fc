/*
 * Response envelope whose Data is typed Object, so it can hold any payload and readers must check
 * and cast before use; the other fields and accessors match the typed envelopes in this package.
 */
package com.ixlerex.owner.bean;

public class CommonData {

    public int Code;
    public String Message;
    public Object Data;
    public boolean Success;
    /**
     * Primitive fields default to 0 and false when never set.
     */
    public int recordsTotal;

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

    public Object getData() {
        return Data;
    }

    public void setData(Object Data) {
        this.Data = Data;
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
}
