/*
 * Collects the values for one carrier edit as public String fields plus the int IsAssign, each
 * with a pass-through getter and setter that do no checking or conversion.
 */
package com.ixlerex.owner.bean;

public class CarrierEdit {
    public String OrganizationCode;
    public String ContacterName;
    public String MobileNo;
    public String PriceType;
    /**
     * The only int field; it reads 0 when unset, and this class gives no meaning to particular
     * values.
     */
    public int IsAssign;
    public String OrderParentId;
    /**
     * Price and weight are kept as text, with no parsing or range check here, so a value such as
     * "12.5" stays the exact string given.
     */
    public String UnitPrice;
    public String Weight;
    public String WeightType;
    public String MemberId;
    public String CompanyName;

    public String getOrganizationCode() {
        return OrganizationCode;
    }

    /**
     * Assigns without this. because the parameter's lowercase first letter keeps it distinct from
     * the field.
     */
    public void setOrganizationCode(String organizationCode) {
        OrganizationCode = organizationCode;
    }

    public String getContacterName() {
        return ContacterName;
    }

    public void setContacterName(String contacterName) {
        ContacterName = contacterName;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public String getPriceType() {
        return PriceType;
    }

    public void setPriceType(String priceType) {
        PriceType = priceType;
    }

    public int getIsAssign() {
        return IsAssign;
    }

    public void setIsAssign(int isAssign) {
        IsAssign = isAssign;
    }

    public String getOrderParentId() {
        return OrderParentId;
    }

    public void setOrderParentId(String orderParentId) {
        OrderParentId = orderParentId;
    }

    public String getUnitPrice() {
        return UnitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        UnitPrice = unitPrice;
    }

    public String getWeight() {
        return Weight;
    }

    public void setWeight(String weight) {
        Weight = weight;
    }

    public String getWeightType() {
        return WeightType;
    }

    public void setWeightType(String weightType) {
        WeightType = weightType;
    }

    public String getMemberId() {
        return MemberId;
    }

    public void setMemberId(String memberId) {
        MemberId = memberId;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }
}
