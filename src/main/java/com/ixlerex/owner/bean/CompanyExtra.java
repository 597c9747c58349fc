/*
 * Holds a response envelope: a numeric Code, a Message, a recordsTotal count, a Success flag and a
 * list of DataBean records. Each record carries a contact, an address split into province, city
 * and district ids and names, organization codes, coordinates and two nested objects. Every value
 * is a public field with a getter and setter that read or write that same field directly, so no
 * method validates, converts or copies anything. Data moves only by assignment, and any reader
 * sees whatever was last written.
 */
package com.ixlerex.owner.bean;

import java.util.List;

public class CompanyExtra {


    /**
     * Code and Success are separate fields, and nothing here derives one from the other. On a new
     * instance they read 0 and false until set.
     */
    public int Code;
    public String Message;
    /**
     * recordsTotal is independent of Data, and no code ties it to Data.size(). For example, a
     * value of 25 with a Data list of 10 entries can be held, so paging code must pick the one it
     * means.
     */
    public int recordsTotal;
    public boolean Success;
    /**
     * Null until set, since object fields default to null, so callers must check before iterating.
     * getData returns this same list reference, so adding to or clearing the returned list changes
     * the bean.
     */
    public List<DataBean> Data;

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

    public int getRecordsTotal() {
        return recordsTotal;
    }

