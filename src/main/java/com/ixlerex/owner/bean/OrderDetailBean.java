/*
 * Holds one order's detail as a mutable data object: an outer envelope with Code, Success, Message
 * and recordsTotal wraps a single nested DataBean that carries the order's own fields. Every field
 * is public, and each getter or setter only returns or assigns its own field, so there is no
 * validation, no derived value and no required order of calls. Unset fields keep Java defaults: 0
 * for int, 0.0 for double, false for boolean and null for references. Several numeric fields sit
 * beside a String field with a _str suffix, and each of the pair is stored on its own.
 */
package com.ixlerex.owner.bean;

/**
 * The envelope's status fields and Data are independent of each other. Nothing here sets Data from
 * Success or Success from Data, so a true Success does not by itself show that Data is non-null.
 */
public class OrderDetailBean {

    /**
     * The public field and getCode/setCode are two routes to the same storage. Code that writes
     * Code directly skips setCode, so a check added to the setter would not cover those writes.
     * Under JavaBeans naming, getCode gives the property name "code", which differs in case from
     * the field "Code".
     */
    public int Code;
    /**
     * The accessor is isSuccess rather than a get-prefixed getter, which JavaBeans introspection
     * accepts for a primitive boolean and reports as the property "success". The value stays false
     * until it is set.
     */
    public boolean Success;
    public String Message;
    /**
     * Null until assigned. getData returns the same object that setData stored, with no copy, so
     * edits made through the returned DataBean change this holder's data as well.
     */
    public DataBean Data;
    /**
     * Plain int, 0 by default. Nothing in this class relates it to the contents of Data.
     */
    public int recordsTotal;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public int getRecordsTotal() {
        return recordsTotal;
    }

    public void setRecordsTotal(int recordsTotal) {
        this.recordsTotal = recordsTotal;
    }

    /**
     * Static nested, so it can be created without an OrderDetailBean instance. Its fields are flat
     * values, and Tracing is the only field that is neither a String nor a primitive.
     */
    public static class DataBean {

        public String SysCode;
        public String BillCode;
        public String ConsignmentId;
        /**
         * JsMethod and JsMethod_str have separate setters, and changing the int does not touch the
         * String. A caller that changes one must set the other itself if both are read later. The
         * same holds for ReceiptStatus, BzMethod, PayMethod and TransportStatus with their _str
         * fields.
         */
        public int JsMethod;
        public String JsMethod_str;
        public int ReceiptStatus;
        public String ReceiptStatus_str;
        /**
         * PaymentMethod is a String, while PayMethod below is an int with its own PayMethod_str.
         * The three are separate fields with separate accessors, and none is filled from another.
         */
        public String PaymentMethod;
        /**
         * Unlike the other _str pairs, the base field here is itself a String. VehicleType and
         * VehicleType_str are still stored and returned independently.
         */
        public String VehicleType;
        public String VehicleType_str;
        /**
         * Primitive fields such as this one cannot hold "absent": an unset AxesCount reads as 0,
         * exactly like an explicit 0. The same holds for every int and double in this class.
         */
        public int AxesCount;
        public double TonnageDWT;
        public int ReleaseObject;
        public int ReleaseMehtod;
        public int BzMethod;
        public String BzMethod_str;
        public int PayMethod;
        public String PayMethod_str;
        public int ChargingWays;
        public double CarriageUnitExpenses;
        public int PriceType;
        /**
         * GoodsUnitPrice is held as text, while CarriageUnitExpenses and carrier_UnitPrice are
         * doubles. Any arithmetic on it needs the caller to parse it, and nothing here checks that
         * it parses.
         */
        public String GoodsUnitPrice;
        /**
         * The time values are plain Strings. No parsing or format check happens here, so whatever
         * text is set is returned unchanged by the getter.
         */
        public String ArrivalTime;
        public String ArrivalTimeAnyTime;
        public double Mileage;
        public double Goods_Weight;
        public int DriverAcceptanceStatus;
        /**
         * DifferenceRatio is a String, while LossRate is a double. Nothing computes either one
         * from the other or from Goods_Weight.
         */
        public String DifferenceRatio;
        public String CommanderAsked;
        public double LossRate;
        public int TransportStatus;
        public String TransportStatus_str;
        public String LastOperTime;
        public String CreateTime;
        public String reveiver_CompanyName;
        public String reveiver_LinkMan;
        public String reveiver_LinkPhone;
        public String reveiver_Adress;
        public String shipper_LinkMan;
        public String shipper_LinkPhone;
        public String pickup_CompanyName;
        public double pickup_Distance;
        public String pickup_LinkMan;
        public String pickup_LinkPhone;
        public String pickup_Adress;
        public String Remark;
        public String GoodsName;
        public String pickup_StartingAddress;
        /**
         * pickup_TakeTerm and Pickup_TakeTerm further down are two distinct fields whose names
         * differ only in the case of the first letter. getPickup_TakeTerm and setPickup_TakeTerm
         * read and write this lower-case one.
         */
        public String pickup_TakeTerm;
        public String TakeTermAnyTime;
        public String PlateNumber;
        public String DriverName;
        public String DriverTel;
        /**
         * No accessor touches this upper-case field. It is reachable only by direct field access,
         * and it changes independently of pickup_TakeTerm.
         */
        public String Pickup_TakeTerm;
        public int EvaluateStatus;
        public int Evaluate_HandleStatus;
        public String Evaluate_Statement;

