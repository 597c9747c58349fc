/*
 * Holds one paged list response as plain data: an envelope with a status code, a message, a
 * success flag and a record total, wrapping a DataBean whose Items list carries one ItemsBean per
 * row. No method here computes anything; each getter returns its field and each setter overwrites
 * it. Because the fields are public too, reading or writing a field directly and going through its
 * accessor reach the same storage. Fields left unset keep Java defaults, so ints and doubles read
 * as zero, booleans as false, and references such as Data, Items or any String as null. Nothing
 * ties one field to another, so callers keep related values consistent themselves.
 */
package com.ixlerex.owner.bean;

import java.util.List;

/**
 * Top-level envelope whose five fields are independent of each other; a true Success does not by
 * itself fill in Data, so a reader should null-check Data before reaching into Items.
 */
public class HomeCarrierListBean {

    /**
     * Code and Success are stored separately and neither setter touches the other, so a reader
     * cannot infer one from the other through this class.
     */
    public int Code;
    public DataBean Data;
    public String Message;
    public boolean Success;
    /**
     * recordsTotal starts lower-case while its neighbours start upper-case, but its accessors are
     * still getRecordsTotal and setRecordsTotal. It is a separate value from
     * DataBean.TotalRecordCount, and no code here copies one into the other, so the two can
     * differ.
     */
    public int recordsTotal;

    public int getCode() {
        return Code;
    }

    /**
     * The parameter has the same name as the field, so this. is required; without it the parameter
     * would be assigned to itself and Code would stay unchanged. The same holds for every setter
     * in this class that reuses the field name.
     */
    public void setCode(int Code) {
        this.Code = Code;
    }

    /**
     * Returns null when Data was never set, so a chained call such as getData().getItems() throws
     * NullPointerException on an envelope that came without a payload.
     */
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

    public int getRecordsTotal() {
        return recordsTotal;
    }

    public void setRecordsTotal(int recordsTotal) {
        this.recordsTotal = recordsTotal;
    }

    /**
     * Page payload nested in the envelope; being static, it can be created and filled without an
     * outer HomeCarrierListBean instance.
     */
    public static class DataBean {

        /**
         * NonReadCount and TotalRecordCount are plain counters stored as set. Nothing here
         * recounts them from Items, so after a caller adds or removes rows, the counts and
         * Items.size() can disagree.
         */
        public int NonReadCount;
        public int TotalRecordCount;
        /**
         * TotalInfo is typed Object, so it holds whatever value was last assigned; a reader has to
         * test its runtime type with instanceof before casting, or a wrong cast throws
         * ClassCastException.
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

        /**
         * Returns the stored list itself rather than a copy, so a change made through the returned
         * list is seen by every later getItems call. The result is null until setItems runs or
         * Items is assigned directly.
         */
        public List<ItemsBean> getItems() {
            return Items;
        }

        /**
         * Stores the given reference as is, so the caller and this bean share one list afterwards;
         * passing null clears Items.
         */
        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }

        /**
         * Flat record of one list row with no logic of its own: each setter is a plain assignment,
         * so weights, prices and status codes are stored exactly as given, with no range check,
         * rounding or validation.
         */
        public static class ItemsBean {
            /**
             * CarrierCompanyName 承运公司名称
             * CarrierName 承运人姓名
             * CarrierTel 承运人电话
             * CarrierId 承运人id
             */
            public String CarrierCompanyName;
            public String CarrierName;
            public String CarrierTel;
            public String CarrierId;

