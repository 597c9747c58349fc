/*
 * Holds a response envelope with Code, Message, recordsTotal and Success beside a list of DataBean
 * entries, each a plain Id and Text pair. Accessors read and write the public fields directly.
 */
package com.ixlerex.owner.bean;

import java.util.List;

public class GoodsListBean {


    public int Code;
    public String Message;
    public int recordsTotal;
    public boolean Success;
    /**
     * Null until set, and the getter returns this very list, so edits to it show through the bean.
     */
    public List<DataBean> Data;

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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Both fields are Strings that default to null, and no code here requires either to be set.
     */
    public static class DataBean {

        public String Id;
        public String Text;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getText() {
            return Text;
        }

        public void setText(String Text) {
            this.Text = Text;
        }
    }
}
