/*
 * Holds a status envelope (a code, a success flag, a message, a record total and two version
 * fields) wrapped around one nested record of order details. No method here computes or checks
 * anything: each getter returns its field as stored and each setter overwrites it. Every field is
 * also public, so direct access and the accessors read and write the same storage. A caller builds
 * the outer object, attaches a nested record through setData, and may then read or write any value
 * in any order.
 */
package com.ixlerex.owner.bean;

import java.util.List;

/**
 * Outer envelope. A fresh instance holds Java defaults, so getCode and getRecordsTotal return 0,
 * isSuccess returns false, and getData, getMessage and both Object fields return null until
 * something assigns them.
 */
public class OrderSendDetailBean {

    /**
     * The field is public, so code anywhere can assign it without going through setCode. Checks
     * added to a setter later would not cover those direct writes.
     */
    public int Code;
    /**
     * The only link to the order details. It stays null until setData or a direct write fills it,
     * so callers of getData must handle null before reading any nested field.
     */
    public DataBean Data;
    public String Message;
    public int recordsTotal;
    /**
     * The field name starts with a capital, but the getter is isSuccess, not getSuccess. Tools
     * that match accessors by the JavaBeans boolean rule would see the property as "success".
     */
    public boolean Success;
    /**
     * Declared as Object, so any value or null can be stored here. Code that reads it must test
     * and cast the runtime type itself, because nothing in this class narrows it.
     */
    public Object VersionName;
    public int VersionSize;
    /**
     * Also typed Object and named as it stands. It is the only field here whose name starts
     * lowercase, so a name-based mapping would treat it differently from its capitalised
     * neighbours.
     */
    public Object consigmentId;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public DataBean getData() {
        return Data;
    }

