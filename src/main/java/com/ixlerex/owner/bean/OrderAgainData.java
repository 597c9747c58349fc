/*
 * Holds one order record as flat public fields plus two nested record types, with one getter and
 * one setter per field and no other behaviour. Each accessor reads or writes exactly one field,
 * with no conversion, validation or copying. The public fields and the accessors are therefore two
 * routes to the same state. Many values appear both as a raw field and as a companion _str, _Str
 * or _Name field, and flattened fields sit beside nested objects. Nothing in the class links any
 * of these, so keeping them consistent is up to whoever fills the object. No call order is
 * required.
 */
package com.ixlerex.owner.bean;

import java.util.List;

/**
 * There is no explicit constructor, so only the implicit no-argument one exists. A new instance
 * holds Java defaults until something is set: null for every reference, 0 or 0.0 for numbers, and
 * false for the boolean.
 */
public class OrderAgainData {

    /**
     * Typed as Object, so a String, a number, a map or null can all be stored here without
     * complaint. A reader must check the runtime type before casting, or risk a
     * ClassCastException.
     */
    public Object AcceptanceRemark;
    /**
     * An int, so an instance that never had this set reads as 0. That cannot be told apart from a
     * status that was explicitly set to 0.
     */
    public int AcceptanceStatus;
    /**
     * Stored independently of AcceptanceStatus. Changing the int does not refresh this value, so
     * the two can disagree until both are set.
     */
    public Object AcceptanceStatus_Name;
    /**
     * AcceptanceTime and AcceptanceTime_str are two unrelated strings as far as this class goes.
     * No parsing or formatting happens here, so setting one leaves the other untouched.
     */
    public String AcceptanceTime;
    public String AcceptanceTime_str;
    /**
     * ArrivalTime is an Object while its two neighbours are Strings. None of the three arrival
     * fields is derived from another, so each must be filled on its own.
     */
    public Object ArrivalTime;
    public String ArrivalTimeAnyTime;
    public String ArrivalTime_Str;
    /**
     * A plain int with no range check. Zero means either "unset" or an explicit 0, and negative
     * values are accepted as they are.
     */
    public int AxesCount;
    /**
     * The operator id and name fields are four separate strings. No lookup ties an id to its name,
     * and each defaults to null.
     */
    public String BelongToOperator;
    public String BelongToOperatorName;
    public String BelongToRevOperator;
    public String BelongToRevOperatorName;
    /**
     * BzMethod and BzMethod_str are an int and text pair stored independently. For example,
     * setting BzMethod to 2 leaves BzMethod_str at whatever it held before, which is null on a
     * fresh instance.
     */
    public int BzMethod;
    public String BzMethod_str;
    /**
     * The flattened CarrierModel_* fields below are separate from this one. Replacing or clearing
     * CarrierModel does not clear or update the company name, contact name or contact tel fields.
     */
    public Object CarrierModel;
    public Object CarrierModel_CompanyName;
    public Object CarrierModel_ContactName;
    public Object CarrierModel_ContactTel;
    public Object CarrierRefusedRemark;
    /**
     * CarrierStatus is an int with a separate Object label in CarrierStatus_Name. As with the
     * other status pairs, only the caller keeps them in step.
     */
    public int CarrierStatus;
    public Object CarrierStatus_Name;
    public String CommanderAsked;
    /**
     * A wildcard list, so elements read back as Object, and nothing but null can be added through
     * this reference. To add elements, build a typed list and pass it to the setter.
     */
    public List<?> ConsignTruckModelList;
    /**
     * Held as a String and not computed from ConsignTruckModelList. It can therefore report a
     * count that differs from that list's size(), including when the list is null.
     */
    public String ConsignTruckModelList_Count;
    public String ConsignTruckModelList_NetWeight;
    public String ConsignTruckModelList_Remind;
    /**
     * Declared Object here, while ShipperModelBean declares its ConsignmentId as String. Copying
     * between the two needs a type check or a conversion.
     */
    public Object ConsignmentId;
    /**
     * Same wildcard-list rules as ConsignTruckModelList. Defaults to null rather than an empty
     * list, so iterating an unset instance throws NullPointerException.
     */
    public List<?> ContractPictureList;
    /**
     * CreateTime and CreateTime_str are independent strings. Neither is formatted from the other
     * inside this class.
     */
    public String CreateTime;
    public String CreateTime_str;
    public Object CustomerNumber;
    public Object DeliveryAddress;
    /**
     * The destination is split into an address plus id and name strings for province, city and
     * district. Nothing checks that an id matches its name or that a district lies within the
     * given city.
     */
    public String DestinationAddress;
    public String DestinationCityId;
    public String DestinationCityName;
    public String DestinationDistrictId;
    public String DestinationDistrictName;
    public String DestinationProvinceId;
    public String DestinationProvinceName;
    /**
     * An int with no companion text field, unlike the other status values in this class.
     */
    public int DisplayStatus;
    /**
     * Both estimate prices are Strings, while PublicPrice and UnitPrice are doubles. Arithmetic on
     * these needs parsing first, and Double.parseDouble throws NumberFormatException on null-free
     * non-numeric text and NullPointerException on null.
     */
    public String EstimateAllPrice;
    public String EstimatePrice;
    /**
     * ExecutionStatus and ExecutionStatus_Name follow the same unsynchronised int-and-label
     * pattern as AcceptanceStatus.
     */
    public int ExecutionStatus;
    public Object ExecutionStatus_Name;
    /**
     * These two flattened goods fields are separate from the GoodsModelList list declared further
     * down. Changing that list does not recompute the name or the weight text.
     */
    public Object GoodsModelList_GoodsName;
    public String GoodsModelList_Weight;
    /**
     * Named as lists but typed Object. A reader cannot iterate these without first checking for
     * and casting to a collection type.
     */
    public Object IdleDriverList;
    public Object IdleVehicleList;
    /**
     * A String, not a boolean. Any test must compare text, and a null value here is neither true
     * nor false.
     */
    public String IsEstimateSuccess;
    public String IsEstimateSuccess_str;
    /**
     * JsMethod and JsMethod_str are an int and a text value kept apart. Setting one never changes
     * the other.
     */
    public int JsMethod;
    public String JsMethod_str;
    /**
     * An Object value unrelated to the ListDischargeCargoModel list. Its contents are not summed
     * from that list's Weight entries.
     */
    public Object ListDischargeCargoWeight;
    /**
     * Stored independently of splitOrderCount and NotSplitedVehicleCount. Neither count is derived
     * from this list's size.
     */
    public List<?> ListOrderSplitModel;
    /**
     * A double, so fractional distances are kept. A value of 0.0 is also what an unset instance
     * returns.
     */
    public double Mileage;
    public int NotSplitedVehicleCount;
    public Object OnRoadVehicleList;
    /**
     * OrderId and OrderNumber are independent strings. The nested beans carry their own OrderId
     * fields, which are not copied from this one.
     */
    public String OrderId;
    public String OrderNumber;
    public int OrderOwner;
    /**
     * The parent order id and number are plain strings. Null is the default when no parent has
     * been set.
     */
    public String OrderParentId;
    public String OrderParentNumber;
    /**
     * The predicted quantity is a double, with an int type code and a separate text form. The
     * three are set and read independently.
     */
    public double OrderPredictNum;
    public int OrderPredictNumType;
    public String OrderPredictNumType_str;
    public String OrderRemark;
    /**
     * A bare int code with no text companion field in this class.
     */
    public int OrderType;
    public String OrganizationCode;
    /**
     * PayMethod, PayMethod_str and PaymentMethod are three separate fields, an int and two
     * Strings. Updating one leaves the other two as they were.
     */
    public int PayMethod;
    public String PayMethod_str;
    public String PaymentMethod;
    /**
     * An int with no accompanying label field. Like every other int here, it defaults to 0.
     */
    public int PriceType;
    public Object ProjectId;
    public Object ProjectsModel;
    /**
     * Unlike the Object-typed carrier and project models, this field has a concrete bean type, so
     * its members can be used without casting.
     */
    public ProvideerModelBean ProvideerModel;
    /**
     * double is binary floating point, so sums can drift. For example, 0.1 + 0.2 gives
     * 0.30000000000000004, so round the value before display or comparison.
     */
    public double PublicPrice;
    /**
     * RealResidualWeight, its _str companion and the separate ResidualWeight pair are four
     * independent fields. None is computed from another here.
     */
    public double RealResidualWeight;
    public String RealResidualWeight_str;
    /**
     * These four flattened receiving fields are Objects and are not read from the ReceivingModel
     * bean below. Replacing that bean leaves them unchanged.
     */
    public Object ReceivingModel_CompanyName;
    public Object ReceivingModel_ReceivingAddress;
    public Object ReceivingModel_ReceivingName;
    public Object ReceivingModel_ReceivingTel;
    /**
     * The structured receiving record with a concrete type. It can be null even when the flattened
     * ReceivingModel_* fields above are filled, and the reverse also holds.
     */
    public ReceivingModelBean ReceivingModel;
    public Object RelationOrderModel;
    /**
     * ReleaseMehtod and ReleaseMehtod_str are an int and its text, stored apart. The field names
     * must be used exactly as spelled wherever they are referenced.
     */
    public int ReleaseMehtod;
    public String ReleaseMehtod_str;
    /**
     * ReleaseObject and ReleaseObject_str repeat the same int-and-text pattern, with no code
     * keeping them consistent.
     */
    public int ReleaseObject;
    public String ReleaseObject_str;
    public Object ReleaseWay;
    public double ResidualWeight;
    public String ResidualWeight_str;
    /**
     * A double that is not summed from any vehicle list in this class. It holds whatever was last
     * assigned, or 0.0 if never set.
     */
    public double SentVehicleTotalWeight;
    /**
     * The nested shipper record sits beside the flattened Shipper_* Object fields. Setting one
     * does not populate the other.
     */
    public ShipperModelBean ShipperModel;
    public Object Shipper_CompanyName;
    public Object Shipper_ShipperName;
    public Object Shipper_ShipperTel;
    /**
     * A wildcard list, with its net weight kept as a separate String that is not calculated from
     * the list's elements.
     */
    public List<?> SignWieghtModelList;
    public String SignWieghtModelList_NetWeight;
    /**
     * These four fields start with a lowercase letter, yet their accessors are named
     * getListShipperCompany and so on. Code that reaches a field by name must use the lowercase
     * spelling.
     */
    public Object listShipperCompany;
    public Object listReceivingCompany;
    public Object listProvideerCompany;
    public Object listCarrierCompany;
    /**
     * Lowercase like the list*Company fields, and exposed through getSplitOrderCount and
     * setSplitOrderCount.
     */
    public int splitOrderCount;
    /**
     * The start address mirrors the destination block, with an address plus id and name strings
     * per level. It has the same lack of cross-checking.
     */
    public String StartingAddress;
    public String StartingCityId;
    public String StartingCityName;
    public String StartingDistrictId;
    public String StartingDistrictName;
    public String StartingProvinceId;
    public String StartingProvinceName;
    public Object SysCode;
    /**
     * TakeTerm is an Object, while TakeTermAnyTime and TakeTerm_str are Strings. Each of the three
     * is set separately.
     */
    public Object TakeTerm;
    public String TakeTermAnyTime;
    public String TakeTerm_str;
    public Object TakeWay;
    /**
     * A double with no unit conversion or bounds check applied here.
     */
    public double TonnageDWT;
    /**
     * A primitive boolean, so an unset instance reads as false. Its getter uses the is prefix,
     * isTruckISDump, rather than get.
     */
    public boolean TruckISDump;
    public Object TruckNumber;
    /**
     * UnitPrice is a double, and UnitPriceMoney_str is text that is not formatted from it inside
     * this class.
     */
    public double UnitPrice;
    public String UnitPriceMoney_str;
    /**
     * An int count that no code here relates to the vehicle list fields or to
     * NotSplitedVehicleCount.
     */
    public int VehicleCount;
    public Object VehicleReportingModelList;
    /**
     * VehicleType and VehicleType_Str are both Strings and are stored independently.
     */
    public String VehicleType;
    public String VehicleType_Str;
    public double VehicleWeight;
    /**
     * An int that nothing in this class increments. It changes only through a direct assignment or
     * setVersion.
     */
    public int Version;
    /**
     * A different field from GoodsModelList_Weight, despite the similar name. The accessors are
     * get_GoodsModelList_Weight and set_GoodsModelList_Weight, and writing one field leaves the
     * other as it was.
     */
    public String _GoodsModelList_Weight;
    /**
     * Typed with GoodsModelListBean, so elements need no cast. The list defaults to null until
     * assigned.
     */
    public List<GoodsModelListBean> GoodsModelList;
    /**
     * Holds ListDischargeCargoModelBean entries from the nested class at the end of this file. The
     * list is null until set.
     */
    public List<ListDischargeCargoModelBean> ListDischargeCargoModel;

