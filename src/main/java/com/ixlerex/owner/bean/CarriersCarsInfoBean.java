/*
 * Holds one response with a page of records combining vehicle, driver, goods and party details,
 * using the same envelope layout as CarrierList: a status code, message, success flag, record
 * total and a Data page with counts and an Items list. Every level is a mutable object with public
 * fields and get/set pairs that pass values straight through, with no validation or derived
 * values. Data and Items stay null until set, and each record is flat, grouping related fields by
 * name prefix. Two statuses pair an int code with a separate _str text, VehicleType has a _str
 * companion too, and nothing keeps any pair in step.
 */
package com.ixlerex.owner.bean;

import java.util.List;

/**
 * Its nested DataBean and ItemsBean are distinct types from CarrierList's classes of the same
 * names, so objects of one cannot be assigned to the other even though the envelope and page
 * fields match.
 */
public class CarriersCarsInfoBean {

    /**
     * Primitive fields default to 0 and false, so an unset code or flag looks the same as a real 0
     * or false.
     */
    public int Code;
    public String Message;
    /**
     * Null until setData runs; check it before reading the page.
     */
    public DataBean Data;
    public boolean Success;
    /**
     * Independent of Data.TotalRecordCount and the size of Items; no code here reconciles them.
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

    /**
     * Returns the held DataBean itself, so edits through it change this envelope.
     */
    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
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

    /**
     * Static nested page type, creatable without an outer instance.
     */
    public static class DataBean {

        /**
         * Stored as given and never recomputed from Items.
         */
        public int NonReadCount;
        /**
         * Untyped, so readers must check the runtime type and cast before use.
         */
        public Object TotalInfo;
        public int TotalRecordCount;
        /**
         * May be null or empty; each element is this file's ItemsBean, not CarrierList's.
         */
        public List<ItemsBean> Items;

        public int getNonReadCount() {
            return NonReadCount;
        }

        public void setNonReadCount(int NonReadCount) {
            this.NonReadCount = NonReadCount;
        }

        public Object getTotalInfo() {
            return TotalInfo;
        }

        public void setTotalInfo(Object TotalInfo) {
            this.TotalInfo = TotalInfo;
        }

        public int getTotalRecordCount() {
            return TotalRecordCount;
        }

        public void setTotalRecordCount(int TotalRecordCount) {
            this.TotalRecordCount = TotalRecordCount;
        }

        /**
         * Returns the list itself, not a copy, so changes through it affect this page.
         */
        public List<ItemsBean> getItems() {
            return Items;
        }

        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }

        /**
         * Flat record grouping party details by name prefix (carrier_, pickup_, reveiver_,
         * shipper_) rather than nested objects, so adding a detail means adding a field, a getter
         * and a setter here.
         */
        public static class ItemsBean {

