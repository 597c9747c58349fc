/*
 * Holds one provider address record as plain public fields, each with a getter and setter. The
 * fields cover names, company and organization values, coordinates, and links to a consignment,
 * order and member. Nothing here checks or derives a value: each accessor reads or overwrites its
 * field directly.
 */
package com.ixlerex.owner.bean;

public class ProvideerModelBean {

    public String AddressHead;
    public String Adress;
    public String CompanyId;
    public String CompanyName;
    public String ConsignmentId;
    /**
     * CreateTime is typed Object here, while ReceivingModelBean stores its CreateTime as a String.
     * Code that handles both records must treat the two time values differently.
     */
    public Object CreateTime;
    public String Id;
    /**
     * Latitude and Longitude are doubles defaulting to 0.0, so a record whose coordinates were
     * never set reads as the point 0.0, 0.0. Any double is accepted, including values outside -90
     * to 90 or -180 to 180.
     */
    public double Latitude;
    public double Longitude;
    public String MemberId;
    public String OrderId;
    public String OrganizationCode;
    public String ProvideerAdressId;
    public String ProvideerName;
    public String ProvideerTel;
    /**
     * SysOrganizationModel is typed Object, so a caller must check its runtime type before casting
     * it to any model class.
     */
    public Object SysOrganizationModel;

    public String getAddressHead() {
        return AddressHead;
    }

    public void setAddressHead(String AddressHead) {
        this.AddressHead = AddressHead;
    }

    public String getAdress() {
        return Adress;
    }

    public void setAdress(String Adress) {
        this.Adress = Adress;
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

    public Object getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(Object CreateTime) {
        this.CreateTime = CreateTime;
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

    public String getProvideerAdressId() {
        return ProvideerAdressId;
    }

    public void setProvideerAdressId(String ProvideerAdressId) {
        this.ProvideerAdressId = ProvideerAdressId;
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

    public Object getSysOrganizationModel() {
        return SysOrganizationModel;
    }

    public void setSysOrganizationModel(Object SysOrganizationModel) {
        this.SysOrganizationModel = SysOrganizationModel;
    }
}