            /**
             * Several values have a string twin with a _Str or _str suffix, such as Mileage and
             * Mileage_Str, UnitPrice and UnitPrice_Str, or ExecutionStatus and
             * ExecutionStatus_Str. Each pair is stored separately and neither setter updates the
             * other, so code that changes the number must also set the string wherever both are
             * shown.
             */
            public double Mileage;
            public String Mileage_Str;
            /**
             * AxesCount is a double rather than an int, so it can carry a fractional value, and
             * turning it into text directly gives a decimal part, for example 6.0 rather than 6.
             */
            public double AxesCount;
            public double TonnageDWT;
            /**
             * ArrivalTime_Str, TakeTerm_Str and CreateTime_Str sit beside ArrivalTime, TakeTerm
             * and CreateTime, which are Strings as well. Nothing here parses any of them as a date
             * or converts one into the other.
             */
            public String ArrivalTime_Str;
            public String TakeTerm_Str;
            public double UnitPrice;
            /**
             * PriceType is a bare int code with no constants defined here. Its zero default looks
             * the same as an explicit 0, so a reader cannot tell an unset value from one that was
             * set to 0.
             */
            public int PriceType;
            public String UnitPrice_Str;
            public String CreateTime_Str;
            public String StartingAddress;
            public String DestinationAddress;
            public String ArrivalTime;
            public double GoodsWeight;  // 总货重
            public double GoodsUnitPrice;
            public String GoodsName;
            public String VehicleTypeName;
            public String TakeTerm;
            public String CommanderAsked;
            public int BzMethod;  // 榜主认证状态
            /**
             * UnitPrice, GoodsUnitPrice, PublicPrice and Cost are four separate doubles. Nothing
             * here multiplies a price by GoodsWeight or any other weight, so no total is derived
             * inside this class.
             */
            public double Cost;
            public String CreateTime;
            public String OrderNumber;
            public double XieWeight; // 卸重
            public double ZhuangWeight; // 装重
            /**
             * LossRate is stored independently of ZhuangWeight and XieWeight. No method here
             * computes it from them, so after either weight changes, LossRate keeps its old value
             * until setLossRate is called.
             */
            public double LossRate; // 损耗率
            public String OrderParentId; // 父类订单Id

            public int ExecutionStatus;  // 执行状态
            public String ExecutionStatus_Str;
            public int CarrierStatus;  // 承运人操作状态
            public String CarrierStatus_Str;
            /**
             * DisplayStatus and IsPublic are int flags with no constants or checks here; their
             * setters accept any int.
             */
            public int DisplayStatus;
            public int IsPublic;
            public int ReleaseObject; //发单对象
            public String ReleaseObject_str; //发单对象
            public int ReleaseMehtod; //发单方式
            public String ReleaseMehtod_str; //发单方式
            public int CarCount;  // 用车数量
            public String BzMethod_str;
            // 车找货 param
            public Object ProvideerId; // 服务商(装货)司机id
            public String ProvideerName; // 服务商(装货)司机姓名
            public String ProvideerTel; // 服务商(装货)司机电话
            public String ProvideerCompanyName; // 服务商(装货)司机公司名称
            public Object ProvideerAdressHead; // 服务商(装货)商用车头id
            public String ProvideerAdress; // 服务商(装货)商用车头牌照
            public String ProvideerAdressId; // 服务商(装货)车辆id
            public Object ProvideerCompanyId; // 服务商(装货)司机公司id
            public Object ReceivingId; // 服务商(卸货)司机id
            public String ReceivingName; // 服务商(卸货)司机姓名
            public String ReceivingTel; // 服务商(卸货)司机电话
            public String ReceivingCompanyName; // 服务商(卸货)司机公司名称
            public String ReceivingAddressHead; // 服务商(卸货)商用车头id
            public String ReceivingAddress; // 服务商(卸货)商用车头牌照
            public String ReceivingAddressId; // 服务商(卸货)车辆id
            public Object ReceivingCompanyId; // 服务商(卸货)司机公司id
            public String ShipperName; // 装货方姓名(找货)
            public String ShipperTel; // 装货方电话(找货)
            public String ShipperCompanyName; // 装货方公司名称(找货)
            /**
             * RealResidualWeight, ConsignmentGoodsWeight and ResidualWeight are three separate
             * doubles. Nothing here subtracts one from another or checks that one stays within
             * another, so any relation between them must be kept by the callers that set them.
             */
            public double RealResidualWeight;  //实际卸货重量
            public double ConsignmentGoodsWeight;  //总货重
            public double ResidualWeight;  //要卸货重量
            public double PublicPrice; // 公共价格
            public String PaymentMethod; //支付方式
            public String OrderId;   // 订单id
            public String OrderRemark;  //订单备注
            /**
             * CarrierRefusedRemark is typed Object, unlike the String OrderRemark, so reading it
             * as text needs an instanceof check or a conversion. String.valueOf on an unset value
             * gives the four-letter text null, not an empty string.
             */
            public Object CarrierRefusedRemark;  //承运人拒绝备注

            public String getTakeTerm() {
                return TakeTerm;
            }