    /**
     * Stores the reference as given, with no copy. Later changes made through that DataBean
     * reference show up through getData as well.
     */
    public void setData(DataBean Data) {
        this.Data = Data;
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

    /**
     * Returns the stored flag. Because the default is false, a missing value and an explicit false
     * look the same to callers.
     */
    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public Object getVersionName() {
        return VersionName;
    }

    public void setVersionName(Object VersionName) {
        this.VersionName = VersionName;
    }

    public int getVersionSize() {
        return VersionSize;
    }

    public void setVersionSize(int VersionSize) {
        this.VersionSize = VersionSize;
    }

    public Object getConsigmentId() {
        return consigmentId;
    }

    public void setConsigmentId(Object consigmentId) {
        this.consigmentId = consigmentId;
    }

    /**
     * Declared as a static nested class, so it can be created without an outer instance, for
     * example new OrderSendDetailBean.DataBean(). It holds a flat set of order fields split by
     * type: String for ids, names and times, double for weights and prices, int for coded choices,
     * and Object where the type is left open.
     */
    public static class DataBean {

        public String OrderId;
        public String OrderNumber;
        /**
         * Kept as a plain int with no named constants here. The meaning of each number lives
         * outside this class, and an unset field reads as 0, which cannot be told apart from a
         * real 0.
         */
        public int AcceptanceStatus;
        public int ExecutionStatus;
        public String CreateTime;
        /**
         * Stored separately from CreateTime. Nothing in this class fills one from the other or
         * keeps them in step, so a writer that changes one must also update the other if both are
         * shown. The same holds for the other _Str and _str pairs below.
         */
        public String CreateTime_Str;
        public String ProvideerId;
        public String ProvideerName;
        public String ProvideerAdressId;
        public String ProvideerAdress;
        /**
         * One of the Object-typed fields in this record, along with ShipperPhoto and
         * ReceivingAddressId. Each can hold any runtime type, so the reader must cast it.
         */
        public Object ProvideerAdressHead;
        public String ProvideerTel;
        public String ProvideerCompanyId;
        public String ProvideerCompanyName;
        public Object ShipperPhoto;
        public String ReceivingId;
        public String ReceivingName;
        /**
         * Typed Object, while the matching ProvideerAdressId is a String. Code that compares the
         * two ids must first convert this one.
         */
        public Object ReceivingAddressId;
        public String ReceivingAddressHead;
        public String ReceivingAddress;
        public String ReceivingTel;
        public String ReceivingCompanyId;
        public String ReceivingCompanyName;
        public String ShipperCompanyName;
        public String ShipperName;
        public String ShipperTel;
        /**
         * Times are kept as Strings, not as date types. No parsing or format check happens here,
         * so any text a caller assigns is returned unchanged.
         */
        public String ArrivalTime;
        public String ArrivalTime_Str;
        public String ArrivalTimeAnyTime;
        public String TakeTerm;
        public String TakeTerm_Str;
        public String TakeTermAnyTime;
        public String GoodsName;
        /**
         * Weights and money amounts are doubles. Sums made from them can pick up binary rounding;
         * for example, adding 0.1 and 0.2 gives 0.30000000000000004, so display code usually
         * rounds them.
         */
        public double GoodsWeight;
        public double UnitPrice;
        public double Cost;
        /**
         * A double like the other amounts. Nothing here limits its range, so a negative value or a
         * value above 1 is stored just as given.
         */
        public double LossRate;
        public double GoodsUnitPrice;
        public double ConsignmentUnitPrice;
        /**
         * A coded int, with its text form stored separately in BzMethod_str. The two are
         * independent fields, so setting one leaves the other untouched.
         */
        public int BzMethod;
        public int JsMethod;
        public String VehicleTypeName;
        public String CommanderAsked;
        /**
         * An int count that defaults to 0. Because nothing here enforces a positive value, callers
         * that divide by it must check for zero first.
         */
        public int CarCount;
        public String OrderRemark;
        public String PaymentMethod;
        public String DestinationAddress;
        /**
         * A coded int, named as it stands. The getter and setter use the same spelling, so a
         * rename must change the field and both accessors together.
         */
        public int ReleaseMehtod;
        public int ReleaseObject;
        public int PriceType;
        public double ShipperPublicPrice;
        public double Mileage;
        public int PayMethod;
        /**
         * The text form of PayMethod, separate from both that int field and the String
         * PaymentMethod. None of the three is derived from the others here.
         */
        public String PayMethod_str;
        public String Mileage_Str;
        public String UnitPrice_Str;
        public String BzMethod_str;
        public String JsMethod_str;
        /**
         * PublicWeight and PublicWeightResidue are separate doubles. Nothing here derives the
         * residue from the total or stops it from exceeding the total, so any code that keeps them
         * consistent must do so itself.
         */
        public double PublicWeight;
        public double PublicWeightResidue;
        /**
         * A flag stored as an int, not a boolean. Any int can be assigned, so readers should
         * compare against the exact values they expect rather than treat every non-zero value
         * alike.
         */
        public int IsPublic;
        public double ZhuangWeight;
        public double XieWeight;
        /**
         * Stored as a double even though it holds a count by name. A value such as 2.0 is returned
         * as 2.0, so callers wanting an integer must convert it.
         */
        public double AxesCount;
        public double TonnageDWT;
        /**
         * A wildcard list. Its elements can only be read as Object, and only null can be added
         * through this reference, so callers must cast the entries to whatever type was put in.
         */
        public List<?> ListOrderSplit;

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String OrderId) {
            this.OrderId = OrderId;
        }

        public String getOrderNumber() {
            return OrderNumber;
        }

        public void setOrderNumber(String OrderNumber) {
            this.OrderNumber = OrderNumber;
        }

        public int getAcceptanceStatus() {
            return AcceptanceStatus;
        }

        public void setAcceptanceStatus(int AcceptanceStatus) {
            this.AcceptanceStatus = AcceptanceStatus;
        }

        public int getExecutionStatus() {
            return ExecutionStatus;
        }

        public void setExecutionStatus(int ExecutionStatus) {
            this.ExecutionStatus = ExecutionStatus;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getCreateTime_Str() {
            return CreateTime_Str;
        }

        public void setCreateTime_Str(String CreateTime_Str) {
            this.CreateTime_Str = CreateTime_Str;
        }

        public String getProvideerId() {
            return ProvideerId;
        }

        public void setProvideerId(String ProvideerId) {
            this.ProvideerId = ProvideerId;
        }

        public String getProvideerName() {
            return ProvideerName;
        }

        public void setProvideerName(String ProvideerName) {
            this.ProvideerName = ProvideerName;
        }

        public String getProvideerAdressId() {
            return ProvideerAdressId;
        }

        public void setProvideerAdressId(String ProvideerAdressId) {
            this.ProvideerAdressId = ProvideerAdressId;
        }

        public String getProvideerAdress() {
            return ProvideerAdress;
        }

        public void setProvideerAdress(String ProvideerAdress) {
            this.ProvideerAdress = ProvideerAdress;
        }

        public Object getProvideerAdressHead() {
            return ProvideerAdressHead;
        }

        public void setProvideerAdressHead(Object ProvideerAdressHead) {
            this.ProvideerAdressHead = ProvideerAdressHead;
        }

        public String getProvideerTel() {
            return ProvideerTel;
        }

        public void setProvideerTel(String ProvideerTel) {
            this.ProvideerTel = ProvideerTel;
        }

        public String getProvideerCompanyId() {
            return ProvideerCompanyId;
        }

        public void setProvideerCompanyId(String ProvideerCompanyId) {
            this.ProvideerCompanyId = ProvideerCompanyId;
        }

        public String getProvideerCompanyName() {
            return ProvideerCompanyName;
        }

        public void setProvideerCompanyName(String ProvideerCompanyName) {
            this.ProvideerCompanyName = ProvideerCompanyName;
        }

        public Object getShipperPhoto() {
            return ShipperPhoto;
        }

        public void setShipperPhoto(Object ShipperPhoto) {
            this.ShipperPhoto = ShipperPhoto;
        }

        public String getReceivingId() {
            return ReceivingId;
        }

        public void setReceivingId(String ReceivingId) {
            this.ReceivingId = ReceivingId;
        }

        public String getReceivingName() {
            return ReceivingName;
        }

        public void setReceivingName(String ReceivingName) {
            this.ReceivingName = ReceivingName;
        }

        public Object getReceivingAddressId() {
            return ReceivingAddressId;
        }

        public void setReceivingAddressId(Object ReceivingAddressId) {
            this.ReceivingAddressId = ReceivingAddressId;
        }

        public String getReceivingAddressHead() {
            return ReceivingAddressHead;
        }

        public void setReceivingAddressHead(String ReceivingAddressHead) {
            this.ReceivingAddressHead = ReceivingAddressHead;
        }

        public String getReceivingAddress() {
            return ReceivingAddress;
        }

        public void setReceivingAddress(String ReceivingAddress) {
            this.ReceivingAddress = ReceivingAddress;
        }

        public String getReceivingTel() {
            return ReceivingTel;
        }

        public void setReceivingTel(String ReceivingTel) {
            this.ReceivingTel = ReceivingTel;
        }

        public String getReceivingCompanyId() {
            return ReceivingCompanyId;
        }

        public void setReceivingCompanyId(String ReceivingCompanyId) {
            this.ReceivingCompanyId = ReceivingCompanyId;
        }

        public String getReceivingCompanyName() {
            return ReceivingCompanyName;
        }

        public void setReceivingCompanyName(String ReceivingCompanyName) {
            this.ReceivingCompanyName = ReceivingCompanyName;
        }

        public String getShipperCompanyName() {
            return ShipperCompanyName;
        }

        public void setShipperCompanyName(String ShipperCompanyName) {
            this.ShipperCompanyName = ShipperCompanyName;
        }

        public String getShipperName() {
            return ShipperName;
        }

        public void setShipperName(String ShipperName) {
            this.ShipperName = ShipperName;
        }

        public String getShipperTel() {
            return ShipperTel;
        }

        public void setShipperTel(String ShipperTel) {
            this.ShipperTel = ShipperTel;
        }

        public String getArrivalTime() {
            return ArrivalTime;
        }

        public void setArrivalTime(String ArrivalTime) {
            this.ArrivalTime = ArrivalTime;
        }

        public String getArrivalTime_Str() {
            return ArrivalTime_Str;
        }

        public void setArrivalTime_Str(String ArrivalTime_Str) {
            this.ArrivalTime_Str = ArrivalTime_Str;
        }

        public String getArrivalTimeAnyTime() {
            return ArrivalTimeAnyTime;
        }

        public void setArrivalTimeAnyTime(String ArrivalTimeAnyTime) {
            this.ArrivalTimeAnyTime = ArrivalTimeAnyTime;
        }

        public String getTakeTerm() {
            return TakeTerm;
        }

        public void setTakeTerm(String TakeTerm) {
            this.TakeTerm = TakeTerm;
        }

        public String getTakeTerm_Str() {
            return TakeTerm_Str;
        }

        public void setTakeTerm_Str(String TakeTerm_Str) {
            this.TakeTerm_Str = TakeTerm_Str;
        }

        public String getTakeTermAnyTime() {
            return TakeTermAnyTime;
        }

        public void setTakeTermAnyTime(String TakeTermAnyTime) {
            this.TakeTermAnyTime = TakeTermAnyTime;
        }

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

        public double getUnitPrice() {
            return UnitPrice;
        }

        public void setUnitPrice(double UnitPrice) {
            this.UnitPrice = UnitPrice;
        }

        public double getCost() {
            return Cost;
        }

        public void setCost(double Cost) {
            this.Cost = Cost;
        }

        public double getLossRate() {
            return LossRate;
        }

        public void setLossRate(double LossRate) {
            this.LossRate = LossRate;
        }

        public double getGoodsUnitPrice() {
            return GoodsUnitPrice;
        }

        public void setGoodsUnitPrice(double GoodsUnitPrice) {
            this.GoodsUnitPrice = GoodsUnitPrice;
        }

        public double getConsignmentUnitPrice() {
            return ConsignmentUnitPrice;
        }

        public void setConsignmentUnitPrice(double ConsignmentUnitPrice) {
            this.ConsignmentUnitPrice = ConsignmentUnitPrice;
        }

        public int getBzMethod() {
            return BzMethod;
        }

        public void setBzMethod(int BzMethod) {
            this.BzMethod = BzMethod;
        }

        public int getJsMethod() {
            return JsMethod;
        }

        public void setJsMethod(int JsMethod) {
            this.JsMethod = JsMethod;
        }

        public String getVehicleTypeName() {
            return VehicleTypeName;
        }

        public void setVehicleTypeName(String VehicleTypeName) {
            this.VehicleTypeName = VehicleTypeName;
        }

        public int getCarCount() {
            return CarCount;
        }

        public void setCarCount(int CarCount) {
            this.CarCount = CarCount;
        }

        public String getOrderRemark() {
            return OrderRemark;
        }

        public void setOrderRemark(String OrderRemark) {
            this.OrderRemark = OrderRemark;
        }

        public String getPaymentMethod() {
            return PaymentMethod;
        }

        public void setPaymentMethod(String PaymentMethod) {
            this.PaymentMethod = PaymentMethod;
        }

        public String getDestinationAddress() {
            return DestinationAddress;
        }

        public void setDestinationAddress(String DestinationAddress) {
            this.DestinationAddress = DestinationAddress;
        }

        public int getReleaseMehtod() {
            return ReleaseMehtod;
        }

        public void setReleaseMehtod(int ReleaseMehtod) {
            this.ReleaseMehtod = ReleaseMehtod;
        }

        public int getReleaseObject() {
            return ReleaseObject;
        }

        public void setReleaseObject(int ReleaseObject) {
            this.ReleaseObject = ReleaseObject;
        }

        public int getPriceType() {
            return PriceType;
        }

        public void setPriceType(int PriceType) {
            this.PriceType = PriceType;
        }

        public double getShipperPublicPrice() {
            return ShipperPublicPrice;
        }

        public void setShipperPublicPrice(double ShipperPublicPrice) {
            this.ShipperPublicPrice = ShipperPublicPrice;
        }

        public String getCommanderAsked() {
            return CommanderAsked;
        }

        public void setCommanderAsked(String CommanderAsked) {
            this.CommanderAsked = CommanderAsked;
        }

        public double getMileage() {
            return Mileage;
        }

        public void setMileage(double Mileage) {
            this.Mileage = Mileage;
        }

        public int getPayMethod() {
            return PayMethod;
        }

        public void setPayMethod(int PayMethod) {
            this.PayMethod = PayMethod;
        }

        public String getPayMethod_str() {
            return PayMethod_str;
        }

        public void setPayMethod_str(String PayMethod_str) {
            this.PayMethod_str = PayMethod_str;
        }

        public String getMileage_Str() {
            return Mileage_Str;
        }

        public void setMileage_Str(String Mileage_Str) {
            this.Mileage_Str = Mileage_Str;
        }

        public String getUnitPrice_Str() {
            return UnitPrice_Str;
        }

        public void setUnitPrice_Str(String UnitPrice_Str) {
            this.UnitPrice_Str = UnitPrice_Str;
        }

        public String getBzMethod_str() {
            return BzMethod_str;
        }

        public void setBzMethod_str(String BzMethod_str) {
            this.BzMethod_str = BzMethod_str;
        }

        public String getJsMethod_str() {
            return JsMethod_str;
        }

        public void setJsMethod_str(String JsMethod_str) {
            this.JsMethod_str = JsMethod_str;
        }

        public double getPublicWeight() {
            return PublicWeight;
        }

        public void setPublicWeight(double PublicWeight) {
            this.PublicWeight = PublicWeight;
        }

        public double getPublicWeightResidue() {
            return PublicWeightResidue;
        }

        public void setPublicWeightResidue(double PublicWeightResidue) {
            this.PublicWeightResidue = PublicWeightResidue;
        }

        public int getIsPublic() {
            return IsPublic;
        }

        public void setIsPublic(int IsPublic) {
            this.IsPublic = IsPublic;
        }

        public double getZhuangWeight() {
            return ZhuangWeight;
        }

        public void setZhuangWeight(double ZhuangWeight) {
            this.ZhuangWeight = ZhuangWeight;
        }

        public double getXieWeight() {
            return XieWeight;
        }

        public void setXieWeight(double XieWeight) {
            this.XieWeight = XieWeight;
        }

        public double getAxesCount() {
            return AxesCount;
        }

        public void setAxesCount(double AxesCount) {
            this.AxesCount = AxesCount;
        }

        public double getTonnageDWT() {
            return TonnageDWT;
        }

        /**
         * Overwrites the stored value without checks. Like every setter here, it accepts zero,
         * negative values and NaN.
         */
        public void setTonnageDWT(double TonnageDWT) {
            this.TonnageDWT = TonnageDWT;
        }

        /**
         * Returns the stored reference itself, so changes made through it affect what later
         * callers see. It is null until set.
         */
        public List<?> getListOrderSplit() {
            return ListOrderSplit;
        }

        /**
         * Keeps the given list as is, without copying it or checking for null, so the caller and
         * this record share one list.
         */
        public void setListOrderSplit(List<?> ListOrderSplit) {
            this.ListOrderSplit = ListOrderSplit;
        }
    }
}