            /**
             * Counts and codes use int and measured amounts use double; any numeric field never
             * set stays 0 or 0.0, indistinguishable from a real zero.
             */
            public int AxesCount;
            public double CarriageUnitExpenses;
            /**
             * An int code whose values are not defined here; nothing links it to how
             * CarriageUnitExpenses or carrier_UnitPrice are read.
             */
            public int ChargingWays;
            public String CommanderAsked;
            public String ConsignmentId;
            /**
             * Times such as CreateTime and LastOperTime are plain Strings, so ordering or
             * comparing them needs parsing by the caller.
             */
            public String CreateTime;
            /**
             * Status codes here and below for acceptance, evaluation, receipt and transport are
             * bare ints with no meaning fixed in this class.
             */
            public int DriverAcceptanceStatus;
            public String DriverName;
            public String DriverTel;
            public int EvaluateStatus;
            /**
             * Evaluate_HandleStatus and Evaluate_Statement are set separately from EvaluateStatus;
             * nothing here checks that they agree.
             */
            public int Evaluate_HandleStatus;
            public String Evaluate_Statement;
            public String GoodsName;
            /**
             * Goods_Weight, TonnageDWT, sign_NetWeight and truck_NetWeight sit side by side and
             * none is computed from another here, so each must be set on its own.
             */
            public double Goods_Weight;
            public String LastOperTime;
            /**
             * Stored as given; nothing here derives it from the net weights below, so it can
             * disagree with them.
             */
            public double LossRate;
            /**
             * Separate from pickup_Distance; neither is calculated from addresses in this class.
             */
            public double Mileage;
            /**
             * Held as text, unlike the int ChargingWays code above.
             */
            public String PaymentMethod;
            public String PlateNumber;
            /**
             * The int code and ReceiptStatus_str are independent fields: setting one does not
             * update the other, so code that changes the status must set both to keep them
             * matching.
             */
            public int ReceiptStatus;
            public String ReceiptStatus_str;
            public String Remark;
            public String SysCode;
            public double TonnageDWT;
            /**
             * Untyped Object; whatever structure was stored comes back unchanged and must be cast
             * by the reader.
             */
            public Object Tracing;
            /**
             * Same pairing as ReceiptStatus: TransportStatus_str is not derived from this code.
             */
            public int TransportStatus;
            public String TransportStatus_str;
            /**
             * VehicleType is already a String, and VehicleType_str is a second, independent String
             * for the same vehicle.
             */
            public String VehicleType;
            public String VehicleType_str;
            /**
             * The carrier_ fields hold one party's company, contact, order number and unit price;
             * the price is a double beside the CarriageUnitExpenses figure above and neither is
             * derived from the other.
             */
            public String carrier_CompanyName;
            public String carrier_ContactName;
            public String carrier_ContactTel;
            public String carrier_OrderNumber;
            public double carrier_UnitPrice;
            /**
             * The pickup_ group is the only party group with a distance, a starting address and a
             * take term in addition to address, company and contacts.
             */
            public String pickup_Adress;
            public String pickup_CompanyName;
            public double pickup_Distance;
            public String pickup_LinkMan;
            public String pickup_LinkPhone;
            public String pickup_StartingAddress;
            public String pickup_TakeTerm;
            /**
             * The reveiver_ fields mirror pickup_ address, company and contacts without a
             * distance, starting address or term.
             */
            public String reveiver_Adress;
            public String reveiver_CompanyName;
            public String reveiver_LinkMan;
            public String reveiver_LinkPhone;
            /**
             * The shipper_ group holds only a contact name and phone.
             */
            public String shipper_LinkMan;
            public String shipper_LinkPhone;
            /**
             * Two net weights are kept separately; no difference between them is computed here.
             */
            public double sign_NetWeight;
            public double truck_NetWeight;

            /**
             * The accessors below pass values straight through in field order; each getter returns
             * the field as is and each setter overwrites it with no range or null check.
             */
            public int getAxesCount() {
                return AxesCount;
            }

            public void setAxesCount(int AxesCount) {
                this.AxesCount = AxesCount;
            }

            public double getCarriageUnitExpenses() {
                return CarriageUnitExpenses;
            }

            public void setCarriageUnitExpenses(double CarriageUnitExpenses) {
                this.CarriageUnitExpenses = CarriageUnitExpenses;
            }

            public int getChargingWays() {
                return ChargingWays;
            }

