/*
 * Holds a response envelope of Code, Data, Message, Success and recordsTotal, with Data declared
 * as an OrderAgainData. Each accessor only reads or overwrites its field, and Data stays null
 * until it is set.
 */
package com.ixlerex.owner.bean;

public class OrderAgainModel {

    public int Code;
    /**
     * Declared with the concrete type OrderAgainData, so getData returns it without a cast.
     */
    public OrderAgainData Data;
    public String Message;
    public boolean Success;
    public int recordsTotal;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public OrderAgainData getData() {
        return Data;
    }

    public void setData(OrderAgainData Data) {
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
}