        /**
         * Holds whatever reference is set, with no copy, and stays null until then. Callers must
         * null-check it before use.
         */
        public TracingBean Tracing;

        public String carrier_OrderNumber;
        public String carrier_ContactName;
        public double carrier_UnitPrice;
        public String carrier_CompanyName;
        public String carrier_ContactTel;

        /**
         * sign_NetWeight and truck_NetWeight are stored separately. Nothing in this class compares
         * them or derives either one from the other.
         */
        public double sign_NetWeight;
        public double truck_NetWeight;

        public int getEvaluateStatus() {
            return EvaluateStatus;
        }

        /**
         * The parameter name differs from the field only in case, so the bare assignment reaches
         * the field without "this.". If the parameter were renamed to match the field exactly, the
         * line would assign the parameter to itself and leave the field unchanged.
         */
        public void setEvaluateStatus(int evaluateStatus) {
            EvaluateStatus = evaluateStatus;
        }

        public int getEvaluate_HandleStatus() {
            return Evaluate_HandleStatus;
        }

        public void setEvaluate_HandleStatus(int evaluate_HandleStatus) {
            Evaluate_HandleStatus = evaluate_HandleStatus;
        }

        public String getEvaluate_Statement() {
            return Evaluate_Statement;
        }

        public void setEvaluate_Statement(String evaluate_Statement) {
            Evaluate_Statement = evaluate_Statement;
        }

        public String getCarrier_OrderNumber() {
            return carrier_OrderNumber;
        }

        public void setCarrier_OrderNumber(String carrier_OrderNumber) {
            this.carrier_OrderNumber = carrier_OrderNumber;
        }

        public String getCarrier_ContactName() {
            return carrier_ContactName;
        }

        public void setCarrier_ContactName(String carrier_ContactName) {
            this.carrier_ContactName = carrier_ContactName;
        }

        public double getCarrier_UnitPrice() {
            return carrier_UnitPrice;
        }

        public void setCarrier_UnitPrice(double carrier_UnitPrice) {
            this.carrier_UnitPrice = carrier_UnitPrice;
        }

        public String getCarrier_CompanyName() {
            return carrier_CompanyName;
        }

        public void setCarrier_CompanyName(String carrier_CompanyName) {
            this.carrier_CompanyName = carrier_CompanyName;
        }

        public String getCarrier_ContactTel() {
            return carrier_ContactTel;
        }

        public void setCarrier_ContactTel(String carrier_ContactTel) {
            this.carrier_ContactTel = carrier_ContactTel;
        }

