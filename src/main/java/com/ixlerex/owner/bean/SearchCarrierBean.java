/*
 * Carries a carrier search result as three nested plain holders. The outer object keeps a status
 * code, message, success flag and record total beside one DataBean. DataBean keeps counts, an
 * untyped TotalInfo and the list of ItemsBean rows, and each ItemsBean describes one organization
 * with its address, contact and type fields. Every field is public and each getter or setter only
 * reads or writes one field, so nothing is validated, copied or derived, and no call order is
 * required. Unset fields keep Java defaults: null for references, 0 for ints and false for
 * booleans.
 */
package com.ixlerex.owner.bean;

import java.util.List;

/**
 * 描述：三方归属的承运商实体类
 */

public class SearchCarrierBean {

    /**
     * Public like every other field here, so direct field access and the accessor pair read and
     * write the same storage; a caller that sets one sees the change through the other.
     */
    public int Code;
    /**
     * Null until assigned, so getData() can return null and callers must check it before reaching
     * Items or the counts.
     */
    public DataBean Data;
    public String Message;
    public boolean Success;
    /**
     * Kept apart from DataBean.TotalRecordCount; nothing in this class ties the two totals
     * together, so setting one leaves the other unchanged.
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
     * Payload of the result: the item list plus its counters, stored as given with no behaviour
     * beyond field access.
     */
    public static class DataBean {
        /**
         * getItems() hands back this same list reference, so adding to or clearing the returned
         * list changes the bean; an unset list is null, not empty.
         */
        public List<ItemsBean> Items;
        public int NonReadCount;
        /**
         * Typed as Object, so any value fits and readers must cast or test its type before use.
         */
        public Object TotalInfo;
        /**
         * Independent of Items.size(); a bean may report, for example, 40 records while holding a
         * list of 10, and no code here compares them.
         */
        public int TotalRecordCount;

        public List<ItemsBean> getItems() {
            return Items;
        }

        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }

        public int getNonReadCount() {
            return NonReadCount;
        }

        public void setNonReadCount(int NonReadCount) {
            this.NonReadCount = NonReadCount;
        }

        public Object getTotalInfo() {
            return TotalInfo;
        }

        public void setTotalInfo(Object TotalInfo) {
            this.TotalInfo = TotalInfo;
        }

        public int getTotalRecordCount() {
            return TotalRecordCount;
        }

        public void setTotalRecordCount(int TotalRecordCount) {
            this.TotalRecordCount = TotalRecordCount;
        }

        /**
         * One organization row; each field is kept exactly as set, with no checks or derived
         * values.
         */
        public static class ItemsBean {

            public String Address;
            public String CityId;
            public String CityName;
            /**
             * Object-typed like MemberAccountModel, so whatever value is stored comes back as-is
             * and needs a cast or type check.
             */
            public Object Comment;
            /**
             * Plain int with no range check; any value, including a negative one, is stored
             * unchanged.
             */
            public int CompensateProportion;
            public String Contact;
            public String ContactTel;
            /**
             * Held as text exactly as given; no parsing or format check happens here.
             */
            public String CreateTime;
            public String CreateUserId;
            public int DisplayOrder;
            public String DistrictId;
            public String DistrictName;
            /**
             * Backs two accessor pairs, isIsSys/setIsSys and isSys/setSys, so writes through
             * either pair are seen by both; under JavaBeans naming they appear as two properties,
             * isSys and sys, sharing one value.
             */
            public boolean IsSys;
            public String LogoText;
            public Object MemberAccountModel;
            public String Name;
            public String OrganizationCode;
            public String OrganizationId;
            /**
             * Int code kept alongside OrganizationTypeName and OrganizationTypeColorName; setting
             * it does not update those strings, so callers keep them consistent themselves.
             */
            public int OrganizationType;
            public String OrganizationTypeColorName;
            public String OrganizationTypeName;
            public String ParentId;
            public String ParentOrganizationCode;
            public String ProvinceId;
            public String ProvinceName;
            public String TaxpayerIdentityNumber;
            /**
             * Lowercase unlike the other fields; its accessors isAdd/setAdd name the JavaBeans
             * property add, not isAdd.
             */
            public boolean isAdd;

            public boolean isAdd() {
                return isAdd;
            }

            public void setAdd(boolean add) {
                isAdd = add;
            }

            public String getAddress() {
                return Address;
            }

            public void setAddress(String Address) {
                this.Address = Address;
            }