    /**
     * Returns the stored reference as is. A mutable object placed here is shared with every caller
     * that reads it.
     */
    public Object getAcceptanceRemark() {
        return AcceptanceRemark;
    }

    /**
     * Accepts any value, including null. The previous value is simply overwritten.
     */
    public void setAcceptanceRemark(Object AcceptanceRemark) {
        this.AcceptanceRemark = AcceptanceRemark;
    }

    public int getAcceptanceStatus() {
        return AcceptanceStatus;
    }

    public void setAcceptanceStatus(int AcceptanceStatus) {
        this.AcceptanceStatus = AcceptanceStatus;
    }

    public Object getAcceptanceStatus_Name() {
        return AcceptanceStatus_Name;
    }

    public void setAcceptanceStatus_Name(Object AcceptanceStatus_Name) {
        this.AcceptanceStatus_Name = AcceptanceStatus_Name;
    }

    public String getAcceptanceTime() {
        return AcceptanceTime;
    }

    public void setAcceptanceTime(String AcceptanceTime) {
        this.AcceptanceTime = AcceptanceTime;
    }

    public String getAcceptanceTime_str() {
        return AcceptanceTime_str;
    }

    public void setAcceptanceTime_str(String AcceptanceTime_str) {
        this.AcceptanceTime_str = AcceptanceTime_str;
    }

