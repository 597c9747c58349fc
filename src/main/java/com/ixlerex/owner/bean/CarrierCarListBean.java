/*
 * Holds a list-style result: status values (Code, Message, Success, VersionSize) plus a List of
 * DataBean rows. Each row carries goods, driver, plate, weight, signing and transport-status
 * values. Every accessor reads or writes its public field directly, with no copying, validation or
 * conversion, and no call order is required.
 */
package com.ixlerex.owner.bean;

import java.util.List;

public class CarrierCarListBean {

    public int Code;
    public String Message;
    /**
     * Success and Code are independent fields; neither is computed from the other.
     */
    public boolean Success;
    /**
     * Not derived from Data; it keeps whatever was assigned, and 0 when unset.
     */
    public int VersionSize;
    /**
     * getData returns this same List reference, so changes made through it show up in the bean; it
     * is null until set, which callers must tell apart from an empty list.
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

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public int getVersionSize() {
        return VersionSize;
    }

    public void setVersionSize(int VersionSize) {
        this.VersionSize = VersionSize;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Static nested row type, separate from AccountInfo.DataBean despite the shared simple name.
     */
    public static class DataBean {

        public String GoodsName;
        /**
         * Weights are doubles defaulting to 0.0, so an unset weight cannot be told apart from a
         * real zero.
         */
        public double GoodsWeight;
        public String DriverTel;
        public String DriverName;
        public String PlateNumber;
        public String TakeTerm;
        public String ArrivalTime;
        public String ConsignmentId;
        public double SignWeight;
        public String SignDate;
        public String SignRemark;
        /**
         * Kept as text; nothing here computes it from GoodsWeight and SignWeight, so it reads back
         * exactly as assigned.
         */
        public String DifferenceRatio;
        public double TruckWeight;
        public String SysCode;
        public String ConsignmentCreateTime;
        public String OrderSysCode;
        public String BillCode;
        public String TruckNumber;
        /**
         * TransportStatus and TransportStatus_Str are not linked, so setting the number leaves the
         * text unchanged.
         */
        public int TransportStatus;
        public String TransportStatus_Str;

        public String getGoodsName() {
            return GoodsName;
        }

        public void setGoodsName(String GoodsName) {
            this.GoodsName = GoodsName;
        }

        public double getGoodsWeight() {
            return GoodsWeight;
        }

        public void setGoodsWeight(double GoodsWeight) {
            this.GoodsWeight = GoodsWeight;
        }

        public String getDriverTel() {
            return DriverTel;
        }

        public void setDriverTel(String DriverTel) {
            this.DriverTel = DriverTel;
        }

        public String getDriverName() {
            return DriverName;
        }

        public void setDriverName(String DriverName) {
            this.DriverName = DriverName;
        }

        public String getPlateNumber() {
            return PlateNumber;
        }

        public void setPlateNumber(String PlateNumber) {
            this.PlateNumber = PlateNumber;
        }

        public String getTakeTerm() {
            return TakeTerm;
        }

        public void setTakeTerm(String TakeTerm) {
            this.TakeTerm = TakeTerm;
        }

        public String getArrivalTime() {
            return ArrivalTime;
        }

        public void setArrivalTime(String ArrivalTime) {
            this.ArrivalTime = ArrivalTime;
        }

        public String getConsignmentId() {
            return ConsignmentId;
        }

        public void setConsignmentId(String ConsignmentId) {
            this.ConsignmentId = ConsignmentId;
        }

        public double getSignWeight() {
            return SignWeight;
        }

        public void setSignWeight(double SignWeight) {
            this.SignWeight = SignWeight;
        }

        public String getSignDate() {
            return SignDate;
        }

        public void setSignDate(String SignDate) {
            this.SignDate = SignDate;
        }

        /**
         * Returns the String field typed as Object, so callers need a cast or toString to use it
         * as text.
         */
        public Object getSignRemark() {
            return SignRemark;
        }

        public void setSignRemark(String SignRemark) {
            this.SignRemark = SignRemark;
        }

        public String getDifferenceRatio() {
            return DifferenceRatio;
        }

        public void setDifferenceRatio(String DifferenceRatio) {
            this.DifferenceRatio = DifferenceRatio;
        }

        public double getTruckWeight() {
            return TruckWeight;
        }

        public void setTruckWeight(double TruckWeight) {
            this.TruckWeight = TruckWeight;
        }

        public String getSysCode() {
            return SysCode;
        }

        public void setSysCode(String SysCode) {
            this.SysCode = SysCode;
        }

        public String getConsignmentCreateTime() {
            return ConsignmentCreateTime;
        }

        public void setConsignmentCreateTime(String ConsignmentCreateTime) {
            this.ConsignmentCreateTime = ConsignmentCreateTime;
        }

        public String getOrderSysCode() {
            return OrderSysCode;
        }

        public void setOrderSysCode(String OrderSysCode) {
            this.OrderSysCode = OrderSysCode;
        }

        public String getBillCode() {
            return BillCode;
        }

        public void setBillCode(String BillCode) {
            this.BillCode = BillCode;
        }

        public String getTruckNumber() {
            return TruckNumber;
        }

        public void setTruckNumber(String TruckNumber) {
            this.TruckNumber = TruckNumber;
        }

        public int getTransportStatus() {
            return TransportStatus;
        }

        public void setTransportStatus(int TransportStatus) {
            this.TransportStatus = TransportStatus;
        }

        public String getTransportStatus_Str() {
            return TransportStatus_Str;
        }

        public void setTransportStatus_Str(String TransportStatus_Str) {
            this.TransportStatus_Str = TransportStatus_Str;
        }
    }
}
