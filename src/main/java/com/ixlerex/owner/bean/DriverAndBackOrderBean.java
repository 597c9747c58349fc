/*
 * Holds one order record as public fields: weights, start and destination province, city and
 * district names, driver and plate details, charges, and status values paired with text forms.
 * Every getter returns its field and every setter assigns it, with no conversion or checks, so
 * each field holds only what was last written to it. Several setters take a lowercase parameter
 * and assign to the field without this. That works only because the parameter name differs in case
 * from the field.
 */
package com.ixlerex.owner.bean;

public class DriverAndBackOrderBean {

    /**
     * SignNetWeight, Goods_Weight, Weight and TruckNetWeight are four independent doubles that
     * default to 0.0, and none is computed from another. For example, setting Weight to 12.5
     * leaves the other three unchanged.
     */
    public double SignNetWeight;

    /**
     * Accessors for the start and destination region names appear before the fields they use. Java
     * allows this because fields are visible across the whole class body.
     */
    public String getStartingProvinceName() {
        return StartingProvinceName;
    }

    /**
     * The bare assignment reaches the field because the parameter starts with a lowercase letter.
     * A parameter with the field's exact name would make this line assign the parameter to itself.
     */
    public void setStartingProvinceName(String startingProvinceName) {
        StartingProvinceName = startingProvinceName;
    }

    public String getStartingCityName() {
        return StartingCityName;
    }

    public void setStartingCityName(String startingCityName) {
        StartingCityName = startingCityName;
    }

    public String getStartingDistrictName() {
        return StartingDistrictName;
    }

    public void setStartingDistrictName(String startingDistrictName) {
        StartingDistrictName = startingDistrictName;
    }

    public String getDestinationProvinceName() {
        return DestinationProvinceName;
    }

    public void setDestinationProvinceName(String destinationProvinceName) {
        DestinationProvinceName = destinationProvinceName;
    }

    public String getDestinationCityName() {
        return DestinationCityName;
    }

    public void setDestinationCityName(String destinationCityName) {
        DestinationCityName = destinationCityName;
    }

    public String getDestinationDistrictName() {
        return DestinationDistrictName;
    }

    public void setDestinationDistrictName(String destinationDistrictName) {
        DestinationDistrictName = destinationDistrictName;
    }

    public String DeliveryAddress;
    /**
     * ReceiptStatus is an int held beside the String ReceiptStatus_str. Neither setter touches the
     * other, so a caller that updates one must update both to keep them matching.
     */
    public int ReceiptStatus;
    public String Remark;
    public double Goods_Weight;
    public String LoadingAddress;
    /**
     * TransportStatus has three forms: this int, TransportStatus_str and TransportStatus_Name.
     * Each is set separately, and this class has no mapping between them.
     */
    public int TransportStatus;
    public String ReceiptStatus_str;
    public String PaymentMethod;
    public double Weight;
    public String StartingCityName;
    public String DriverName;
    public String StartingProvinceName;
    /**
     * Kept as a String rather than a number, so any arithmetic on it needs parsing by the caller
     * first.
     */
    public String CarriageUnitExpenses;
    public double TruckNetWeight;
    public String PlateNumber;
    /**
     * ChargingWays and ChargingWays_str are both Strings stored apart. VehicleType_str has no
     * numeric partner field in this class.
     */
    public String ChargingWays;
    public String CreateTime;
    public double Mileage;
    public String ChargingWays_str;
    public String DestinationCityName;
    public String DestinationDistrictName;
    public String TransportStatus_str;
    /**
     * The pickup_ and reveiver_ fields are address strings separate from LoadingAddress and
     * DeliveryAddress, and nothing here copies or compares them.
     */
    public String pickup_StartingAddress;
    public String DestinationProvinceName;
    public String pickup_Adress;
    public String CommanderAsked;
    public String StartingDistrictName;
    public String TransportStatus_Name;
    public String reveiver_Adress;
    public String reveiver_DestinationAddress;

    public String getTransportStatus_Name() {
        return TransportStatus_Name;
    }