            /**
             * These setters take a lower-case parameter and assign the field without this., which
             * works only because the two names differ in case; renaming the parameter to match the
             * field exactly would turn the assignment into a no-op.
             */
            public void setTakeTerm(String takeTerm) {
                TakeTerm = takeTerm;
            }

            public String getCarrierId() {
                return CarrierId;
            }

            public void setCarrierId(String carrierId) {
                CarrierId = carrierId;
            }

            public String getCarrierName() {
                return CarrierName;
            }

            public void setCarrierName(String carrierName) {
                CarrierName = carrierName;
            }

            public String getCarrierTel() {
                return CarrierTel;
            }

            public void setCarrierTel(String carrierTel) {
                CarrierTel = carrierTel;
            }

            public String getCarrierCompanyName() {
                return CarrierCompanyName;
            }

            public void setCarrierCompanyName(String carrierCompanyName) {
                CarrierCompanyName = carrierCompanyName;
            }

            public double getConsignmentGoodsWeight() {
                return ConsignmentGoodsWeight;
            }

            public void setConsignmentGoodsWeight(double consignmentGoodsWeight) {
                ConsignmentGoodsWeight = consignmentGoodsWeight;
            }

            public double getResidualWeight() {
                return ResidualWeight;
            }

            public void setResidualWeight(double residualWeight) {
                ResidualWeight = residualWeight;
            }

            public double getXieWeight() {
                return XieWeight;
            }

            public void setXieWeight(double xieWeight) {
                XieWeight = xieWeight;
            }

            public double getZhuangWeight() {
                return ZhuangWeight;
            }

            public void setZhuangWeight(double zhuangWeight) {
                ZhuangWeight = zhuangWeight;
            }

            public double getLossRate() {
                return LossRate;
            }

            public void setLossRate(double lossRate) {
                LossRate = lossRate;
            }

            public String getOrderParentId() {
                return OrderParentId;
            }

            public void setOrderParentId(String orderParentId) {
                OrderParentId = orderParentId;
            }

            public int getExecutionStatus() {
                return ExecutionStatus;
            }

            public void setExecutionStatus(int executionStatus) {
                ExecutionStatus = executionStatus;
            }

            public String getExecutionStatus_Str() {
                return ExecutionStatus_Str;
            }

            public void setExecutionStatus_Str(String executionStatus_Str) {
                ExecutionStatus_Str = executionStatus_Str;
            }

            public int getCarrierStatus() {
                return CarrierStatus;
            }

            public void setCarrierStatus(int carrierStatus) {
                CarrierStatus = carrierStatus;
            }

            public String getCarrierStatus_Str() {
                return CarrierStatus_Str;
            }

            public void setCarrierStatus_Str(String carrierStatus_Str) {
                CarrierStatus_Str = carrierStatus_Str;
            }

            public int getDisplayStatus() {
                return DisplayStatus;
            }

            public void setDisplayStatus(int displayStatus) {
                DisplayStatus = displayStatus;
            }

            public int getIsPublic() {
                return IsPublic;
            }

            public void setIsPublic(int isPublic) {
                IsPublic = isPublic;
            }

            public int getReleaseObject() {
                return ReleaseObject;
            }

            public void setReleaseObject(int releaseObject) {
                ReleaseObject = releaseObject;
            }

            /**
             * The suffix here is lower-case _str, while ExecutionStatus_Str and CarrierStatus_Str
             * use _Str, so accessor names differ in case from pair to pair and must be spelled
             * exactly as declared.
             */
            public String getReleaseObject_str() {
                return ReleaseObject_str;
            }

            public void setReleaseObject_str(String releaseObject_str) {
                ReleaseObject_str = releaseObject_str;
            }

            /**
             * The accessor names copy the field spelling exactly, so a rename of ReleaseMehtod
             * must carry through to getReleaseMehtod and setReleaseMehtod for callers that use
             * them.
             */
            public int getReleaseMehtod() {
                return ReleaseMehtod;
            }

            public void setReleaseMehtod(int releaseMehtod) {
                ReleaseMehtod = releaseMehtod;
            }

            public String getReleaseMehtod_str() {
                return ReleaseMehtod_str;
            }

            public void setReleaseMehtod_str(String releaseMehtod_str) {
                ReleaseMehtod_str = releaseMehtod_str;
            }

            public int getCarCount() {
                return CarCount;
            }

            public void setCarCount(int carCount) {
                CarCount = carCount;
            }