        /**
         * Under JavaBeans naming this getter gives the property "sysCode", while the field is
         * "SysCode". For fields that already start in lower case, such as reveiver_CompanyName,
         * getReveiver_CompanyName yields a property name that matches the field.
         */
        public String getSysCode() {
            return SysCode;
        }

        public void setSysCode(String SysCode) {
            this.SysCode = SysCode;
        }

        public String getBillCode() {
            return BillCode;
        }

        public void setBillCode(String BillCode) {
            this.BillCode = BillCode;
        }

        public String getConsignmentId() {
            return ConsignmentId;
        }

        public void setConsignmentId(String ConsignmentId) {
            this.ConsignmentId = ConsignmentId;
        }

        public int getJsMethod() {
            return JsMethod;
        }

        public void setJsMethod(int JsMethod) {
            this.JsMethod = JsMethod;
        }

        public String getJsMethod_str() {
            return JsMethod_str;
        }

        public void setJsMethod_str(String JsMethod_str) {
            this.JsMethod_str = JsMethod_str;
        }

        public int getReceiptStatus() {
            return ReceiptStatus;
        }

        public void setReceiptStatus(int ReceiptStatus) {
            this.ReceiptStatus = ReceiptStatus;
        }

        public String getReceiptStatus_str() {
            return ReceiptStatus_str;
        }

        public void setReceiptStatus_str(String ReceiptStatus_str) {
            this.ReceiptStatus_str = ReceiptStatus_str;
        }

        public String getPaymentMethod() {
            return PaymentMethod;
        }

