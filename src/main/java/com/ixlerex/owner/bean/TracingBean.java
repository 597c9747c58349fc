/*
 * Holds one timestamped entry as public fields with getters and setters: a time as two strings, a
 * description, a numeric transport status with its text, and a pictures value.
 */
package com.ixlerex.owner.bean;

/**
 * 轨迹追踪bean
 */
public class TracingBean {

    public String BusinessTime;
    /**
     * BusinessTime and BusinessTime_str are both plain strings, and neither is computed from the
     * other.
     */
    public String BusinessTime_str;
    public String BussinessDesction;
    /**
     * Defaults to 0 when never set; TransportStatus_str is not derived from it.
     */
    public int TransportStatus;
    public String TransportStatus_str;
    /**
     * Pictures is a single String here, unlike the List<String> in TaskProgressBean.ContetData, so
     * the two types cannot be copied field for field.
     */
    public String Pictures;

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

    public String getPictures() {
        return Pictures;
    }

    public void setPictures(String Pictures) {
        this.Pictures = Pictures;
    }
}