            public String getCityId() {
                return CityId;
            }

            public void setCityId(String CityId) {
                this.CityId = CityId;
            }

            public String getCityName() {
                return CityName;
            }

            public void setCityName(String CityName) {
                this.CityName = CityName;
            }

            public Object getComment() {
                return Comment;
            }

            public void setComment(Object Comment) {
                this.Comment = Comment;
            }

            public int getCompensateProportion() {
                return CompensateProportion;
            }

            public void setCompensateProportion(int CompensateProportion) {
                this.CompensateProportion = CompensateProportion;
            }

            public String getContact() {
                return Contact;
            }

            public void setContact(String Contact) {
                this.Contact = Contact;
            }

            public String getContactTel() {
                return ContactTel;
            }

            public void setContactTel(String ContactTel) {
                this.ContactTel = ContactTel;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getCreateUserId() {
                return CreateUserId;
            }

            public void setCreateUserId(String CreateUserId) {
                this.CreateUserId = CreateUserId;
            }

            public int getDisplayOrder() {
                return DisplayOrder;
            }

            public void setDisplayOrder(int DisplayOrder) {
                this.DisplayOrder = DisplayOrder;
            }

            public String getDistrictId() {
                return DistrictId;
            }

            public void setDistrictId(String DistrictId) {
                this.DistrictId = DistrictId;
            }

            public String getDistrictName() {
                return DistrictName;
            }

            public void setDistrictName(String DistrictName) {
                this.DistrictName = DistrictName;
            }

            /**
             * Returns the same value as isSys(); both methods read IsSys.
             */
            public boolean isIsSys() {
                return IsSys;
            }

            public void setIsSys(boolean IsSys) {
                this.IsSys = IsSys;
            }

            /**
             * Second getter on IsSys; keeping both means a rename or type change must update
             * isIsSys, setIsSys, isSys and setSys together.
             */
            public boolean isSys() {
                return IsSys;
            }

            /**
             * Writes the same field as setIsSys, so the last call of either wins.
             */
            public void setSys(boolean sys) {
                IsSys = sys;
            }

            public String getLogoText() {
                return LogoText;
            }

            public void setLogoText(String LogoText) {
                this.LogoText = LogoText;
            }

            public Object getMemberAccountModel() {
                return MemberAccountModel;
            }

            public void setMemberAccountModel(Object MemberAccountModel) {
                this.MemberAccountModel = MemberAccountModel;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getOrganizationCode() {
                return OrganizationCode;
            }

            public void setOrganizationCode(String OrganizationCode) {
                this.OrganizationCode = OrganizationCode;
            }

            public String getOrganizationId() {
                return OrganizationId;
            }

            public void setOrganizationId(String OrganizationId) {
                this.OrganizationId = OrganizationId;
            }

            public int getOrganizationType() {
                return OrganizationType;
            }

            public void setOrganizationType(int OrganizationType) {
                this.OrganizationType = OrganizationType;
            }

            public String getOrganizationTypeColorName() {
                return OrganizationTypeColorName;
            }

            public void setOrganizationTypeColorName(String OrganizationTypeColorName) {
                this.OrganizationTypeColorName = OrganizationTypeColorName;
            }

            public String getOrganizationTypeName() {
                return OrganizationTypeName;
            }

            public void setOrganizationTypeName(String OrganizationTypeName) {
                this.OrganizationTypeName = OrganizationTypeName;
            }

            public String getParentId() {
                return ParentId;
            }

            public void setParentId(String ParentId) {
                this.ParentId = ParentId;
            }

            public String getParentOrganizationCode() {
                return ParentOrganizationCode;
            }

            public void setParentOrganizationCode(String ParentOrganizationCode) {
                this.ParentOrganizationCode = ParentOrganizationCode;
            }

            public String getProvinceId() {
                return ProvinceId;
            }

            public void setProvinceId(String ProvinceId) {
                this.ProvinceId = ProvinceId;
            }

            public String getProvinceName() {
                return ProvinceName;
            }

            public void setProvinceName(String ProvinceName) {
                this.ProvinceName = ProvinceName;
            }

            public String getTaxpayerIdentityNumber() {
                return TaxpayerIdentityNumber;
            }

            public void setTaxpayerIdentityNumber(String TaxpayerIdentityNumber) {
                this.TaxpayerIdentityNumber = TaxpayerIdentityNumber;
            }
        }
    }
}