    public Object getArrivalTime() {
        return ArrivalTime;
    }

    public void setArrivalTime(Object ArrivalTime) {
        this.ArrivalTime = ArrivalTime;
    }

    public String getArrivalTimeAnyTime() {
        return ArrivalTimeAnyTime;
    }

    public void setArrivalTimeAnyTime(String ArrivalTimeAnyTime) {
        this.ArrivalTimeAnyTime = ArrivalTimeAnyTime;
    }

    public String getArrivalTime_Str() {
        return ArrivalTime_Str;
    }

    public void setArrivalTime_Str(String ArrivalTime_Str) {
        this.ArrivalTime_Str = ArrivalTime_Str;
    }

    public int getAxesCount() {
        return AxesCount;
    }

    public void setAxesCount(int AxesCount) {
        this.AxesCount = AxesCount;
    }

    public String getBelongToOperator() {
        return BelongToOperator;
    }

    public void setBelongToOperator(String BelongToOperator) {
        this.BelongToOperator = BelongToOperator;
    }

    public String getBelongToOperatorName() {
        return BelongToOperatorName;
    }

    public void setBelongToOperatorName(String BelongToOperatorName) {
        this.BelongToOperatorName = BelongToOperatorName;
    }

    public String getBelongToRevOperator() {
        return BelongToRevOperator;
    }

    public void setBelongToRevOperator(String BelongToRevOperator) {
        this.BelongToRevOperator = BelongToRevOperator;
    }

    public String getBelongToRevOperatorName() {
        return BelongToRevOperatorName;
    }

