/*
 * Holds one paged search response in the same three-level shape as the order list response. The
 * envelope holds a code, a message and a success flag, its DataBean holds counts and a list of
 * ItemsBean rows, and each row holds transport, vehicle, driver, address and goods values. Every
 * type is a plain holder whose getters return fields as stored and whose setters overwrite them.
 * This envelope has no separate records total, so the only total a caller can read is
 * Data.TotalRecordCount. Callers must null-check Data and Items before reading rows.
 */
package com.ixlerex.owner.bean;

import java.util.List;

public class SearchBean {

    /**
     * Code and Success are unrelated fields. A fresh instance reports Code 0 and isSuccess()
     * false, and setting one does not change the other.
     */
    public int Code;
    /**
     * Data is null until assigned. getData() returns the stored object itself, so edits made
     * through it affect this response.
     */
    public DataBean Data;
    public String Message;
    public boolean Success;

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

    /**
     * This DataBean is its own static nested type, distinct from OrderSendDetailListBean.DataBean
     * despite identical fields, so an instance of one cannot be assigned where the other is
     * expected.
     */
    public static class DataBean {

        public int NonReadCount;
        /**
         * TotalRecordCount is stored as given and never checked against Items.size(), so a page
         * may hold 20 rows while reporting 300.
         */
        public int TotalRecordCount;
        /**
         * TotalInfo is typed Object, so its runtime type must be checked before any cast. A wrong
         * cast throws ClassCastException in the caller.
         */
        public Object TotalInfo;
        public List<ItemsBean> Items;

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

        public Object getTotalInfo() {
            return TotalInfo;
        }

        public void setTotalInfo(Object TotalInfo) {
            this.TotalInfo = TotalInfo;
        }

        public List<ItemsBean> getItems() {
            return Items;
        }

        /**
         * Keeps the caller's list reference, so rows added to or removed from that list afterwards
         * appear through getItems(). A null argument leaves Items null.
         */
        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }

        /**
         * Each instance is one search result row. Its AxesCount and TonnageDWT are ints, so a
         * value cast from 31.5 is stored as 31, whereas the order row type keeps both as doubles.
         */
        public static class ItemsBean {

            public int AxesCount;
            public String CommanderAsked;
            public String ConsignmentId;
            public String CreateTime;
            public String DestinationAddress;
            public String DestinationDetailAddress;
            public String DriverName;
            public String GoodsName;
            public String OrderRemark;
            public String OrderSysCode;
            public String PaymentMethod;
            public String PlateNumber;
            public String StartingAddress;
            public String StartingDetailAddress;
            public int TonnageDWT;
            /**
             * TransportStatus and TransportStatus_Str are independent, so changing the int does
             * not update the text shown from the String.
             */
            public int TransportStatus;
            public String TransportStatus_Str;
            /**
             * TruckISDump defaults to false, so a row that never had it set reads false. Its
             * getter is isTruckISDump, following the boolean is prefix.
             */
            public boolean TruckISDump;
            /**
             * TruckWeight is a double defaulting to 0.0, so an unset weight reads the same as a
             * recorded zero.
             */
            public double TruckWeight;
            /**
             * VehicleType and VehicleType_Str are both Strings stored apart, and nothing here maps
             * one to the other.
             */
            public String VehicleType;
            public String VehicleType_Str;

            public int getAxesCount() {
                return AxesCount;
            }

            public void setAxesCount(int AxesCount) {
                this.AxesCount = AxesCount;
            }

            public String getCommanderAsked() {
                return CommanderAsked;
            }

            public void setCommanderAsked(String CommanderAsked) {
                this.CommanderAsked = CommanderAsked;
            }

            public String getConsignmentId() {
                return ConsignmentId;
            }

            public void setConsignmentId(String ConsignmentId) {
                this.ConsignmentId = ConsignmentId;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getDestinationAddress() {
                return DestinationAddress;
            }

            public void setDestinationAddress(String DestinationAddress) {
                this.DestinationAddress = DestinationAddress;
            }

            public String getDestinationDetailAddress() {
                return DestinationDetailAddress;
            }

            public void setDestinationDetailAddress(String DestinationDetailAddress) {
                this.DestinationDetailAddress = DestinationDetailAddress;
            }

            public String getDriverName() {
                return DriverName;
            }

            public void setDriverName(String DriverName) {
                this.DriverName = DriverName;
            }

            public String getGoodsName() {
                return GoodsName;
            }

            public void setGoodsName(String GoodsName) {
                this.GoodsName = GoodsName;
            }

            public String getOrderRemark() {
                return OrderRemark;
            }

            public void setOrderRemark(String OrderRemark) {
                this.OrderRemark = OrderRemark;
            }

            public String getOrderSysCode() {
                return OrderSysCode;
            }

            public void setOrderSysCode(String OrderSysCode) {
                this.OrderSysCode = OrderSysCode;
            }

            public String getPaymentMethod() {
                return PaymentMethod;
            }

            public void setPaymentMethod(String PaymentMethod) {
                this.PaymentMethod = PaymentMethod;
            }

            public String getPlateNumber() {
                return PlateNumber;
            }

            public void setPlateNumber(String PlateNumber) {
                this.PlateNumber = PlateNumber;
            }

            public String getStartingAddress() {
                return StartingAddress;
            }

            public void setStartingAddress(String StartingAddress) {
                this.StartingAddress = StartingAddress;
            }

            public String getStartingDetailAddress() {
                return StartingDetailAddress;
            }

            public void setStartingDetailAddress(String StartingDetailAddress) {
                this.StartingDetailAddress = StartingDetailAddress;
            }

            public int getTonnageDWT() {
                return TonnageDWT;
            }

            public void setTonnageDWT(int TonnageDWT) {
                this.TonnageDWT = TonnageDWT;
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

            public boolean isTruckISDump() {
                return TruckISDump;
            }

            public void setTruckISDump(boolean TruckISDump) {
                this.TruckISDump = TruckISDump;
            }

            public double getTruckWeight() {
                return TruckWeight;
            }

            public void setTruckWeight(double TruckWeight) {
                this.TruckWeight = TruckWeight;
            }

            public String getVehicleType() {
                return VehicleType;
            }

            public void setVehicleType(String VehicleType) {
                this.VehicleType = VehicleType;
            }

            public String getVehicleType_Str() {
                return VehicleType_Str;
            }

            /**
             * Like each setter in this row, it stores the value exactly as given, including null,
             * with no check.
             */
            public void setVehicleType_Str(String VehicleType_Str) {
                this.VehicleType_Str = VehicleType_Str;
            }
        }
    }
}
