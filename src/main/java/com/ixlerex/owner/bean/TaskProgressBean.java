/*
 * Holds a status block (Code, Message, Success, recordsTotal) together with a list of ContetData
 * entries. Each entry is a timestamped description with a numeric transport status, its text and a
 * list of picture strings. Every field is public and also has a plain getter and setter, so it can
 * be read or written either way. No method validates, copies or derives a value.
 */
package com.ixlerex.owner.bean;

import java.util.List;

/**
 * 任务进度实体类
 */
public class TaskProgressBean {

    /**
     * Code, Message and Success are stored exactly as given; nothing here ties Success to any
     * particular Code value.
     */
    public int Code;
    public String Message;
    public boolean Success;
    /**
     * recordsTotal is set on its own; no method keeps it equal to the size of Data.
     */
    public int recordsTotal;
    /**
     * Data stays null until set, and getData returns the same list object that setData received,
     * so changes through either reference are shared.
     */
    public List<ContetData> Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }

    public int getRecordsTotal() {
        return recordsTotal;
    }

    public void setRecordsTotal(int recordsTotal) {
        this.recordsTotal = recordsTotal;
    }

    public List<ContetData> getData() {
        return Data;
    }

    public void setData(List<ContetData> data) {
        Data = data;
    }

    /**
     * Static nested class, so entries can be built without an outer TaskProgressBean. Its fields
     * match TracingBean except that Pictures is a list here.
     */
    public static class ContetData {

        public String BusinessTime;
        public String BusinessTime_str;
        public String BussinessDesction;
        /**
         * TransportStatus defaults to 0 when never set, and TransportStatus_str is set
         * independently rather than derived from it.
         */
        public int TransportStatus;
        public String TransportStatus_str;
        public List<String> Pictures;

        public String getBusinessTime() {
            return BusinessTime;
        }

        public void setBusinessTime(String BusinessTime) {
            this.BusinessTime = BusinessTime;
        }

        public String getBusinessTime_str() {
            return BusinessTime_str;
        }

        public void setBusinessTime_str(String BusinessTime_str) {
            this.BusinessTime_str = BusinessTime_str;
        }

        public String getBussinessDesction() {
            return BussinessDesction;
        }

        public void setBussinessDesction(String BussinessDesction) {
            this.BussinessDesction = BussinessDesction;
        }

        public int getTransportStatus() {
            return TransportStatus;
        }

        public void setTransportStatus(int TransportStatus) {
            this.TransportStatus = TransportStatus;
        }

        public String getTransportStatus_str() {
            return TransportStatus_str;
        }

        public void setTransportStatus_str(String TransportStatus_str) {
            this.TransportStatus_str = TransportStatus_str;
        }

        public List<String> getPictures() {
            return Pictures;
        }

        public void setPictures(List<String> Pictures) {
            this.Pictures = Pictures;
        }
    }
}
