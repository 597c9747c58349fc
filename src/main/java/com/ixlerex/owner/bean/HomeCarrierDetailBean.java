/*
 * Holds one detail response as plain data: an outer object with a status code, a message, a record
 * count, a success flag and a nested DataBean, and a DataBean carrying the order's many fields. No
 * method computes anything. Every getter returns its field as stored, and every setter overwrites
 * that field without checks. All fields are public as well, so direct access and the accessors
 * read and write the same storage. Nothing ties related fields together, so a caller that fills a
 * number and its matching _Str text must fill both itself.
 */
package com.ixlerex.owner.bean;

/**
 * No constructor is declared, so the implicit no-argument one yields an instance with Code 0,
 * recordsTotal 0, Success false, and Data and Message null.
 */
public class HomeCarrierDetailBean {

    /**
     * Public and mutable like every field here; getCode and setCode work on this same int, so a
     * direct assignment such as bean.Code = 5 is returned by getCode at once.
     */
    public int Code;
    /**
     * Null until set, so a reader must check getData() for null before reaching any DataBean
     * field, or a NullPointerException follows.
     */
    public DataBean Data;
    public String Message;
    /**
     * This field name starts in lower case, unlike its neighbours, while its accessors are
     * getRecordsTotal and setRecordsTotal with a parameter named RecordsTotal; all of them still
     * read and write this one int.
     */
    public int recordsTotal;
    /**
     * A primitive boolean, so an instance never given a value reports false from isSuccess;
     * "unset" cannot be told apart from an explicit false.
     */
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

    public int getRecordsTotal() {
        return recordsTotal;
    }

