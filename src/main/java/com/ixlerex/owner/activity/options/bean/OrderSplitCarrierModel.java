/*
 * Mutable holder for one carrier's details on a split order: names, ids, contact number, order
 * references, pricing and weight. All eleven fields are Strings, including UnitPrice and Weight,
 * so numbers are kept as text and must be parsed before any arithmetic. Getters and setters pass
 * values through unchanged.
 */
package com.ixlerex.owner.activity.options.bean;

public class OrderSplitCarrierModel {
    public String CompanyName;
    public String ContacterName;
    public String MemberId;
    public String MobileNo;
    public String OrderNumber;
    public String OrderParentId;
    public String OrganizationCode;
    /**
     * Free text rather than an enum, so any value, null included, is accepted.
     */
    public String PriceType;
    /**
     * Stored as text. A value such as "12.5" has to be parsed by the reader before it is used in a
     * sum.
     */
    public String UnitPrice;
    /**
     * Stored as text and read together with WeightType, which is also a String.
     */
    public String Weight;
    public String WeightType;

    public String getCompanyName() {
        return CompanyName;
    }

    public String getContacterName() {
        return ContacterName;
    }

    public String getMemberId() {
        return MemberId;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public String getOrderNumber() {
        return OrderNumber;
    }

    public String getOrderParentId() {
        return OrderParentId;
    }

    public String getOrganizationCode() {
        return OrganizationCode;
    }

    public String getPriceType() {
        return PriceType;
    }

    public String getUnitPrice() {
        return UnitPrice;
    }

    public String getWeight() {
        return Weight;
    }

    public String getWeightType() {
        return WeightType;
    }

    /**
     * Setters store whatever they are given, null included, with no trimming or validation.
     */
    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public void setContacterName(String ContacterName) {
        this.ContacterName = ContacterName;
    }

    public void setMemberId(String MemberId) {
        this.MemberId = MemberId;
    }

    public void setMobileNo(String MobileNo) {
        this.MobileNo = MobileNo;
    }

    public void setOrderNumber(String OrderNumber) {
        this.OrderNumber = OrderNumber;
    }

    public void setOrderParentId(String OrderParentId) {
        this.OrderParentId = OrderParentId;
    }

    public void setOrganizationCode(String OrganizationCode) {
        this.OrganizationCode = OrganizationCode;
    }

    public void setPriceType(String PriceType) {
        this.PriceType = PriceType;
    }

    public void setUnitPrice(String UnitPrice) {
        this.UnitPrice = UnitPrice;
    }

    public void setWeight(String Weight) {
        this.Weight = Weight;
    }

    public void setWeightType(String WeightType) {
        this.WeightType = WeightType;
    }
}