            public String getBzMethod_str() {
                return BzMethod_str;
            }

            public void setBzMethod_str(String bzMethod_str) {
                BzMethod_str = bzMethod_str;
            }

            /**
             * Returns Object, so a caller expecting text must convert it or cast it; a cast to
             * String throws ClassCastException if another type was stored. The same holds for
             * getProvideerAdressHead, getProvideerCompanyId, getReceivingId and
             * getReceivingCompanyId.
             */
            public Object getProvideerId() {
                return ProvideerId;
            }

            public void setProvideerId(Object provideerId) {
                ProvideerId = provideerId;
            }

            public String getProvideerName() {
                return ProvideerName;
            }

            public void setProvideerName(String provideerName) {
                ProvideerName = provideerName;
            }

            public String getProvideerTel() {
                return ProvideerTel;
            }

            public void setProvideerTel(String provideerTel) {
                ProvideerTel = provideerTel;
            }

            public String getProvideerCompanyName() {
                return ProvideerCompanyName;
            }

            public void setProvideerCompanyName(String provideerCompanyName) {
                ProvideerCompanyName = provideerCompanyName;
            }

            public Object getProvideerAdressHead() {
                return ProvideerAdressHead;
            }

            public void setProvideerAdressHead(Object provideerAdressHead) {
                ProvideerAdressHead = provideerAdressHead;
            }

            public String getProvideerAdress() {
                return ProvideerAdress;
            }

            public void setProvideerAdress(String provideerAdress) {
                ProvideerAdress = provideerAdress;
            }

            public String getProvideerAdressId() {
                return ProvideerAdressId;
            }

            public void setProvideerAdressId(String provideerAdressId) {
                ProvideerAdressId = provideerAdressId;
            }

            public Object getProvideerCompanyId() {
                return ProvideerCompanyId;
            }

            public void setProvideerCompanyId(Object provideerCompanyId) {
                ProvideerCompanyId = provideerCompanyId;
            }

            public Object getReceivingId() {
                return ReceivingId;
            }

            public void setReceivingId(Object receivingId) {
                ReceivingId = receivingId;
            }

            public String getReceivingName() {
                return ReceivingName;
            }

            public void setReceivingName(String receivingName) {
                ReceivingName = receivingName;
            }

            public String getReceivingTel() {
                return ReceivingTel;
            }

            public void setReceivingTel(String receivingTel) {
                ReceivingTel = receivingTel;
            }

            public String getReceivingCompanyName() {
                return ReceivingCompanyName;
            }

            public void setReceivingCompanyName(String receivingCompanyName) {
                ReceivingCompanyName = receivingCompanyName;
            }

            public String getReceivingAddressHead() {
                return ReceivingAddressHead;
            }

            public void setReceivingAddressHead(String receivingAddressHead) {
                ReceivingAddressHead = receivingAddressHead;
            }

            public String getReceivingAddress() {
                return ReceivingAddress;
            }

            public void setReceivingAddress(String receivingAddress) {
                ReceivingAddress = receivingAddress;
            }

            public String getReceivingAddressId() {
                return ReceivingAddressId;
            }

            public void setReceivingAddressId(String receivingAddressId) {
                ReceivingAddressId = receivingAddressId;
            }

            public Object getReceivingCompanyId() {
                return ReceivingCompanyId;
            }

            public void setReceivingCompanyId(Object receivingCompanyId) {
                ReceivingCompanyId = receivingCompanyId;
            }

            public String getShipperName() {
                return ShipperName;
            }

            public void setShipperName(String shipperName) {
                ShipperName = shipperName;
            }

            public String getShipperTel() {
                return ShipperTel;
            }

            public void setShipperTel(String shipperTel) {
                ShipperTel = shipperTel;
            }

            public String getShipperCompanyName() {
                return ShipperCompanyName;
            }

            public void setShipperCompanyName(String shipperCompanyName) {
                ShipperCompanyName = shipperCompanyName;
            }

            public double getRealResidualWeight() {
                return RealResidualWeight;
            }

            public void setRealResidualWeight(double realResidualWeight) {
                RealResidualWeight = realResidualWeight;
            }

            public double getPublicPrice() {
                return PublicPrice;
            }

            public void setPublicPrice(double publicPrice) {
                PublicPrice = publicPrice;
            }

            public String getOrderId() {
                return OrderId;
            }

