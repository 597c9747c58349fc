/*
 * Holds one paged response as three nested plain data types. The outer envelope carries a numeric
 * code, a message, a success flag and a record total, and wraps a DataBean. That DataBean carries
 * counts and a list of ItemsBean rows, and each row holds one order's carrier, provider,
 * receiving, goods, weight, price and status values. No method computes or checks anything: each
 * getter returns its field as stored and each setter overwrites it, and since every field is
 * public, callers can also bypass the accessors. A caller reaches a row through getData() and then
 * getItems(), and must null-check both steps, because nothing here initialises Data or Items.
 */
package com.ixlerex.owner.bean;

import java.util.List;

public class OrderSendDetailListBean {

    /**
     * Code and Success are separate fields with no link between them, so setting one never changes
     * the other. A fresh instance reports Code 0 and isSuccess() false, and a caller that sets
     * Code to 200 still sees isSuccess() return false until Success is set too.
     */
    public int Code;
    /**
     * Null until setData is called or the field is assigned. getData() returns that same DataBean
     * object rather than a copy, so changes made through the returned object are seen by
     * everything holding this envelope.
     */
    public DataBean Data;
    public String Message;
    public boolean Success;
    /**
     * recordsTotal is a second total beside Data.TotalRecordCount, and the two are stored
     * independently. If only one is filled the other still reads 0: recordsTotal 25 can sit next
     * to a TotalRecordCount of 0.
     */
    public int recordsTotal;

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

    /**
     * The boolean getter uses the is prefix. An instance whose Success was never set returns
     * false, the default for a boolean field, which callers cannot tell apart from an explicit
     * false.
     */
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
     * Static nested, so a DataBean can be created and used without an outer instance. It groups
     * the page counts with the row list and holds no reference back to the envelope that carries
     * it.
     */
    public static class DataBean {

        /**
         * NonReadCount and TotalRecordCount are plain ints defaulting to 0. Nothing ties
         * TotalRecordCount to Items.size(), so a page of 10 rows may report a total of 250.
         */
        public int NonReadCount;
        public int TotalRecordCount;
        /**
         * TotalInfo is typed Object, so any value can be stored. A caller must check its runtime
         * type before casting, and a wrong cast fails with ClassCastException in the caller, not
         * here.
         */
        public Object TotalInfo;
        /**
         * Items is null until assigned. A null list and an empty list are different states here,
         * and code iterating getItems() must handle the null case itself.
         */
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
         * Stores the caller's list reference itself, so later edits to that list show through
         * getItems(). For example, after setItems(list) with 2 rows, list.add(row) makes
         * getItems().size() return 3.
         */
        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }

        /**
         * Each instance is one row of Items. This ItemsBean is a different type from
         * SearchBean.DataBean.ItemsBean even where field names match, so rows of one type cannot
         * go into a list of the other.
         */
        public static class ItemsBean {

