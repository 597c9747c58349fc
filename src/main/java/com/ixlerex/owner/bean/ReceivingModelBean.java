/*
 * Holds one receiving address record as plain public fields, each with a getter and setter. It has
 * the same shape as the provider record, but with receiving names, address and tel values, and it
 * adds a text form of the create time. The accessors only read or overwrite fields, and no value
 * is checked or derived.
 */
package com.ixlerex.owner.bean;

public class ReceivingModelBean {

    public String AddressHead;
    public String CompanyId;
    public String CompanyName;
    public String ConsignmentId;
    /**
     * CreateTime and CreateTime_str are independent Strings, so a record built by hand needs both
     * set. Setting one leaves the other unchanged. The lowercase str suffix means the accessor is
     * getCreateTime_str, not the _Str form used in the order row types.
     */
    public String CreateTime;
    public String CreateTime_str;
    public String Id;
    /**
     * Latitude and Longitude default to 0.0 and accept any double. An unset pair reads as 0.0,
     * 0.0, which callers cannot tell from a real coordinate at that point.
     */
    public double Latitude;
    public double Longitude;
    public String OrderId;
    public String OrganizationCode;
    public String ReceivingAddress;
    public String ReceivingAddressId;
    /**
     * ReceivingId is a String here, whereas the same-named field in the order row of
     * OrderSendDetailListBean is Object. Copying between them needs a type check or conversion.
     */
    public String ReceivingId;
    public String ReceivingName;
    public String ReceivingTel;

    public String getAddressHead() {
        return AddressHead;
    }

    public void setAddressHead(String AddressHead) {
        this.AddressHead = AddressHead;
    }

    public String getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(String CompanyId) {
        this.CompanyId = CompanyId;
    }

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

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double Latitude) {
        this.Latitude = Latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double Longitude) {
        this.Longitude = Longitude;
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

    public String getReceivingAddress() {
        return ReceivingAddress;
    }

    public void setReceivingAddress(String ReceivingAddress) {
        this.ReceivingAddress = ReceivingAddress;
    }

    public String getReceivingAddressId() {
        return ReceivingAddressId;
    }

    public void setReceivingAddressId(String ReceivingAddressId) {
        this.ReceivingAddressId = ReceivingAddressId;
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

    public String getReceivingTel() {
        return ReceivingTel;
    }

    public void setReceivingTel(String ReceivingTel) {
        this.ReceivingTel = ReceivingTel;
    }
}