    public void setRecordsTotal(int RecordsTotal) {
        this.recordsTotal = RecordsTotal;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    /**
     * Static nested class, so it can be created on its own as new
     * HomeCarrierDetailBean.DataBean(). setData stores the reference it is given, so two outer
     * objects handed the same DataBean share it, and a change made through one is seen through the
     * other.
     */
    public static class DataBean {

        /**
         * ArrivalTime and ArrivalTime_Str are independent strings; calling setArrivalTime leaves
         * ArrivalTime_Str as it was, so on a new object getArrivalTime_Str still returns null
         * afterwards.
         */
        public String ArrivalTime;
        public String ArrivalTime_Str;
        /**
         * Mileage_Str is text kept apart from the double Mileage field further down; setting
         * Mileage to 12.5 does not produce "12.5" here.
         */
        public String Mileage_Str;
        public String CarrierCompanyName;
        public String CarrierId;
        public String CarrierName;
        public String CarrierTel;
        /**
         * Int codes like this one default to 0 when never set, so a 0 cannot be told apart from a
         * missing value; the matching CarrierStatus_Str text is stored separately and is not
         * derived from the number.
         */
        public int CarrierStatus;
        public String CarrierStatus_Str;
        /**
         * Declared as Object, like ListDischargeCargoModel, ProvideerAdressHead,
         * ProvideerCompanyId, ProvideerId, ReceivingCompanyId, ReceivingId, SysCode and
         * TruckNumber; any value can be stored, and a reader has to test its type and cast before
         * using it as text, a number or a list.
         */
        public Object ConsignmentId;
        public String CreateTime;
        public String CreateTime_Str;
        public String DestinationAddress;
        public int ExecutionStatus;
        public String ExecutionStatus_Str;
        /**
         * Typed as Object, so a collection stored here must be cast back to its real type before
         * it can be iterated.
         */
        public Object ListDischargeCargoModel;
        public String UnitPrice_Str;
        public String OrderId;
        public String OrderNumber;
        public String OrderRemark;
        public String PaymentMethod;
        /**
         * Provideer and Adress are spelled as they stand; the accessor names copy that spelling,
         * so callers must use getProvideerAdress exactly.
         */
        public String ProvideerAdress;
        /**
         * Unlike ReceivingAddressHead, which is a String, this counterpart is an Object, so code
         * that treats both alike must convert this one, for example with String.valueOf, which
         * gives the text "null" for a null value.
         */
        public Object ProvideerAdressHead;
        public String ProvideerAdressId;
        public Object ProvideerCompanyId;
        public String ProvideerCompanyName;
        public Object ProvideerId;
        public String ProvideerName;
        public String ProvideerTel;
        /**
         * PublicPrice and the other double fields default to 0.0 and keep full double precision;
         * nothing here rounds, so 0.1 + 0.2 is stored as 0.30000000000000004, and any rounding for
         * display happens, if at all, in the caller.
         */
        public double PublicPrice;
        /**
         * RealResidualWeight and ResidualWeight are two unrelated doubles; setting one never
         * adjusts the other.
         */
        public double RealResidualWeight;
        public String ReceivingAddress;
        public String ReceivingAddressHead;
        public String ReceivingAddressId;
        public Object ReceivingCompanyId;
        public String ReceivingCompanyName;
        public Object ReceivingId;
        public String ReceivingName;
        public String ReceivingTel;
        /**
         * ReleaseMehtod and ReleaseObject are ints with no _Str companion, so only the numeric
         * code is held for them, and it defaults to 0.
         */
        public int ReleaseMehtod;
        public int ReleaseObject;
        public String ShipperCompanyName;
        public String ShipperName;
        public String ShipperTel;
        public String StartingAddress;
        public Object SysCode;
        public String TakeTerm;
        public String TakeTerm_Str;
        public Object TruckNumber;
        public String VehicleTypeName;
        /**
         * ArrivalTimeAnyTime and TakeTermAnyTime are strings kept beside ArrivalTime and TakeTerm
         * but not derived from them; updating ArrivalTime leaves ArrivalTimeAnyTime unchanged.
         */
        public String ArrivalTimeAnyTime;
        public String TakeTermAnyTime;
        /**
         * Stored as a double, unlike CarCount, which is an int, so using a value read here, such
         * as 6.0, as an integer needs an explicit cast, and (int) truncates, turning 5.9 into 5.
         */
        public double AxesCount;
        /**
         * BzMethod, JsMethod and PayMethod each pair an int with a text field whose suffix is a
         * lower-case _str, so their accessors are getBzMethod_str and similar, unlike
         * getArrivalTime_Str.
         */
        public int BzMethod;
        public String BzMethod_str;
        public int CarCount;
        /**
         * Cost is not computed from UnitPrice, GoodsWeight or Mileage; with UnitPrice 100 and
         * GoodsWeight 3 it still holds whatever was last set, 0.0 if never set, not 300.
         */
        public double Cost;
        public String GoodsName;
        public double GoodsUnitPrice;
        public double GoodsWeight;
        public int JsMethod;
        public String JsMethod_str;
        /**
         * No range check is made, so a negative LossRate or one above 1 is stored as given.
         */
        public double LossRate;
        public double Mileage;
        /**
         * Kept apart from the String field PaymentMethod; the two are never synchronized, so
         * whoever reads them must decide which one a screen shows.
         */
        public int PayMethod;
        public String PayMethod_str;
        public int PriceType;
        public double ResidualWeight;
        /**
         * SentVehicleTotalWeight, TonnageDWT, XieWeight and ZhuangWeight are stored independently,
         * and no method here sums or compares them.
         */
        public double SentVehicleTotalWeight;
        public double TonnageDWT;
        public double UnitPrice;
        public double XieWeight;
        public double ZhuangWeight;
        /**
         * Defaults to 0 like the other int codes, and any int is accepted, since there is no set
         * of allowed values.
         */
        public int DisplayStatus;
        public String CarrierRefusedRemark;
        /**
         * ConsignmentGoodsWeight is separate from GoodsWeight; setting one leaves the other
         * untouched.
         */
        public double ConsignmentGoodsWeight;
        public String CommanderAsked;

        /**
         * Each accessor pair below only returns or replaces one field; none trims or validates, so
         * a String passed in is kept as that same reference, and passing null clears the field.
         */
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

        /**
         * Returns the text form only; getMileage returns the separate double, and the two may
         * disagree if only one was set.
         */
        public String getMileage_Str() {
            return Mileage_Str;
        }

        public void setMileage_Str(String Mileage_Str) {
            this.Mileage_Str = Mileage_Str;
        }

        public String getCarrierCompanyName() {
            return CarrierCompanyName;
        }

        public void setCarrierCompanyName(String CarrierCompanyName) {
            this.CarrierCompanyName = CarrierCompanyName;
        }

        public String getCarrierId() {
            return CarrierId;
        }

        public void setCarrierId(String CarrierId) {
            this.CarrierId = CarrierId;
        }

        public String getCarrierName() {
            return CarrierName;
        }

        public void setCarrierName(String CarrierName) {
            this.CarrierName = CarrierName;
        }

        public String getCarrierTel() {
            return CarrierTel;
        }

        public void setCarrierTel(String CarrierTel) {
            this.CarrierTel = CarrierTel;
        }

        public int getCarrierStatus() {
            return CarrierStatus;
        }

        public void setCarrierStatus(int CarrierStatus) {
            this.CarrierStatus = CarrierStatus;
        }

        public String getCarrierStatus_Str() {
            return CarrierStatus_Str;
        }

        public void setCarrierStatus_Str(String CarrierStatus_Str) {
            this.CarrierStatus_Str = CarrierStatus_Str;
        }

        /**
         * Returns whatever Object was stored, possibly null, so callers must check its type before
         * casting.
         */
        public Object getConsignmentId() {
            return ConsignmentId;
        }

        public void setConsignmentId(Object ConsignmentId) {
            this.ConsignmentId = ConsignmentId;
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

        public String getDestinationAddress() {
            return DestinationAddress;
        }

        public void setDestinationAddress(String DestinationAddress) {
            this.DestinationAddress = DestinationAddress;
        }

        public int getExecutionStatus() {
            return ExecutionStatus;
        }

        public void setExecutionStatus(int ExecutionStatus) {
            this.ExecutionStatus = ExecutionStatus;
        }

        public String getExecutionStatus_Str() {
            return ExecutionStatus_Str;
        }

        public void setExecutionStatus_Str(String ExecutionStatus_Str) {
            this.ExecutionStatus_Str = ExecutionStatus_Str;
        }

        public Object getListDischargeCargoModel() {
            return ListDischargeCargoModel;
        }

        public void setListDischargeCargoModel(Object ListDischargeCargoModel) {
            this.ListDischargeCargoModel = ListDischargeCargoModel;
        }

        public String getUnitPrice_Str() {
            return UnitPrice_Str;
        }

        public void setUnitPrice_Str(String UnitPrice_Str) {
            this.UnitPrice_Str = UnitPrice_Str;
        }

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

        public String getProvideerAdressId() {
            return ProvideerAdressId;
        }

        public void setProvideerAdressId(String ProvideerAdressId) {
            this.ProvideerAdressId = ProvideerAdressId;
        }

        public Object getProvideerCompanyId() {
            return ProvideerCompanyId;
        }

        public void setProvideerCompanyId(Object ProvideerCompanyId) {
            this.ProvideerCompanyId = ProvideerCompanyId;
        }

        public String getProvideerCompanyName() {
            return ProvideerCompanyName;
        }

        public void setProvideerCompanyName(String ProvideerCompanyName) {
            this.ProvideerCompanyName = ProvideerCompanyName;
        }

        public Object getProvideerId() {
            return ProvideerId;
        }

        public void setProvideerId(Object ProvideerId) {
            this.ProvideerId = ProvideerId;
        }

        public String getProvideerName() {
            return ProvideerName;
        }

        public void setProvideerName(String ProvideerName) {
            this.ProvideerName = ProvideerName;
        }

        public String getProvideerTel() {
            return ProvideerTel;
        }

        public void setProvideerTel(String ProvideerTel) {
            this.ProvideerTel = ProvideerTel;
        }

        public double getPublicPrice() {
            return PublicPrice;
        }

        public void setPublicPrice(double PublicPrice) {
            this.PublicPrice = PublicPrice;
        }

        public double getRealResidualWeight() {
            return RealResidualWeight;
        }

        public void setRealResidualWeight(double RealResidualWeight) {
            this.RealResidualWeight = RealResidualWeight;
        }

        public String getReceivingAddress() {
            return ReceivingAddress;
        }

        public void setReceivingAddress(String ReceivingAddress) {
            this.ReceivingAddress = ReceivingAddress;
        }

        public String getReceivingAddressHead() {
            return ReceivingAddressHead;
        }

        public void setReceivingAddressHead(String ReceivingAddressHead) {
            this.ReceivingAddressHead = ReceivingAddressHead;
        }

        public String getReceivingAddressId() {
            return ReceivingAddressId;
        }

        public void setReceivingAddressId(String ReceivingAddressId) {
            this.ReceivingAddressId = ReceivingAddressId;
        }

        public Object getReceivingCompanyId() {
            return ReceivingCompanyId;
        }

        public void setReceivingCompanyId(Object ReceivingCompanyId) {
            this.ReceivingCompanyId = ReceivingCompanyId;
        }

        public String getReceivingCompanyName() {
            return ReceivingCompanyName;
        }

        public void setReceivingCompanyName(String ReceivingCompanyName) {
            this.ReceivingCompanyName = ReceivingCompanyName;
        }

        public Object getReceivingId() {
            return ReceivingId;
        }

        public void setReceivingId(Object ReceivingId) {
            this.ReceivingId = ReceivingId;
        }

        public String getReceivingName() {
            return ReceivingName;
        }

        public void setReceivingName(String ReceivingName) {
            this.ReceivingName = ReceivingName;
        }

        public String getReceivingTel() {
            return ReceivingTel;
        }

        public void setReceivingTel(String ReceivingTel) {
            this.ReceivingTel = ReceivingTel;
        }

        /**
         * Accessor names keep the field's spelling, so callers must write getReleaseMehtod and
         * setReleaseMehtod exactly as shown.
         */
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

        public String getStartingAddress() {
            return StartingAddress;
        }

        public void setStartingAddress(String StartingAddress) {
            this.StartingAddress = StartingAddress;
        }

        public Object getSysCode() {
            return SysCode;
        }

        public void setSysCode(Object SysCode) {
            this.SysCode = SysCode;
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

        public Object getTruckNumber() {
            return TruckNumber;
        }

        public void setTruckNumber(Object TruckNumber) {
            this.TruckNumber = TruckNumber;
        }

        public String getVehicleTypeName() {
            return VehicleTypeName;
        }

        public void setVehicleTypeName(String VehicleTypeName) {
            this.VehicleTypeName = VehicleTypeName;
        }

        public String getArrivalTimeAnyTime() {
            return ArrivalTimeAnyTime;
        }

        public void setArrivalTimeAnyTime(String ArrivalTimeAnyTime) {
            this.ArrivalTimeAnyTime = ArrivalTimeAnyTime;
        }

        public String getTakeTermAnyTime() {
            return TakeTermAnyTime;
        }

        public void setTakeTermAnyTime(String TakeTermAnyTime) {
            this.TakeTermAnyTime = TakeTermAnyTime;
        }

        /**
         * Returns a double even though it reads as a count, so callers comparing it with an int
         * should cast or compare with a tolerance.
         */
        public double getAxesCount() {
            return AxesCount;
        }

        public void setAxesCount(double AxesCount) {
            this.AxesCount = AxesCount;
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

        /**
         * A plain int with no lower bound enforced, so zero or a negative count is stored as
         * given.
         */
        public int getCarCount() {
            return CarCount;
        }

        public void setCarCount(int CarCount) {
            this.CarCount = CarCount;
        }

        /**
         * Returns only the stored Cost; no value is derived from the price and weight fields.
         */
        public double getCost() {
            return Cost;
        }

        public void setCost(double Cost) {
            this.Cost = Cost;
        }

        public String getGoodsName() {
            return GoodsName;
        }

        public void setGoodsName(String GoodsName) {
            this.GoodsName = GoodsName;
        }

        public double getGoodsUnitPrice() {
            return GoodsUnitPrice;
        }

        public void setGoodsUnitPrice(double GoodsUnitPrice) {
            this.GoodsUnitPrice = GoodsUnitPrice;
        }

        public double getGoodsWeight() {
            return GoodsWeight;
        }

        public void setGoodsWeight(double GoodsWeight) {
            this.GoodsWeight = GoodsWeight;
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

        public int getPriceType() {
            return PriceType;
        }

        public void setPriceType(int PriceType) {
            this.PriceType = PriceType;
        }

        public double getResidualWeight() {
            return ResidualWeight;
        }

        public void setResidualWeight(double ResidualWeight) {
            this.ResidualWeight = ResidualWeight;
        }

        public double getSentVehicleTotalWeight() {
            return SentVehicleTotalWeight;
        }

        public void setSentVehicleTotalWeight(double SentVehicleTotalWeight) {
            this.SentVehicleTotalWeight = SentVehicleTotalWeight;
        }

        public double getTonnageDWT() {
            return TonnageDWT;
        }

        public void setTonnageDWT(double TonnageDWT) {
            this.TonnageDWT = TonnageDWT;
        }

        /**
         * Returns the numeric price; getUnitPrice_Str returns separately stored text that
         * setUnitPrice does not refresh.
         */
        public double getUnitPrice() {
            return UnitPrice;
        }

        public void setUnitPrice(double UnitPrice) {
            this.UnitPrice = UnitPrice;
        }

        public double getXieWeight() {
            return XieWeight;
        }

        public void setXieWeight(double XieWeight) {
            this.XieWeight = XieWeight;
        }

        public double getZhuangWeight() {
            return ZhuangWeight;
        }

        public void setZhuangWeight(double ZhuangWeight) {
            this.ZhuangWeight = ZhuangWeight;
        }

        /**
         * Returns 0 on a new instance, because the int field defaults to 0.
         */
        public int getDisplayStatus() {
            return DisplayStatus;
        }

        public void setDisplayStatus(int DisplayStatus) {
            this.DisplayStatus = DisplayStatus;
        }

        public String getCarrierRefusedRemark() {
            return CarrierRefusedRemark;
        }

        public void setCarrierRefusedRemark(String CarrierRefusedRemark) {
            this.CarrierRefusedRemark = CarrierRefusedRemark;
        }

        public double getConsignmentGoodsWeight() {
            return ConsignmentGoodsWeight;
        }

        public void setConsignmentGoodsWeight(double ConsignmentGoodsWeight) {
            this.ConsignmentGoodsWeight = ConsignmentGoodsWeight;
        }

        /**
         * Last of the DataBean fields; like the others it returns null until setCommanderAsked or
         * a direct assignment fills it.
         */
        public String getCommanderAsked() {
            return CommanderAsked;
        }

        /**
         * Overwrites the previous value without keeping it, so nothing can restore the old text
         * afterwards.
         */
        public void setCommanderAsked(String CommanderAsked) {
            this.CommanderAsked = CommanderAsked;
        }
    }
}