    public void setTransportStatus_Name(String transportStatus_Name) {
        TransportStatus_Name = transportStatus_Name;
    }

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String goodsName) {
        GoodsName = goodsName;
    }

    /**
     * GoodsName, ConsignmentId and VehicleType_str are declared after some accessors, and their
     * position has no effect on behaviour.
     */
    public String GoodsName;
    public String ConsignmentId;
    public String VehicleType_str;

    public String getDeliveryAddress() {
        return DeliveryAddress;
    }

    public void setDeliveryAddress(String DeliveryAddress) {
        this.DeliveryAddress = DeliveryAddress;
    }

    public int getReceiptStatus() {
        return ReceiptStatus;
    }

    public void setReceiptStatus(int ReceiptStatus) {
        this.ReceiptStatus = ReceiptStatus;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public double getGoods_Weight() {
        return Goods_Weight;
    }

    public void setGoods_Weight(double Goods_Weight) {
        this.Goods_Weight = Goods_Weight;
    }

    public String getLoadingAddress() {
        return LoadingAddress;
    }

    public void setLoadingAddress(String LoadingAddress) {
        this.LoadingAddress = LoadingAddress;
    }

    public int getTransportStatus() {
        return TransportStatus;
    }

    public void setTransportStatus(int TransportStatus) {
        this.TransportStatus = TransportStatus;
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

    public double getWeight() {
        return Weight;
    }

    public void setWeight(double Weight) {
        this.Weight = Weight;
    }

    public String getDriverName() {
        return DriverName;
    }

    public void setDriverName(String DriverName) {
        this.DriverName = DriverName;
    }


    public String getCarriageUnitExpenses() {
        return CarriageUnitExpenses;
    }

    public void setCarriageUnitExpenses(String CarriageUnitExpenses) {
        this.CarriageUnitExpenses = CarriageUnitExpenses;
    }

    public double getTruckNetWeight() {
        return TruckNetWeight;
    }

    public void setTruckNetWeight(double TruckNetWeight) {
        this.TruckNetWeight = TruckNetWeight;
    }

    public String getPlateNumber() {
        return PlateNumber;
    }

    public void setPlateNumber(String PlateNumber) {
        this.PlateNumber = PlateNumber;
    }

    public String getChargingWays() {
        return ChargingWays;
    }

    public void setChargingWays(String ChargingWays) {
        this.ChargingWays = ChargingWays;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public double getMileage() {
        return Mileage;
    }

    public void setMileage(double Mileage) {
        this.Mileage = Mileage;
    }

    public String getChargingWays_str() {
        return ChargingWays_str;
    }

    public void setChargingWays_str(String ChargingWays_str) {
        this.ChargingWays_str = ChargingWays_str;
    }


    public String getTransportStatus_str() {
        return TransportStatus_str;
    }

    public void setTransportStatus_str(String TransportStatus_str) {
        this.TransportStatus_str = TransportStatus_str;
    }

    public String getPickup_StartingAddress() {
        return pickup_StartingAddress;
    }

    public void setPickup_StartingAddress(String pickup_StartingAddress) {
        this.pickup_StartingAddress = pickup_StartingAddress;
    }

    /**
     * Accessor names keep the field spellings as they stand, so getPickup_Adress and
     * getReveiver_Adress must be called exactly as written.
     */
    public String getPickup_Adress() {
        return pickup_Adress;
    }

    public void setPickup_Adress(String pickup_Adress) {
        this.pickup_Adress = pickup_Adress;
    }

    public String getReveiver_Adress() {
        return reveiver_Adress;
    }

    public void setReveiver_Adress(String reveiver_Adress) {
        this.reveiver_Adress = reveiver_Adress;
    }

    public String getReveiver_DestinationAddress() {
        return reveiver_DestinationAddress;
    }

    public void setReveiver_DestinationAddress(String reveiver_DestinationAddress) {
        this.reveiver_DestinationAddress = reveiver_DestinationAddress;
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

    public String getVehicleType_str() {
        return VehicleType_str;
    }

    public void setVehicleType_str(String VehicleType_str) {
        this.VehicleType_str = VehicleType_str;
    }
    /**
     * The parameter is lowercase signNetWeight, so the bare assignment below reaches the
     * SignNetWeight field.
     */
    public double getSignNetWeight() {
        return SignNetWeight;
    }

    public void setSignNetWeight(double signNetWeight) {
        SignNetWeight = signNetWeight;
    }


}