            /**
             * AxesCount is a double here, so a whole count such as 3 reads back as 3.0. The
             * SearchBean row type holds the same-named value as an int, so copying it across needs
             * a cast that drops any fraction.
             */
            public double AxesCount;
            public int CarCount;
            public String CarrierCompanyName;
            public String CarrierId;
            public String CarrierName;
            /**
             * CarrierRefusedRemark is typed Object, whereas OrderRemark is a String. Its value
             * needs a runtime type check before it is used as text.
             */
            public Object CarrierRefusedRemark;
            /**
             * CarrierStatus and CarrierStatus_Str are stored apart, and updating the int leaves
             * the text unchanged. Code that displays the text after changing the status must set
             * both fields.
             */
            public int CarrierStatus;
            public String CarrierStatus_Str;
            public String CarrierTel;
            /**
             * ArrivalTime and ArrivalTime_Str are both plain Strings with no parsing or format
             * check here. Neither is compared with the other, and either reads null when unset.
             */
            public String ArrivalTime;
            public String ArrivalTime_Str;
            public String CommanderAsked;
            /**
             * This and the other weight and price values below are doubles defaulting to 0.0, so
             * an unset weight cannot be told apart from a real zero. Sums of these values carry
             * binary floating point rounding: 0.1 + 0.2 gives 0.30000000000000004.
             */
            public double ConsignmentGoodsWeight;
            public double Cost;
            public String CreateTime;
            public String CreateTime_Str;
            public String DestinationAddress;
            /**
             * DisplayStatus is a third status int, beside CarrierStatus and ExecutionStatus, and
             * it has no String twin. Each of the three is set on its own, and none is derived from
             * another.
             */
            public int DisplayStatus;
            /**
             * Mileage and Mileage_Str are never synced. Calling setMileage(12.5) leaves
             * getMileage_Str() at whatever it held before, which is null by default.
             */
            public double Mileage;
            public String Mileage_Str;
            public String OrderId;
            public String OrderNumber;
            public String OrderRemark;
            /**
             * PriceType is an int whose values are not interpreted in this class. UnitPrice,
             * GoodsUnitPrice and PublicPrice are stored as given no matter which value PriceType
             * holds.
             */
            public int PriceType;
            public String ProvideerAdress;
            /**
             * ProvideerAdressHead, ProvideerCompanyId and ProvideerId are typed Object, while the
             * neighbouring provider fields are String. These three need a type check before they
             * are treated as text.
             */
            public Object ProvideerAdressHead;
            public String ProvideerAdressId;
            public Object ProvideerCompanyId;
            public String ProvideerCompanyName;
            public Object ProvideerId;
            public String ProvideerName;
            public String ProvideerTel;
            /**
             * ResidualWeight and RealResidualWeight are separate doubles, and nothing here derives
             * one from the other. Setting ResidualWeight to 12.5 leaves RealResidualWeight at 0.0
             * until it is set too.
             */
            public double ResidualWeight;
            public double RealResidualWeight;
            /**
             * ExecutionStatus and ExecutionStatus_Str follow the same pattern as the carrier
             * status pair: the int and its text are written separately and can disagree.
             */
            public int ExecutionStatus;
            public String ExecutionStatus_Str;
            public String GoodsName;
            public double GoodsUnitPrice;
            public double GoodsWeight;
            public double LossRate;
            public String PaymentMethod;
            public double PublicPrice;
            public String ReceivingAddress;
            /**
             * ReceivingAddressHead is a String here, while the matching provider field
             * ProvideerAdressHead is Object. Code that handles both head values needs a cast or a
             * check on the provider side only.
             */
            public String ReceivingAddressHead;
            public String ReceivingAddressId;
            /**
             * ReceivingCompanyId and ReceivingId are typed Object, like their provider
             * counterparts, even though ReceivingAddressId beside them is a String.
             */
            public Object ReceivingCompanyId;
            public String ReceivingCompanyName;
            public Object ReceivingId;
            public String ReceivingName;
            public String ReceivingTel;
            public String ShipperCompanyName;
            public String ShipperName;
            public String ShipperTel;
            public String StartingAddress;
            /**
             * TakeTerm and TakeTerm_Str are two independent Strings, and neither is parsed or
             * checked against the other.
             */
            public String TakeTerm;
            public String TakeTerm_Str;
            /**
             * TonnageDWT is a double here but an int in the SearchBean row type. A value such as
             * 31.5 survives in this class and would become 31 if cast across.
             */
            public double TonnageDWT;
            /**
             * UnitPrice and UnitPrice_Str are kept apart, so setting a new numeric price does not
             * refresh its text form.
             */
            public double UnitPrice;
            public String UnitPrice_Str;
            public String VehicleTypeName;
            /**
             * XieWeight and ZhuangWeight are plain doubles defaulting to 0.0. No relation to
             * GoodsWeight or to each other is enforced.
             */
            public double XieWeight;
            public double ZhuangWeight;