    public void setRecordsTotal(int recordsTotal) {
        this.recordsTotal = recordsTotal;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes the caller makes to
     * that list show through getData.
     */
    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One entry of Data. Its first seven fields repeat, by name and type, the fields of the nested
     * ViewContactsBean, and its region fields repeat those of ReceivingCompanyModelBean. Each copy
     * is a separate field, so setting one never updates the other.
     */
    public static class DataBean {

        public String Id;
        public String ReceivingCompanyId;
        public String ContacterName;
        public String MobileNo;
        public String Remark;
        /**
         * DataType and IsDefault are plain ints that read 0 until set, so callers test them
         * numerically rather than as a boolean.
         */
        public int DataType;
        public int IsDefault;
        public String Address;
        /**
         * The region is held twice, as ids and as display names. No code here keeps a ProvinceId
         * in step with its ProvinceName, so a writer needing both must set both.
         */
        public String ProvinceId;
        public String CityId;
        public String DistrictId;
        public String ProvinceName;
        public String CityName;
        public String DistrictName;
        public String OrganizationCode;
        public int OrganizationType;
        public String BelongOrganizationCode;
        public int DisplayOrder;
        public ReceivingCompanyModelBean ReceivingCompanyModel;
        /**
         * Typed as Object, so readers get no compile-time shape and must check with instanceof or
         * cast before use. It is null until set.
         */
        public Object ViewAddress;
        public ViewContactsBean ViewContacts;
        /**
         * latitude and longitude are primitive doubles that start at 0.0, so a record whose
         * coordinates were never set looks the same here as one placed at 0.0, 0.0.
         */
        public double latitude;
        public double longitude;

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getReceivingCompanyId() {
            return ReceivingCompanyId;
        }

        public void setReceivingCompanyId(String ReceivingCompanyId) {
            this.ReceivingCompanyId = ReceivingCompanyId;
        }

        public String getContacterName() {
            return ContacterName;
        }

        public void setContacterName(String ContacterName) {
            this.ContacterName = ContacterName;
        }

        public String getMobileNo() {
            return MobileNo;
        }

        public void setMobileNo(String MobileNo) {
            this.MobileNo = MobileNo;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public int getDataType() {
            return DataType;
        }

        public void setDataType(int DataType) {
            this.DataType = DataType;
        }

        public int getIsDefault() {
            return IsDefault;
        }

        public void setIsDefault(int IsDefault) {
            this.IsDefault = IsDefault;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getProvinceId() {
            return ProvinceId;
        }

        public void setProvinceId(String ProvinceId) {
            this.ProvinceId = ProvinceId;
        }

        public String getCityId() {
            return CityId;
        }

        public void setCityId(String CityId) {
            this.CityId = CityId;
        }

        public String getDistrictId() {
            return DistrictId;
        }

        public void setDistrictId(String DistrictId) {
            this.DistrictId = DistrictId;
        }

        public String getProvinceName() {
            return ProvinceName;
        }

        public void setProvinceName(String ProvinceName) {
            this.ProvinceName = ProvinceName;
        }

        public String getCityName() {
            return CityName;
        }

        public void setCityName(String CityName) {
            this.CityName = CityName;
        }

        public String getDistrictName() {
            return DistrictName;
        }

        public void setDistrictName(String DistrictName) {
            this.DistrictName = DistrictName;
        }

        public String getOrganizationCode() {
            return OrganizationCode;
        }

        public void setOrganizationCode(String OrganizationCode) {
            this.OrganizationCode = OrganizationCode;
        }

        public int getOrganizationType() {
            return OrganizationType;
        }

        public void setOrganizationType(int OrganizationType) {
            this.OrganizationType = OrganizationType;
        }

        public String getBelongOrganizationCode() {
            return BelongOrganizationCode;
        }

        public void setBelongOrganizationCode(String BelongOrganizationCode) {
            this.BelongOrganizationCode = BelongOrganizationCode;
        }

        public int getDisplayOrder() {
            return DisplayOrder;
        }

        public void setDisplayOrder(int DisplayOrder) {
            this.DisplayOrder = DisplayOrder;
        }

        /**
         * Returns the nested object itself, so changing its fields through this reference changes
         * what this record holds.
         */
        public ReceivingCompanyModelBean getReceivingCompanyModel() {
            return ReceivingCompanyModel;
        }

        public void setReceivingCompanyModel(ReceivingCompanyModelBean ReceivingCompanyModel) {
            this.ReceivingCompanyModel = ReceivingCompanyModel;
        }

        public Object getViewAddress() {
            return ViewAddress;
        }

        public void setViewAddress(Object ViewAddress) {
            this.ViewAddress = ViewAddress;
        }

        public ViewContactsBean getViewContacts() {
            return ViewContacts;
        }

        public void setViewContacts(ViewContactsBean ViewContacts) {
            this.ViewContacts = ViewContacts;
        }

        /**
         * Company-level record nested in each DataBean. Its Id, OrganizationCode, DisplayOrder and
         * region fields share names with the outer DataBean's fields but are stored apart, so the
         * two can disagree.
         */
        public static class ReceivingCompanyModelBean {

            public String Id;
            public String OrganizationCode;
            public int CompanyType;
            public String ProvinceId;
            public String CityId;
            public String DistrictId;
            public String ProvinceName;
            public String CityName;
            public String DistrictName;
            public String Name;
            public int DisplayOrder;
            /**
             * IsEnable is a primitive boolean that reads false until set. Its getter is
             * isIsEnable, the is-prefix applied to the field name as it stands.
             */
            public boolean IsEnable;
            /**
             * Remark and SysOrganizationModel are Object-typed, unlike the String Remark on the
             * outer DataBean, so readers must check the runtime type first.
             */
            public Object Remark;
            public Object SysOrganizationModel;
            /**
             * CreateTime is kept as a String, and nothing here parses or validates it as a date.
             */
            public String CreateTime;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getOrganizationCode() {
                return OrganizationCode;
            }

            public void setOrganizationCode(String OrganizationCode) {
                this.OrganizationCode = OrganizationCode;
            }

            public int getCompanyType() {
                return CompanyType;
            }

            public void setCompanyType(int CompanyType) {
                this.CompanyType = CompanyType;
            }

            public String getProvinceId() {
                return ProvinceId;
            }

            public void setProvinceId(String ProvinceId) {
                this.ProvinceId = ProvinceId;
            }

            public String getCityId() {
                return CityId;
            }

            public void setCityId(String CityId) {
                this.CityId = CityId;
            }

            public String getDistrictId() {
                return DistrictId;
            }

            public void setDistrictId(String DistrictId) {
                this.DistrictId = DistrictId;
            }

            public String getProvinceName() {
                return ProvinceName;
            }

            public void setProvinceName(String ProvinceName) {
                this.ProvinceName = ProvinceName;
            }

            public String getCityName() {
                return CityName;
            }

            public void setCityName(String CityName) {
                this.CityName = CityName;
            }

            public String getDistrictName() {
                return DistrictName;
            }

            public void setDistrictName(String DistrictName) {
                this.DistrictName = DistrictName;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public int getDisplayOrder() {
                return DisplayOrder;
            }

            public void setDisplayOrder(int DisplayOrder) {
                this.DisplayOrder = DisplayOrder;
            }

            public boolean isIsEnable() {
                return IsEnable;
            }

            public void setIsEnable(boolean IsEnable) {
                this.IsEnable = IsEnable;
            }

            public Object getRemark() {
                return Remark;
            }

            public void setRemark(Object Remark) {
                this.Remark = Remark;
            }

            public Object getSysOrganizationModel() {
                return SysOrganizationModel;
            }

            public void setSysOrganizationModel(Object SysOrganizationModel) {
                this.SysOrganizationModel = SysOrganizationModel;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }
        }

        /**
         * Contact record reached through DataBean's ViewContacts. It has the same seven fields
         * that begin DataBean, but this code never copies values to or from the outer record.
         */
        public static class ViewContactsBean {

            public String Id;
            public String ReceivingCompanyId;
            public String ContacterName;
            public String MobileNo;
            public String Remark;
            /**
             * As in DataBean, DataType and IsDefault are ints that default to 0.
             */
            public int DataType;
            public int IsDefault;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getReceivingCompanyId() {
                return ReceivingCompanyId;
            }

            public void setReceivingCompanyId(String ReceivingCompanyId) {
                this.ReceivingCompanyId = ReceivingCompanyId;
            }

            public String getContacterName() {
                return ContacterName;
            }

            public void setContacterName(String ContacterName) {
                this.ContacterName = ContacterName;
            }

            public String getMobileNo() {
                return MobileNo;
            }

            public void setMobileNo(String MobileNo) {
                this.MobileNo = MobileNo;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }

            public int getDataType() {
                return DataType;
            }

            public void setDataType(int DataType) {
                this.DataType = DataType;
            }

            public int getIsDefault() {
                return IsDefault;
            }

            public void setIsDefault(int IsDefault) {
                this.IsDefault = IsDefault;
            }
        }
    }
}
