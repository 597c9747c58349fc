/*
 * Holds one response carrying a page of organization records: an outer envelope with a status
 * code, message, success flag and record total, whose Data holds counts and the Items list. Each
 * level is a mutable object with public fields plus get/set pairs that read or write the field
 * directly with no checks, so field access and the accessors see the same value. The path runs
 * CarrierList to DataBean to ItemsBean, and Data and Items stay null until set. ItemsBean also
 * carries extra per-item values beside the record fields.
 */
package com.ixlerex.owner.bean;

import java.util.List;

/**
 * The same five envelope fields appear in CarriersCarsInfoBean, CityInfoBean and CommonData, which
 * differ only in the declared type of Data.
 */
public class CarrierList {

    /**
     * Primitive fields default to 0 and false, so an unset code or flag cannot be told apart from
     * a real 0 or false.
     */
    public int Code;
    public String Message;
    /**
     * Null until setData is called, so callers must check it before reaching counts or items.
     */
    public DataBean Data;
    public boolean Success;
    /**
     * Kept on its own: nothing here ties recordsTotal to Data.TotalRecordCount or to the size of
     * Items, so they can disagree.
     */
    public int recordsTotal;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    /**
     * Returns the stored reference, not a copy, so changes made through the returned DataBean show
     * up in this envelope.
     */
    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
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

    public static class DataBean {

        /**
         * Counts are stored as given; no code here recomputes them from Items, so they keep
         * whatever value was last set.
         */
        public int NonReadCount;
        /**
         * Declared as Object, so a stored value keeps its runtime type and readers must check and
         * cast it before use.
         */
        public Object TotalInfo;
        public int TotalRecordCount;
        /**
         * May be null or empty; neither case is handled in this class.
         */
        public List<ItemsBean> Items;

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
         * Hands back the held list itself, so adding or removing elements through it changes this
         * DataBean.
         */
        public List<ItemsBean> getItems() {
            return Items;
        }

        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }

        /**
         * One organization record; all fields are public and mutable, and the accessors below add
         * nothing beyond plain reads and writes.
         */
        public static class ItemsBean {

            public String ContactTel;
            public String Name;
            public String OrganizationId;
            public String BelongOrganizationId;
            public String CityName;
            /**
             * IsSys and OrganizationType are int codes whose values are not defined here; 0 is
             * both their default and a possible real value.
             */
            public int IsSys;
            /**
             * Typed Object, unlike OrganizationCode below, so the two codes cannot be compared
             * without a cast or toString.
             */
            public Object BelongOrganizationCode;
            public String Contact;
            /**
             * ModifiedUser, SysOrganizationModel and Comment are also untyped Object fields and
             * need the same check and cast.
             */
            public Object ModifiedUser;
            public String ProvinceName;
            public String DistrictName;
            public String Address;
            public String OrganizationCode;
            public Object SysOrganizationModel;
            public String Id;
            /**
             * Held as one string beside ProvinceName, CityName and DistrictName; no code here
             * builds it from them or keeps them in step.
             */
            public String ProvinceCityDistrict;
            public String ModifiedTime;
            public Object Comment;
            public int OrganizationType;

            /**
             * 自定义额外的字段
             */
            public boolean isAdd;
            /**
             * All extra* values are Strings, including weight and unit price, so numeric use needs
             * parsing by the caller, which must also handle null or empty text.
             */
            public String extraContacterName;
            public String extraMobileNo;
            public String extraWeightType;
            public String extraWeight;
            public String extraPriceType;
            public String extraUnitPrice;

            /**
             * Like isAdd, starts false on every new item until its setter runs.
             */
            public boolean isEnable;



            public String getExtraContacterName() {
                return extraContacterName;
            }

            public void setExtraContacterName(String extraContacterName) {
                this.extraContacterName = extraContacterName;
            }

            public String getExtraMobileNo() {
                return extraMobileNo;
            }

            public void setExtraMobileNo(String extraMobileNo) {
                this.extraMobileNo = extraMobileNo;
            }

            public String getExtraWeightType() {
                return extraWeightType;
            }

            public void setExtraWeightType(String extraWeightType) {
                this.extraWeightType = extraWeightType;
            }