            public double getAxesCount() {
                return AxesCount;
            }

            public void setAxesCount(double AxesCount) {
                this.AxesCount = AxesCount;
            }

            public int getCarCount() {
                return CarCount;
            }

            public void setCarCount(int CarCount) {
                this.CarCount = CarCount;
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

            public Object getCarrierRefusedRemark() {
                return CarrierRefusedRemark;
            }

            public void setCarrierRefusedRemark(Object CarrierRefusedRemark) {
                this.CarrierRefusedRemark = CarrierRefusedRemark;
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

            public String getCarrierTel() {
                return CarrierTel;
            }

            public void setCarrierTel(String CarrierTel) {
                this.CarrierTel = CarrierTel;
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

            public String getCommanderAsked() {
                return CommanderAsked;
            }

            public void setCommanderAsked(String CommanderAsked) {
                this.CommanderAsked = CommanderAsked;
            }

            public double getConsignmentGoodsWeight() {
                return ConsignmentGoodsWeight;
            }

            public void setConsignmentGoodsWeight(double ConsignmentGoodsWeight) {
                this.ConsignmentGoodsWeight = ConsignmentGoodsWeight;
            }

            public double getCost() {
                return Cost;
            }

            public void setCost(double Cost) {
                this.Cost = Cost;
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

            public int getDisplayStatus() {
                return DisplayStatus;
            }

            public void setDisplayStatus(int DisplayStatus) {
                this.DisplayStatus = DisplayStatus;
            }

            public double getMileage() {
                return Mileage;
            }

            public void setMileage(double Mileage) {
                this.Mileage = Mileage;
            }

            public String getMileage_Str() {
                return Mileage_Str;
            }

            public void setMileage_Str(String Mileage_Str) {
                this.Mileage_Str = Mileage_Str;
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

            public int getPriceType() {
                return PriceType;
            }

            public void setPriceType(int PriceType) {
                this.PriceType = PriceType;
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

            public double getResidualWeight() {
                return ResidualWeight;
            }

            public void setResidualWeight(double ResidualWeight) {
                this.ResidualWeight = ResidualWeight;
            }

            public double getRealResidualWeight() {
                return RealResidualWeight;
            }

            public void setRealResidualWeight(double RealResidualWeight) {
                this.RealResidualWeight = RealResidualWeight;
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

            public double getLossRate() {
                return LossRate;
            }

            public void setLossRate(double LossRate) {
                this.LossRate = LossRate;
            }

            public String getPaymentMethod() {
                return PaymentMethod;
            }

            public void setPaymentMethod(String PaymentMethod) {
                this.PaymentMethod = PaymentMethod;
            }

            public double getPublicPrice() {
                return PublicPrice;
            }

            public void setPublicPrice(double PublicPrice) {
                this.PublicPrice = PublicPrice;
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

            public double getTonnageDWT() {
                return TonnageDWT;
            }

            public void setTonnageDWT(double TonnageDWT) {
                this.TonnageDWT = TonnageDWT;
            }

            public double getUnitPrice() {
                return UnitPrice;
            }

            public void setUnitPrice(double UnitPrice) {
                this.UnitPrice = UnitPrice;
            }

            public String getUnitPrice_Str() {
                return UnitPrice_Str;
            }

            public void setUnitPrice_Str(String UnitPrice_Str) {
                this.UnitPrice_Str = UnitPrice_Str;
            }

            public String getVehicleTypeName() {
                return VehicleTypeName;
            }

            public void setVehicleTypeName(String VehicleTypeName) {
                this.VehicleTypeName = VehicleTypeName;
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

            /**
             * Like every setter in this row, it accepts any double, including negative values and
             * NaN, and stores it unchanged.
             */
            public void setZhuangWeight(double ZhuangWeight) {
                this.ZhuangWeight = ZhuangWeight;
            }
        }
    }
}