            public void setOrderId(String orderId) {
                OrderId = orderId;
            }

            public String getOrderRemark() {
                return OrderRemark;
            }

            public void setOrderRemark(String orderRemark) {
                OrderRemark = orderRemark;
            }

            public Object getCarrierRefusedRemark() {
                return CarrierRefusedRemark;
            }

            public void setCarrierRefusedRemark(Object carrierRefusedRemark) {
                CarrierRefusedRemark = carrierRefusedRemark;
            }

            public String getPaymentMethod() {
                return PaymentMethod;
            }

            public void setPaymentMethod(String paymentMethod) {
                PaymentMethod = paymentMethod;
            }

            public double getMileage() {
                return Mileage;
            }

            /**
             * From setMileage onward, the parameters share the field names again, so these setters
             * depend on this.; both styles in the class behave the same only as long as each keeps
             * its own form.
             */
            public void setMileage(double Mileage) {
                this.Mileage = Mileage;
            }

            public String getMileage_Str() {
                return Mileage_Str;
            }

            public void setMileage_Str(String Mileage_Str) {
                this.Mileage_Str = Mileage_Str;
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

            public void setTonnageDWT(double TonnageDWT) {
                this.TonnageDWT = TonnageDWT;
            }

            public String getArrivalTime_Str() {
                return ArrivalTime_Str;
            }

            public void setArrivalTime_Str(String ArrivalTime_Str) {
                this.ArrivalTime_Str = ArrivalTime_Str;
            }

            public String getTakeTerm_Str() {
                return TakeTerm_Str;
            }

            public void setTakeTerm_Str(String TakeTerm_Str) {
                this.TakeTerm_Str = TakeTerm_Str;
            }

            public double getUnitPrice() {
                return UnitPrice;
            }

            public void setUnitPrice(double UnitPrice) {
                this.UnitPrice = UnitPrice;
            }

            public int getPriceType() {
                return PriceType;
            }

            public void setPriceType(int PriceType) {
                this.PriceType = PriceType;
            }

            public String getUnitPrice_Str() {
                return UnitPrice_Str;
            }

            public void setUnitPrice_Str(String UnitPrice_Str) {
                this.UnitPrice_Str = UnitPrice_Str;
            }

            public String getCreateTime_Str() {
                return CreateTime_Str;
            }

            public void setCreateTime_Str(String CreateTime_Str) {
                this.CreateTime_Str = CreateTime_Str;
            }

            public String getStartingAddress() {
                return StartingAddress;
            }

            public void setStartingAddress(String StartingAddress) {
                this.StartingAddress = StartingAddress;
            }

            public String getDestinationAddress() {
                return DestinationAddress;
            }

            public void setDestinationAddress(String DestinationAddress) {
                this.DestinationAddress = DestinationAddress;
            }

            public String getArrivalTime() {
                return ArrivalTime;
            }

            public void setArrivalTime(String ArrivalTime) {
                this.ArrivalTime = ArrivalTime;
            }

            public double getGoodsWeight() {
                return GoodsWeight;
            }

            public void setGoodsWeight(double GoodsWeight) {
                this.GoodsWeight = GoodsWeight;
            }

            public double getGoodsUnitPrice() {
                return GoodsUnitPrice;
            }

            public void setGoodsUnitPrice(double GoodsUnitPrice) {
                this.GoodsUnitPrice = GoodsUnitPrice;
            }

            public String getGoodsName() {
                return GoodsName;
            }

            public void setGoodsName(String GoodsName) {
                this.GoodsName = GoodsName;
            }

            public String getVehicleTypeName() {
                return VehicleTypeName;
            }

            public void setVehicleTypeName(String VehicleTypeName) {
                this.VehicleTypeName = VehicleTypeName;
            }

            public String getCommanderAsked() {
                return CommanderAsked;
            }

            public void setCommanderAsked(String CommanderAsked) {
                this.CommanderAsked = CommanderAsked;
            }

            /**
             * BzMethod is the int code and BzMethod_str its separate text; setting one leaves the
             * other untouched.
             */
            public int getBzMethod() {
                return BzMethod;
            }

            public void setBzMethod(int BzMethod) {
                this.BzMethod = BzMethod;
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

            public String getOrderNumber() {
                return OrderNumber;
            }

            public void setOrderNumber(String OrderNumber) {
                this.OrderNumber = OrderNumber;
            }
        }
    }
}