        public void setPaymentMethod(String PaymentMethod) {
            this.PaymentMethod = PaymentMethod;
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

        public int getAxesCount() {
            return AxesCount;
        }

        public void setAxesCount(int AxesCount) {
            this.AxesCount = AxesCount;
        }

        public double getTonnageDWT() {
            return TonnageDWT;
        }

        public void setTonnageDWT(double TonnageDWT) {
            this.TonnageDWT = TonnageDWT;
        }

        public int getReleaseObject() {
            return ReleaseObject;
        }

        public void setReleaseObject(int ReleaseObject) {
            this.ReleaseObject = ReleaseObject;
        }

        /**
         * The accessor names repeat the field name ReleaseMehtod as it stands, so the JavaBeans
         * property is "releaseMehtod". Renaming either the field or the accessors changes the
         * names under which other code finds it.
         */
        public int getReleaseMehtod() {
            return ReleaseMehtod;
        }

        public void setReleaseMehtod(int ReleaseMehtod) {
            this.ReleaseMehtod = ReleaseMehtod;
        }

        public int getBzMethod() {
            return BzMethod;
        }

        public void setBzMethod(int BzMethod) {
            this.BzMethod = BzMethod;
        }

        public String getBzMethod_str() {
            return BzMethod_str;
        }

        public void setBzMethod_str(String BzMethod_str) {
            this.BzMethod_str = BzMethod_str;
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

        public int getChargingWays() {
            return ChargingWays;
        }

        public void setChargingWays(int ChargingWays) {
            this.ChargingWays = ChargingWays;
        }

        public double getCarriageUnitExpenses() {
            return CarriageUnitExpenses;
        }

        public void setCarriageUnitExpenses(double CarriageUnitExpenses) {
            this.CarriageUnitExpenses = CarriageUnitExpenses;
        }

        public int getPriceType() {
            return PriceType;
        }

        public void setPriceType(int PriceType) {
            this.PriceType = PriceType;
        }

        public String getGoodsUnitPrice() {
            return GoodsUnitPrice;
        }

        public void setGoodsUnitPrice(String GoodsUnitPrice) {
            this.GoodsUnitPrice = GoodsUnitPrice;
        }

        public String getArrivalTime() {
            return ArrivalTime;
        }

        public void setArrivalTime(String ArrivalTime) {
            this.ArrivalTime = ArrivalTime;
        }

        public String getArrivalTimeAnyTime() {
            return ArrivalTimeAnyTime;
        }

        public void setArrivalTimeAnyTime(String ArrivalTimeAnyTime) {
            this.ArrivalTimeAnyTime = ArrivalTimeAnyTime;
        }

        public double getMileage() {
            return Mileage;
        }

        public void setMileage(double Mileage) {
            this.Mileage = Mileage;
        }

        public double getGoods_Weight() {
            return Goods_Weight;
        }

        public void setGoods_Weight(double Goods_Weight) {
            this.Goods_Weight = Goods_Weight;
        }

        public int getDriverAcceptanceStatus() {
            return DriverAcceptanceStatus;
        }

        public void setDriverAcceptanceStatus(int DriverAcceptanceStatus) {
            this.DriverAcceptanceStatus = DriverAcceptanceStatus;
        }

        public String getDifferenceRatio() {
            return DifferenceRatio;
        }

        public void setDifferenceRatio(String DifferenceRatio) {
            this.DifferenceRatio = DifferenceRatio;
        }

        public String getCommanderAsked() {
            return CommanderAsked;
        }

        public void setCommanderAsked(String CommanderAsked) {
            this.CommanderAsked = CommanderAsked;
        }

        public double getLossRate() {
            return LossRate;
        }

        public void setLossRate(double LossRate) {
            this.LossRate = LossRate;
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

        public String getLastOperTime() {
            return LastOperTime;
        }

        public void setLastOperTime(String LastOperTime) {
            this.LastOperTime = LastOperTime;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        /**
         * The JavaBeans property here is "reveiver_CompanyName", the same as the field. Code that
         * looks it up by name must use this exact spelling.
         */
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

        public String getReveiver_Adress() {
            return reveiver_Adress;
        }

        public void setReveiver_Adress(String reveiver_Adress) {
            this.reveiver_Adress = reveiver_Adress;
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

        public String getPickup_CompanyName() {
            return pickup_CompanyName;
        }

        public void setPickup_CompanyName(String pickup_CompanyName) {
            this.pickup_CompanyName = pickup_CompanyName;
        }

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

        public String getPickup_Adress() {
            return pickup_Adress;
        }

        public void setPickup_Adress(String pickup_Adress) {
            this.pickup_Adress = pickup_Adress;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getGoodsName() {
            return GoodsName;
        }

        public void setGoodsName(String GoodsName) {
            this.GoodsName = GoodsName;
        }

        public String getPickup_StartingAddress() {
            return pickup_StartingAddress;
        }

        public void setPickup_StartingAddress(String pickup_StartingAddress) {
            this.pickup_StartingAddress = pickup_StartingAddress;
        }

        /**
         * Reads the lower-case pickup_TakeTerm, not the upper-case Pickup_TakeTerm declared beside
         * it.
         */
        public String getPickup_TakeTerm() {
            return pickup_TakeTerm;
        }

        public void setPickup_TakeTerm(String pickup_TakeTerm) {
            this.pickup_TakeTerm = pickup_TakeTerm;
        }

        public String getTakeTermAnyTime() {
            return TakeTermAnyTime;
        }

        public void setTakeTermAnyTime(String TakeTermAnyTime) {
            this.TakeTermAnyTime = TakeTermAnyTime;
        }

        public String getPlateNumber() {
            return PlateNumber;
        }

        public void setPlateNumber(String PlateNumber) {
            this.PlateNumber = PlateNumber;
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

        /**
         * Returns the stored reference itself, so changes made through it are visible to every
         * holder of this DataBean. The result is null until setTracing has run.
         */
        public TracingBean getTracing() {
            return Tracing;
        }

        public void setTracing(TracingBean Tracing) {
            this.Tracing = Tracing;
        }

        public double getSign_NetWeight() {
            return sign_NetWeight;
        }

        /**
         * Any double is accepted, including negatives and NaN. No range check happens here.
         */
        public void setSign_NetWeight(double sign_NetWeight) {
            this.sign_NetWeight = sign_NetWeight;
        }

        public double getTruck_NetWeight() {
            return truck_NetWeight;
        }

        public void setTruck_NetWeight(double truck_NetWeight) {
            this.truck_NetWeight = truck_NetWeight;
        }
    }
}