            public void setChargingWays(int ChargingWays) {
                this.ChargingWays = ChargingWays;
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

            public int getDriverAcceptanceStatus() {
                return DriverAcceptanceStatus;
            }

            public void setDriverAcceptanceStatus(int DriverAcceptanceStatus) {
                this.DriverAcceptanceStatus = DriverAcceptanceStatus;
            }

            public String getDriverName() {
                return DriverName;
            }

            public void setDriverName(String DriverName) {
                this.DriverName = DriverName;
            }

            public String getDriverTel() {
                return DriverTel;
            }

            public void setDriverTel(String DriverTel) {
                this.DriverTel = DriverTel;
            }

            public int getEvaluateStatus() {
                return EvaluateStatus;
            }

            public void setEvaluateStatus(int EvaluateStatus) {
                this.EvaluateStatus = EvaluateStatus;
            }

            public int getEvaluate_HandleStatus() {
                return Evaluate_HandleStatus;
            }

            public void setEvaluate_HandleStatus(int Evaluate_HandleStatus) {
                this.Evaluate_HandleStatus = Evaluate_HandleStatus;
            }

            public String getEvaluate_Statement() {
                return Evaluate_Statement;
            }

            public void setEvaluate_Statement(String Evaluate_Statement) {
                this.Evaluate_Statement = Evaluate_Statement;
            }

            public String getGoodsName() {
                return GoodsName;
            }

            public void setGoodsName(String GoodsName) {
                this.GoodsName = GoodsName;
            }

            /**
             * Returns the weight as stored, 0.0 if it was never set.
             */
            public double getGoods_Weight() {
                return Goods_Weight;
            }

            public void setGoods_Weight(double Goods_Weight) {
                this.Goods_Weight = Goods_Weight;
            }

            public String getLastOperTime() {
                return LastOperTime;
            }

            public void setLastOperTime(String LastOperTime) {
                this.LastOperTime = LastOperTime;
            }

            public double getLossRate() {
                return LossRate;
            }

            public void setLossRate(double LossRate) {
                this.LossRate = LossRate;
            }

            public double getMileage() {
                return Mileage;
            }

            public void setMileage(double Mileage) {
                this.Mileage = Mileage;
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

            public int getReceiptStatus() {
                return ReceiptStatus;
            }

            public void setReceiptStatus(int ReceiptStatus) {
                this.ReceiptStatus = ReceiptStatus;
            }

            /**
             * Returns the text as last set, even if ReceiptStatus has since changed.
             */
            public String getReceiptStatus_str() {
                return ReceiptStatus_str;
            }

            public void setReceiptStatus_str(String ReceiptStatus_str) {
                this.ReceiptStatus_str = ReceiptStatus_str;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }

            public String getSysCode() {
                return SysCode;
            }

            public void setSysCode(String SysCode) {
                this.SysCode = SysCode;
            }

            public double getTonnageDWT() {
                return TonnageDWT;
            }

            public void setTonnageDWT(double TonnageDWT) {
                this.TonnageDWT = TonnageDWT;
            }

            /**
             * Returns the stored reference unchanged, with no copying or conversion.
             */
            public Object getTracing() {
                return Tracing;
            }

            public void setTracing(Object Tracing) {
                this.Tracing = Tracing;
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

            /**
             * Sets only the text; TransportStatus keeps its own value.
             */
            public void setTransportStatus_str(String TransportStatus_str) {
                this.TransportStatus_str = TransportStatus_str;
            }

            public String getVehicleType() {
                return VehicleType;
            }

            public void setVehicleType(String VehicleType) {
                this.VehicleType = VehicleType;
            }

            public String getVehicleType_str() {
                return VehicleType_str;
            }

            public void setVehicleType_str(String VehicleType_str) {
                this.VehicleType_str = VehicleType_str;
            }

            public String getCarrier_CompanyName() {
                return carrier_CompanyName;
            }

            public void setCarrier_CompanyName(String carrier_CompanyName) {
                this.carrier_CompanyName = carrier_CompanyName;
            }

            public String getCarrier_ContactName() {
                return carrier_ContactName;
            }

            public void setCarrier_ContactName(String carrier_ContactName) {
                this.carrier_ContactName = carrier_ContactName;
            }

            public String getCarrier_ContactTel() {
                return carrier_ContactTel;
            }

            public void setCarrier_ContactTel(String carrier_ContactTel) {
                this.carrier_ContactTel = carrier_ContactTel;
            }

            public String getCarrier_OrderNumber() {
                return carrier_OrderNumber;
            }

            public void setCarrier_OrderNumber(String carrier_OrderNumber) {
                this.carrier_OrderNumber = carrier_OrderNumber;
            }

            /**
             * Returns the carrier price as stored; nothing here multiplies it by any weight or
             * mileage.
             */
            public double getCarrier_UnitPrice() {
                return carrier_UnitPrice;
            }

            public void setCarrier_UnitPrice(double carrier_UnitPrice) {
                this.carrier_UnitPrice = carrier_UnitPrice;
            }

            public String getPickup_Adress() {
                return pickup_Adress;
            }

            public void setPickup_Adress(String pickup_Adress) {
                this.pickup_Adress = pickup_Adress;
            }

            public String getPickup_CompanyName() {
                return pickup_CompanyName;
            }

            public void setPickup_CompanyName(String pickup_CompanyName) {
                this.pickup_CompanyName = pickup_CompanyName;
            }

            /**
             * Returns the stored distance, 0.0 if never set.
             */
            public double getPickup_Distance() {
                return pickup_Distance;
            }

            public void setPickup_Distance(double pickup_Distance) {
                this.pickup_Distance = pickup_Distance;
            }

            public String getPickup_LinkMan() {
                return pickup_LinkMan;
            }

            public void setPickup_LinkMan(String pickup_LinkMan) {
                this.pickup_LinkMan = pickup_LinkMan;
            }

            public String getPickup_LinkPhone() {
                return pickup_LinkPhone;
            }

            public void setPickup_LinkPhone(String pickup_LinkPhone) {
                this.pickup_LinkPhone = pickup_LinkPhone;
            }

            public String getPickup_StartingAddress() {
                return pickup_StartingAddress;
            }

            public void setPickup_StartingAddress(String pickup_StartingAddress) {
                this.pickup_StartingAddress = pickup_StartingAddress;
            }

            public String getPickup_TakeTerm() {
                return pickup_TakeTerm;
            }

            public void setPickup_TakeTerm(String pickup_TakeTerm) {
                this.pickup_TakeTerm = pickup_TakeTerm;
            }

            public String getReveiver_Adress() {
                return reveiver_Adress;
            }

            public void setReveiver_Adress(String reveiver_Adress) {
                this.reveiver_Adress = reveiver_Adress;
            }

            public String getReveiver_CompanyName() {
                return reveiver_CompanyName;
            }

            public void setReveiver_CompanyName(String reveiver_CompanyName) {
                this.reveiver_CompanyName = reveiver_CompanyName;
            }

            public String getReveiver_LinkMan() {
                return reveiver_LinkMan;
            }

            public void setReveiver_LinkMan(String reveiver_LinkMan) {
                this.reveiver_LinkMan = reveiver_LinkMan;
            }

            public String getReveiver_LinkPhone() {
                return reveiver_LinkPhone;
            }

            public void setReveiver_LinkPhone(String reveiver_LinkPhone) {
                this.reveiver_LinkPhone = reveiver_LinkPhone;
            }

            public String getShipper_LinkMan() {
                return shipper_LinkMan;
            }

            public void setShipper_LinkMan(String shipper_LinkMan) {
                this.shipper_LinkMan = shipper_LinkMan;
            }

            public String getShipper_LinkPhone() {
                return shipper_LinkPhone;
            }

            public void setShipper_LinkPhone(String shipper_LinkPhone) {
                this.shipper_LinkPhone = shipper_LinkPhone;
            }

            /**
             * Returns sign_NetWeight unchanged; pairing it with truck_NetWeight is up to the
             * caller.
             */
            public double getSign_NetWeight() {
                return sign_NetWeight;
            }

            public void setSign_NetWeight(double sign_NetWeight) {
                this.sign_NetWeight = sign_NetWeight;
            }

            public double getTruck_NetWeight() {
                return truck_NetWeight;
            }

            /**
             * Overwrites the truck net weight without touching sign_NetWeight or LossRate.
             */
            public void setTruck_NetWeight(double truck_NetWeight) {
                this.truck_NetWeight = truck_NetWeight;
            }
        }
    }
}