            public String getExtraWeight() {
                return extraWeight;
            }

            public void setExtraWeight(String extraWeight) {
                this.extraWeight = extraWeight;
            }

            public String getExtraPriceType() {
                return extraPriceType;
            }

            public void setExtraPriceType(String extraPriceType) {
                this.extraPriceType = extraPriceType;
            }

            public String getExtraUnitPrice() {
                return extraUnitPrice;
            }

            public void setExtraUnitPrice(String extraUnitPrice) {
                this.extraUnitPrice = extraUnitPrice;
            }

            /**
             * This pair follows the JavaBeans boolean pattern, so the bean property is named add
             * rather than isAdd; isEnable and setEnable below do the same for enable.
             */
            public boolean isAdd() {
                return isAdd;
            }

            public void setAdd(boolean add) {
                isAdd = add;
            }

            public boolean isEnable() {
                return isEnable;
            }

            public void setEnable(boolean enable) {
                isEnable = enable;
            }

            public String getContactTel() {
                return ContactTel;
            }

            public void setContactTel(String ContactTel) {
                this.ContactTel = ContactTel;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getOrganizationId() {
                return OrganizationId;
            }

            public void setOrganizationId(String OrganizationId) {
                this.OrganizationId = OrganizationId;
            }

            public String getBelongOrganizationId() {
                return BelongOrganizationId;
            }

            public void setBelongOrganizationId(String BelongOrganizationId) {
                this.BelongOrganizationId = BelongOrganizationId;
            }

            public String getCityName() {
                return CityName;
            }

            public void setCityName(String CityName) {
                this.CityName = CityName;
            }

            public int getIsSys() {
                return IsSys;
            }

            public void setIsSys(int IsSys) {
                this.IsSys = IsSys;
            }

            public Object getBelongOrganizationCode() {
                return BelongOrganizationCode;
            }

            public void setBelongOrganizationCode(Object BelongOrganizationCode) {
                this.BelongOrganizationCode = BelongOrganizationCode;
            }

            public String getContact() {
                return Contact;
            }

            public void setContact(String Contact) {
                this.Contact = Contact;
            }

            public Object getModifiedUser() {
                return ModifiedUser;
            }

            public void setModifiedUser(Object ModifiedUser) {
                this.ModifiedUser = ModifiedUser;
            }

            public String getProvinceName() {
                return ProvinceName;
            }

            public void setProvinceName(String ProvinceName) {
                this.ProvinceName = ProvinceName;
            }

            public String getDistrictName() {
                return DistrictName;
            }

            public void setDistrictName(String DistrictName) {
                this.DistrictName = DistrictName;
            }

            public String getAddress() {
                return Address;
            }

            public void setAddress(String Address) {
                this.Address = Address;
            }

            public String getOrganizationCode() {
                return OrganizationCode;
            }

            public void setOrganizationCode(String OrganizationCode) {
                this.OrganizationCode = OrganizationCode;
            }

            public Object getSysOrganizationModel() {
                return SysOrganizationModel;
            }

            public void setSysOrganizationModel(Object SysOrganizationModel) {
                this.SysOrganizationModel = SysOrganizationModel;
            }

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            /**
             * Returns the combined string as last set, whether or not it matches the separate
             * province, city and district fields.
             */
            public String getProvinceCityDistrict() {
                return ProvinceCityDistrict;
            }

            public void setProvinceCityDistrict(String ProvinceCityDistrict) {
                this.ProvinceCityDistrict = ProvinceCityDistrict;
            }

            /**
             * Raw text as stored; no parsing or format check is done, so ordering by time needs
             * parsing by the caller.
             */
            public String getModifiedTime() {
                return ModifiedTime;
            }

            public void setModifiedTime(String ModifiedTime) {
                this.ModifiedTime = ModifiedTime;
            }

            public Object getComment() {
                return Comment;
            }

            public void setComment(Object Comment) {
                this.Comment = Comment;
            }

            public int getOrganizationType() {
                return OrganizationType;
            }

            public void setOrganizationType(int OrganizationType) {
                this.OrganizationType = OrganizationType;
            }
        }
    }
}