    public void setBelongToRevOperatorName(String BelongToRevOperatorName) {
        this.BelongToRevOperatorName = BelongToRevOperatorName;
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

    public Object getCarrierModel() {
        return CarrierModel;
    }

    /**
     * The parameter name differs from the field only in case, so the assignment needs no this
     * prefix to reach the field.
     */
    public void setCarrierModel(Object carrierModel) {
        CarrierModel = carrierModel;
    }

    public Object getCarrierModel_CompanyName() {
        return CarrierModel_CompanyName;
    }

    public void setCarrierModel_CompanyName(Object CarrierModel_CompanyName) {
        this.CarrierModel_CompanyName = CarrierModel_CompanyName;
    }

    public Object getCarrierModel_ContactName() {
        return CarrierModel_ContactName;
    }

    public void setCarrierModel_ContactName(Object CarrierModel_ContactName) {
        this.CarrierModel_ContactName = CarrierModel_ContactName;
    }

    public Object getCarrierModel_ContactTel() {
        return CarrierModel_ContactTel;
    }

    public void setCarrierModel_ContactTel(Object CarrierModel_ContactTel) {
        this.CarrierModel_ContactTel = CarrierModel_ContactTel;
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

    public Object getCarrierStatus_Name() {
        return CarrierStatus_Name;
    }

    public void setCarrierStatus_Name(Object CarrierStatus_Name) {
        this.CarrierStatus_Name = CarrierStatus_Name;
    }

    public String getCommanderAsked() {
        return CommanderAsked;
    }

    public void setCommanderAsked(String CommanderAsked) {
        this.CommanderAsked = CommanderAsked;
    }

    /**
     * Returns the list instance itself, so changes made through the returned list are visible to
     * anyone else reading this bean.
     */
    public List<?> getConsignTruckModelList() {
        return ConsignTruckModelList;
    }

    /**
     * Keeps the caller's list rather than a copy. Later changes the caller makes to that list show
     * up through this bean.
     */
    public void setConsignTruckModelList(List<?> ConsignTruckModelList) {
        this.ConsignTruckModelList = ConsignTruckModelList;
    }

    public String getConsignTruckModelList_Count() {
        return ConsignTruckModelList_Count;
    }

    public void setConsignTruckModelList_Count(String ConsignTruckModelList_Count) {
        this.ConsignTruckModelList_Count = ConsignTruckModelList_Count;
    }

    public String getConsignTruckModelList_NetWeight() {
        return ConsignTruckModelList_NetWeight;
    }

    public void setConsignTruckModelList_NetWeight(String ConsignTruckModelList_NetWeight) {
        this.ConsignTruckModelList_NetWeight = ConsignTruckModelList_NetWeight;
    }

    public String getConsignTruckModelList_Remind() {
        return ConsignTruckModelList_Remind;
    }

    public void setConsignTruckModelList_Remind(String ConsignTruckModelList_Remind) {
        this.ConsignTruckModelList_Remind = ConsignTruckModelList_Remind;
    }

    public Object getConsignmentId() {
        return ConsignmentId;
    }

    public void setConsignmentId(Object ConsignmentId) {
        this.ConsignmentId = ConsignmentId;
    }

    public List<?> getContractPictureList() {
        return ContractPictureList;
    }

    public void setContractPictureList(List<?> ContractPictureList) {
        this.ContractPictureList = ContractPictureList;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getCreateTime_str() {
        return CreateTime_str;
    }

    public void setCreateTime_str(String CreateTime_str) {
        this.CreateTime_str = CreateTime_str;
    }

    public Object getCustomerNumber() {
        return CustomerNumber;
    }

    public void setCustomerNumber(Object CustomerNumber) {
        this.CustomerNumber = CustomerNumber;
    }

    public Object getDeliveryAddress() {
        return DeliveryAddress;
    }

    public void setDeliveryAddress(Object DeliveryAddress) {
        this.DeliveryAddress = DeliveryAddress;
    }

    public String getDestinationAddress() {
        return DestinationAddress;
    }

    public void setDestinationAddress(String DestinationAddress) {
        this.DestinationAddress = DestinationAddress;
    }

    public String getDestinationCityId() {
        return DestinationCityId;
    }

    public void setDestinationCityId(String DestinationCityId) {
        this.DestinationCityId = DestinationCityId;
    }

    public String getDestinationCityName() {
        return DestinationCityName;
    }

    public void setDestinationCityName(String DestinationCityName) {
        this.DestinationCityName = DestinationCityName;
    }

    public String getDestinationDistrictId() {
        return DestinationDistrictId;
    }

    public void setDestinationDistrictId(String DestinationDistrictId) {
        this.DestinationDistrictId = DestinationDistrictId;
    }

    public String getDestinationDistrictName() {
        return DestinationDistrictName;
    }

    public void setDestinationDistrictName(String DestinationDistrictName) {
        this.DestinationDistrictName = DestinationDistrictName;
    }

    public String getDestinationProvinceId() {
        return DestinationProvinceId;
    }

    public void setDestinationProvinceId(String DestinationProvinceId) {
        this.DestinationProvinceId = DestinationProvinceId;
    }

    public String getDestinationProvinceName() {
        return DestinationProvinceName;
    }

    public void setDestinationProvinceName(String DestinationProvinceName) {
        this.DestinationProvinceName = DestinationProvinceName;
    }

    public int getDisplayStatus() {
        return DisplayStatus;
    }

    public void setDisplayStatus(int DisplayStatus) {
        this.DisplayStatus = DisplayStatus;
    }

    public String getEstimateAllPrice() {
        return EstimateAllPrice;
    }

    public void setEstimateAllPrice(String EstimateAllPrice) {
        this.EstimateAllPrice = EstimateAllPrice;
    }

    public String getEstimatePrice() {
        return EstimatePrice;
    }

    public void setEstimatePrice(String EstimatePrice) {
        this.EstimatePrice = EstimatePrice;
    }

    public int getExecutionStatus() {
        return ExecutionStatus;
    }

    public void setExecutionStatus(int ExecutionStatus) {
        this.ExecutionStatus = ExecutionStatus;
    }

    public Object getExecutionStatus_Name() {
        return ExecutionStatus_Name;
    }

    public void setExecutionStatus_Name(Object ExecutionStatus_Name) {
        this.ExecutionStatus_Name = ExecutionStatus_Name;
    }

    public Object getGoodsModelList_GoodsName() {
        return GoodsModelList_GoodsName;
    }

    public void setGoodsModelList_GoodsName(Object GoodsModelList_GoodsName) {
        this.GoodsModelList_GoodsName = GoodsModelList_GoodsName;
    }

    public String getGoodsModelList_Weight() {
        return GoodsModelList_Weight;
    }

    public void setGoodsModelList_Weight(String GoodsModelList_Weight) {
        this.GoodsModelList_Weight = GoodsModelList_Weight;
    }

    public Object getIdleDriverList() {
        return IdleDriverList;
    }

    public void setIdleDriverList(Object IdleDriverList) {
        this.IdleDriverList = IdleDriverList;
    }

    public Object getIdleVehicleList() {
        return IdleVehicleList;
    }

    public void setIdleVehicleList(Object IdleVehicleList) {
        this.IdleVehicleList = IdleVehicleList;
    }

    public String getIsEstimateSuccess() {
        return IsEstimateSuccess;
    }

    public void setIsEstimateSuccess(String IsEstimateSuccess) {
        this.IsEstimateSuccess = IsEstimateSuccess;
    }

    public String getIsEstimateSuccess_str() {
        return IsEstimateSuccess_str;
    }

    public void setIsEstimateSuccess_str(String IsEstimateSuccess_str) {
        this.IsEstimateSuccess_str = IsEstimateSuccess_str;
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

    public Object getListDischargeCargoWeight() {
        return ListDischargeCargoWeight;
    }

    public void setListDischargeCargoWeight(Object ListDischargeCargoWeight) {
        this.ListDischargeCargoWeight = ListDischargeCargoWeight;
    }

    /**
     * Same sharing rule as getConsignTruckModelList. The returned list is the bean's own instance,
     * or null if none was set.
     */
    public List<?> getListOrderSplitModel() {
        return ListOrderSplitModel;
    }

    public void setListOrderSplitModel(List<?> ListOrderSplitModel) {
        this.ListOrderSplitModel = ListOrderSplitModel;
    }

    public double getMileage() {
        return Mileage;
    }

    /**
     * No check is made. Negative values, NaN and infinities are all stored as given.
     */
    public void setMileage(double Mileage) {
        this.Mileage = Mileage;
    }

    public int getNotSplitedVehicleCount() {
        return NotSplitedVehicleCount;
    }

    public void setNotSplitedVehicleCount(int NotSplitedVehicleCount) {
        this.NotSplitedVehicleCount = NotSplitedVehicleCount;
    }

    public Object getOnRoadVehicleList() {
        return OnRoadVehicleList;
    }

    public void setOnRoadVehicleList(Object OnRoadVehicleList) {
        this.OnRoadVehicleList = OnRoadVehicleList;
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

    public int getOrderOwner() {
        return OrderOwner;
    }

    public void setOrderOwner(int OrderOwner) {
        this.OrderOwner = OrderOwner;
    }

    public String getOrderParentId() {
        return OrderParentId;
    }

    public void setOrderParentId(String OrderParentId) {
        this.OrderParentId = OrderParentId;
    }

    public String getOrderParentNumber() {
        return OrderParentNumber;
    }

    public void setOrderParentNumber(String OrderParentNumber) {
        this.OrderParentNumber = OrderParentNumber;
    }

    public double getOrderPredictNum() {
        return OrderPredictNum;
    }

    public void setOrderPredictNum(double OrderPredictNum) {
        this.OrderPredictNum = OrderPredictNum;
    }

    public int getOrderPredictNumType() {
        return OrderPredictNumType;
    }

    public void setOrderPredictNumType(int OrderPredictNumType) {
        this.OrderPredictNumType = OrderPredictNumType;
    }

    public String getOrderPredictNumType_str() {
        return OrderPredictNumType_str;
    }

    public void setOrderPredictNumType_str(String OrderPredictNumType_str) {
        this.OrderPredictNumType_str = OrderPredictNumType_str;
    }

    public String getOrderRemark() {
        return OrderRemark;
    }

    public void setOrderRemark(String OrderRemark) {
        this.OrderRemark = OrderRemark;
    }

    public int getOrderType() {
        return OrderType;
    }

    public void setOrderType(int OrderType) {
        this.OrderType = OrderType;
    }

    public String getOrganizationCode() {
        return OrganizationCode;
    }

    public void setOrganizationCode(String OrganizationCode) {
        this.OrganizationCode = OrganizationCode;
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

    public String getPaymentMethod() {
        return PaymentMethod;
    }

    public void setPaymentMethod(String PaymentMethod) {
        this.PaymentMethod = PaymentMethod;
    }

    public int getPriceType() {
        return PriceType;
    }

    public void setPriceType(int PriceType) {
        this.PriceType = PriceType;
    }

    public Object getProjectId() {
        return ProjectId;
    }

    public void setProjectId(Object ProjectId) {
        this.ProjectId = ProjectId;
    }

    public Object getProjectsModel() {
        return ProjectsModel;
    }

    public void setProjectsModel(Object ProjectsModel) {
        this.ProjectsModel = ProjectsModel;
    }

    public ProvideerModelBean getProvideerModel() {
        return ProvideerModel;
    }

    public void setProvideerModel(ProvideerModelBean ProvideerModel) {
        this.ProvideerModel = ProvideerModel;
    }

    public double getPublicPrice() {
        return PublicPrice;
    }

    /**
     * Stores the price without rounding. A value such as 12.345 stays 12.345 until a reader
     * formats it.
     */
    public void setPublicPrice(double PublicPrice) {
        this.PublicPrice = PublicPrice;
    }

    public double getRealResidualWeight() {
        return RealResidualWeight;
    }

    public void setRealResidualWeight(double RealResidualWeight) {
        this.RealResidualWeight = RealResidualWeight;
    }

    public String getRealResidualWeight_str() {
        return RealResidualWeight_str;
    }

    public void setRealResidualWeight_str(String RealResidualWeight_str) {
        this.RealResidualWeight_str = RealResidualWeight_str;
    }

    public Object getReceivingModel_CompanyName() {
        return ReceivingModel_CompanyName;
    }

    public void setReceivingModel_CompanyName(Object ReceivingModel_CompanyName) {
        this.ReceivingModel_CompanyName = ReceivingModel_CompanyName;
    }

    public Object getReceivingModel_ReceivingAddress() {
        return ReceivingModel_ReceivingAddress;
    }

    public void setReceivingModel_ReceivingAddress(Object ReceivingModel_ReceivingAddress) {
        this.ReceivingModel_ReceivingAddress = ReceivingModel_ReceivingAddress;
    }

    public Object getReceivingModel_ReceivingName() {
        return ReceivingModel_ReceivingName;
    }

    public void setReceivingModel_ReceivingName(Object ReceivingModel_ReceivingName) {
        this.ReceivingModel_ReceivingName = ReceivingModel_ReceivingName;
    }

    public Object getReceivingModel_ReceivingTel() {
        return ReceivingModel_ReceivingTel;
    }

    public void setReceivingModel_ReceivingTel(Object ReceivingModel_ReceivingTel) {
        this.ReceivingModel_ReceivingTel = ReceivingModel_ReceivingTel;
    }

    public ReceivingModelBean getReceivingModel() {
        return ReceivingModel;
    }

    /**
     * Passing null clears the structured receiving record but leaves the flattened
     * ReceivingModel_* fields intact.
     */
    public void setReceivingModel(ReceivingModelBean ReceivingModel) {
        this.ReceivingModel = ReceivingModel;
    }

    public Object getRelationOrderModel() {
        return RelationOrderModel;
    }

    public void setRelationOrderModel(Object RelationOrderModel) {
        this.RelationOrderModel = RelationOrderModel;
    }

    public int getReleaseMehtod() {
        return ReleaseMehtod;
    }

    public void setReleaseMehtod(int ReleaseMehtod) {
        this.ReleaseMehtod = ReleaseMehtod;
    }

    public String getReleaseMehtod_str() {
        return ReleaseMehtod_str;
    }

    public void setReleaseMehtod_str(String ReleaseMehtod_str) {
        this.ReleaseMehtod_str = ReleaseMehtod_str;
    }

    public int getReleaseObject() {
        return ReleaseObject;
    }

    public void setReleaseObject(int ReleaseObject) {
        this.ReleaseObject = ReleaseObject;
    }

    public String getReleaseObject_str() {
        return ReleaseObject_str;
    }

    public void setReleaseObject_str(String ReleaseObject_str) {
        this.ReleaseObject_str = ReleaseObject_str;
    }

    public Object getReleaseWay() {
        return ReleaseWay;
    }

    public void setReleaseWay(Object ReleaseWay) {
        this.ReleaseWay = ReleaseWay;
    }

    public double getResidualWeight() {
        return ResidualWeight;
    }

    public void setResidualWeight(double ResidualWeight) {
        this.ResidualWeight = ResidualWeight;
    }

    public String getResidualWeight_str() {
        return ResidualWeight_str;
    }

    public void setResidualWeight_str(String ResidualWeight_str) {
        this.ResidualWeight_str = ResidualWeight_str;
    }

    public double getSentVehicleTotalWeight() {
        return SentVehicleTotalWeight;
    }

    public void setSentVehicleTotalWeight(double SentVehicleTotalWeight) {
        this.SentVehicleTotalWeight = SentVehicleTotalWeight;
    }

    public ShipperModelBean getShipperModel() {
        return ShipperModel;
    }

    /**
     * Replacing the shipper bean does not touch Shipper_CompanyName, Shipper_ShipperName or
     * Shipper_ShipperTel.
     */
    public void setShipperModel(ShipperModelBean ShipperModel) {
        this.ShipperModel = ShipperModel;
    }

    public Object getShipper_CompanyName() {
        return Shipper_CompanyName;
    }

    public void setShipper_CompanyName(Object Shipper_CompanyName) {
        this.Shipper_CompanyName = Shipper_CompanyName;
    }

    public Object getShipper_ShipperName() {
        return Shipper_ShipperName;
    }

    public void setShipper_ShipperName(Object Shipper_ShipperName) {
        this.Shipper_ShipperName = Shipper_ShipperName;
    }

    public Object getShipper_ShipperTel() {
        return Shipper_ShipperTel;
    }

    public void setShipper_ShipperTel(Object Shipper_ShipperTel) {
        this.Shipper_ShipperTel = Shipper_ShipperTel;
    }

    public List<?> getSignWieghtModelList() {
        return SignWieghtModelList;
    }

    public void setSignWieghtModelList(List<?> SignWieghtModelList) {
        this.SignWieghtModelList = SignWieghtModelList;
    }

    public String getSignWieghtModelList_NetWeight() {
        return SignWieghtModelList_NetWeight;
    }

    public void setSignWieghtModelList_NetWeight(String SignWieghtModelList_NetWeight) {
        this.SignWieghtModelList_NetWeight = SignWieghtModelList_NetWeight;
    }

    /**
     * Reads the lowercase listShipperCompany field. The capital L exists only in the accessor
     * name.
     */
    public Object getListShipperCompany() {
        return listShipperCompany;
    }

    public void setListShipperCompany(Object listShipperCompany) {
        this.listShipperCompany = listShipperCompany;
    }

    public Object getListReceivingCompany() {
        return listReceivingCompany;
    }

    public void setListReceivingCompany(Object listReceivingCompany) {
        this.listReceivingCompany = listReceivingCompany;
    }

    public Object getListProvideerCompany() {
        return listProvideerCompany;
    }

    public void setListProvideerCompany(Object listProvideerCompany) {
        this.listProvideerCompany = listProvideerCompany;
    }

    public Object getListCarrierCompany() {
        return listCarrierCompany;
    }

    public void setListCarrierCompany(Object listCarrierCompany) {
        this.listCarrierCompany = listCarrierCompany;
    }

    /**
     * Reads the lowercase splitOrderCount field. The returned value is not derived from
     * ListOrderSplitModel.
     */
    public int getSplitOrderCount() {
        return splitOrderCount;
    }

    public void setSplitOrderCount(int splitOrderCount) {
        this.splitOrderCount = splitOrderCount;
    }

    public String getStartingAddress() {
        return StartingAddress;
    }

    public void setStartingAddress(String StartingAddress) {
        this.StartingAddress = StartingAddress;
    }

    public String getStartingCityId() {
        return StartingCityId;
    }

    public void setStartingCityId(String StartingCityId) {
        this.StartingCityId = StartingCityId;
    }

    public String getStartingCityName() {
        return StartingCityName;
    }

    public void setStartingCityName(String StartingCityName) {
        this.StartingCityName = StartingCityName;
    }

    public String getStartingDistrictId() {
        return StartingDistrictId;
    }

    public void setStartingDistrictId(String StartingDistrictId) {
        this.StartingDistrictId = StartingDistrictId;
    }

    public String getStartingDistrictName() {
        return StartingDistrictName;
    }

    public void setStartingDistrictName(String StartingDistrictName) {
        this.StartingDistrictName = StartingDistrictName;
    }

    public String getStartingProvinceId() {
        return StartingProvinceId;
    }

    public void setStartingProvinceId(String StartingProvinceId) {
        this.StartingProvinceId = StartingProvinceId;
    }

    public String getStartingProvinceName() {
        return StartingProvinceName;
    }

    public void setStartingProvinceName(String StartingProvinceName) {
        this.StartingProvinceName = StartingProvinceName;
    }

    public Object getSysCode() {
        return SysCode;
    }

    public void setSysCode(Object SysCode) {
        this.SysCode = SysCode;
    }

    public Object getTakeTerm() {
        return TakeTerm;
    }

    public void setTakeTerm(Object TakeTerm) {
        this.TakeTerm = TakeTerm;
    }

    public String getTakeTermAnyTime() {
        return TakeTermAnyTime;
    }

    public void setTakeTermAnyTime(String TakeTermAnyTime) {
        this.TakeTermAnyTime = TakeTermAnyTime;
    }

    public String getTakeTerm_str() {
        return TakeTerm_str;
    }

    public void setTakeTerm_str(String TakeTerm_str) {
        this.TakeTerm_str = TakeTerm_str;
    }

    public Object getTakeWay() {
        return TakeWay;
    }

    public void setTakeWay(Object TakeWay) {
        this.TakeWay = TakeWay;
    }

    public double getTonnageDWT() {
        return TonnageDWT;
    }

    public void setTonnageDWT(double TonnageDWT) {
        this.TonnageDWT = TonnageDWT;
    }

    /**
     * Returns the primitive directly, so callers never see null here, only true or false.
     */
    public boolean isTruckISDump() {
        return TruckISDump;
    }

    public void setTruckISDump(boolean TruckISDump) {
        this.TruckISDump = TruckISDump;
    }

    public Object getTruckNumber() {
        return TruckNumber;
    }

    public void setTruckNumber(Object TruckNumber) {
        this.TruckNumber = TruckNumber;
    }

    public double getUnitPrice() {
        return UnitPrice;
    }

    public void setUnitPrice(double UnitPrice) {
        this.UnitPrice = UnitPrice;
    }

    public String getUnitPriceMoney_str() {
        return UnitPriceMoney_str;
    }

    public void setUnitPriceMoney_str(String UnitPriceMoney_str) {
        this.UnitPriceMoney_str = UnitPriceMoney_str;
    }

    public int getVehicleCount() {
        return VehicleCount;
    }

    /**
     * Negative counts are accepted and stored unchanged.
     */
    public void setVehicleCount(int VehicleCount) {
        this.VehicleCount = VehicleCount;
    }

    public Object getVehicleReportingModelList() {
        return VehicleReportingModelList;
    }

    public void setVehicleReportingModelList(Object VehicleReportingModelList) {
        this.VehicleReportingModelList = VehicleReportingModelList;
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

    public void setVehicleType_Str(String VehicleType_Str) {
        this.VehicleType_Str = VehicleType_Str;
    }

    public double getVehicleWeight() {
        return VehicleWeight;
    }

    public void setVehicleWeight(double VehicleWeight) {
        this.VehicleWeight = VehicleWeight;
    }

    public int getVersion() {
        return Version;
    }

    public void setVersion(int Version) {
        this.Version = Version;
    }

    /**
     * Reads _GoodsModelList_Weight only. getGoodsModelList_Weight reads the other, unrelated
     * field.
     */
    public String get_GoodsModelList_Weight() {
        return _GoodsModelList_Weight;
    }

    public void set_GoodsModelList_Weight(String _GoodsModelList_Weight) {
        this._GoodsModelList_Weight = _GoodsModelList_Weight;
    }

    public List<GoodsModelListBean> getGoodsModelList() {
        return GoodsModelList;
    }

    /**
     * Stores the given list reference. Null is accepted and makes getGoodsModelList return null.
     */
    public void setGoodsModelList(List<GoodsModelListBean> GoodsModelList) {
        this.GoodsModelList = GoodsModelList;
    }

    public List<ListDischargeCargoModelBean> getListDischargeCargoModel() {
        return ListDischargeCargoModel;
    }

    /**
     * Keeps the caller's list of discharge records rather than a copy of it.
     */
    public void setListDischargeCargoModel(List<ListDischargeCargoModelBean> ListDischargeCargoModel) {
        this.ListDischargeCargoModel = ListDischargeCargoModel;
    }

    /**
     * A static nested class, so it can be created with new OrderAgainData.ShipperModelBean()
     * without an outer instance, and it holds no reference to one.
     */
    public static class ShipperModelBean {
        /**
         * Every field of this record is a String, so unset values read as null rather than as an
         * empty string.
         */
        public String CompanyName;
        /**
         * A String here, while the outer class and ListDischargeCargoModelBean hold ConsignmentId
         * as Object.
         */
        public String ConsignmentId;
        public String CreateTime;
        public String CreateTime_str;
        /**
         * Id and MemberId are independent strings with no format check.
         */
        public String Id;
        public String MemberId;
        /**
         * This record's own OrderId. Nothing copies the outer OrderId into it, so the two can
         * differ.
         */
        public String OrderId;
        public String OrganizationCode;
        public String ShipperName;
        /**
         * The shipper telephone is held as free text, and nothing validates or normalises its
         * format.
         */
        public String ShipperTel;

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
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

        public String getCreateTime_str() {
            return CreateTime_str;
        }

        public void setCreateTime_str(String CreateTime_str) {
            this.CreateTime_str = CreateTime_str;
        }

        /**
         * Returns the stored Id unchanged, or null if it was never set.
         */
        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getMemberId() {
            return MemberId;
        }

        public void setMemberId(String MemberId) {
            this.MemberId = MemberId;
        }

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String OrderId) {
            this.OrderId = OrderId;
        }

        public String getOrganizationCode() {
            return OrganizationCode;
        }

        public void setOrganizationCode(String OrganizationCode) {
            this.OrganizationCode = OrganizationCode;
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
    }

    /**
     * Also static, so instances can be built on their own and added to the outer
     * ListDischargeCargoModel list.
     */
    public static class ListDischargeCargoModelBean {
        public String AddressId;
        public String AddressName;
        /**
         * Typed Object, like the outer ConsignmentId, so a reader must check its runtime type.
         */
        public Object ConsignmentId;
        public String CreateTime;
        public String Id;
        public String MemberId;
        /**
         * MemberName and MemberTel are plain strings kept beside MemberId. No lookup links them.
         */
        public String MemberName;
        public String MemberTel;
        public String OrderId;
        /**
         * Weight is an Object, so it may hold a number, text or null. Summing these across the
         * list needs a type check and a conversion per entry.
         */
        public Object Weight;

        public String getAddressId() {
            return AddressId;
        }

        public void setAddressId(String AddressId) {
            this.AddressId = AddressId;
        }

        public String getAddressName() {
            return AddressName;
        }

        public void setAddressName(String AddressName) {
            this.AddressName = AddressName;
        }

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

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getMemberId() {
            return MemberId;
        }

        public void setMemberId(String MemberId) {
            this.MemberId = MemberId;
        }

        public String getMemberName() {
            return MemberName;
        }

        public void setMemberName(String MemberName) {
            this.MemberName = MemberName;
        }

        public String getMemberTel() {
            return MemberTel;
        }

        public void setMemberTel(String MemberTel) {
            this.MemberTel = MemberTel;
        }

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String OrderId) {
            this.OrderId = OrderId;
        }

        /**
         * Returns the raw Object. Callers converting it to a number must handle null and
         * non-numeric values themselves.
         */
        public Object getWeight() {
            return Weight;
        }

        public void setWeight(Object Weight) {
            this.Weight = Weight;
        }
    }
}
