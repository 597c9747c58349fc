/*
 * Holds a shipper's certification record in three nested levels. The outer object carries code,
 * message, success flag and record total around one DataBean. DataBean holds the shipper's name,
 * ID number, shipper type and one AuditInfoBean, which holds the audit details such as status,
 * times, photos, company and agent data and region fields. Each getter returns its field and each
 * setter stores its argument unchanged, with no validation, copying or derived values, and no call
 * order matters. Unset fields keep Java defaults (null references, 0 for int and double, false for
 * boolean), so a caller reaching AuditInfo through getData() must check both levels for null.
 */
package com.ixlerex.owner.bean;

/**
 * 描述：获取发货人认证信息
 */

public class ShipperStatus {

    /**
     * Public, so code may bypass the accessors; both routes touch the same field.
     */
    public int Code;
    /**
     * Null until set; getData().getAuditInfo() throws a NullPointerException when Data has not
     * been assigned.
     */
    public DataBean Data;
    public String Message;
    public boolean Success;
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
     * Payload: the shipper identity values plus the nested audit record.
     */
    public static class DataBean {

        /**
         * Null unless assigned; the identity fields beside it stay readable even when there is no
         * audit record.
         */
        public AuditInfoBean AuditInfo;
        public String IDNumber;
        public String Name;
        /**
         * Int code with no range check; any value is stored as given and nothing here maps it to a
         * label.
         */
        public int ShipperType;

        public AuditInfoBean getAuditInfo() {
            return AuditInfo;
        }

        public void setAuditInfo(AuditInfoBean AuditInfo) {
            this.AuditInfo = AuditInfo;
        }

        public String getIDNumber() {
            return IDNumber;
        }

        public void setIDNumber(String IDNumber) {
            this.IDNumber = IDNumber;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getShipperType() {
            return ShipperType;
        }

        public void setShipperType(int ShipperType) {
            this.ShipperType = ShipperType;
        }

        /**
         * Audit record for one shipper; plain storage only, where String, int, double and Object
         * fields are each kept exactly as set.
         */
        public static class AuditInfoBean {

            public String AccountID;
            /**
             * Object-typed fields such as this one, ApprovalDate, AuditAccountID,
             * AuditConclusions, Email, ParentId, RegDate, RegOrgan, Remark, RoleId and
             * TaxpayerIdentityNumber accept any value, so readers must test or cast the type
             * before use.
             */
            public Object AccountInfoModel;
            public String Address;
            /**
             * Photo fields hold text only; nothing here loads or checks what that text refers to.
             */
            public String AgentAuthorPhoto;
            public String AgentIdentityNo;
            public String AgentName;
            /**
             * The Agetnt fields and their accessors share the exact same spelling, so a rename
             * must change field, getter and setter together to keep each pair matched.
             */
            public String AgetntCorporateCardPhoto;
            public String AgetntFacadeCardPhoto;
            public String AgetntMobileNo;
            /**
             * Unlike AuditTime, this date is Object-typed, so its stored form is whatever the
             * caller supplied.
             */
            public Object ApprovalDate;
            public Object AuditAccountID;
            public Object AuditConclusions;
            /**
             * Int status kept beside AuditStatusTxt; the two are set separately, so changing one
             * leaves the other as it was, e.g. setAuditStatus(2) keeps the old text.
             */
            public int AuditStatus;
            public String AuditStatusTxt;
            /**
             * Times such as AuditTime and SubmitAuditTime are kept as text; no parsing, ordering
             * check or time-zone handling happens here.
             */
            public String AuditTime;
            public String BusinesslicensePhoto;
            public String CityID;
            public String CityName;
            public String CompanyAddress;
            public String CompanyType;
            public String CorporateCardPhoto;
            public String DistrictID;
            public String DistrictName;
            public Object Email;
            public String FacadeCardPhoto;
            /**
             * Stored independently of AuditStatus; nothing here clears it when the status changes.
             */
            public String FailReason;
            public String FixedContact;
            public String FixedContactTel;
            /**
             * Int with no range check; any value is kept as given.
             */
            public int FromPlat;
            public String LegalCarNo;
            public String LegalPersonTel;
            public String LegalRepresentative;
            public String MobileNo;
            public String OrganizationCode;
            public String OrganizationId;
            public String OrganizationName;
            public Object ParentId;
            public String ProvinceID;
            public String ProvinceName;
            public Object RegDate;
            public Object RegOrgan;
            /**
             * Double, so fractional values are kept; unset, it reads as 0.0, which cannot be told
             * apart from an explicit zero.
             */
            public double RegisteredCapital;
            public Object Remark;
            /**
             * Int code with no mapping in this class; 0 is both the default and a value a caller
             * can set.
             */
            public int RequestType;
            public Object RoleId;
            public String SocialCreditCode;
            public String SubmitAuditTime;
            /**
             * Object-typed here, while SearchCarrierBean.DataBean.ItemsBean stores a field of the
             * same name as String, so copying between them needs a conversion or cast.
             */
            public Object TaxpayerIdentityNumber;

            public String getAccountID() {
                return AccountID;
            }

            public void setAccountID(String AccountID) {
                this.AccountID = AccountID;
            }

            public Object getAccountInfoModel() {
                return AccountInfoModel;
            }

            public void setAccountInfoModel(Object AccountInfoModel) {
                this.AccountInfoModel = AccountInfoModel;
            }

            public String getAddress() {
                return Address;
            }

            public void setAddress(String Address) {
                this.Address = Address;
            }

            public String getAgentAuthorPhoto() {
                return AgentAuthorPhoto;
            }

            public void setAgentAuthorPhoto(String AgentAuthorPhoto) {
                this.AgentAuthorPhoto = AgentAuthorPhoto;
            }

            public String getAgentIdentityNo() {
                return AgentIdentityNo;
            }

            public void setAgentIdentityNo(String AgentIdentityNo) {
                this.AgentIdentityNo = AgentIdentityNo;
            }

            public String getAgentName() {
                return AgentName;
            }

            public void setAgentName(String AgentName) {
                this.AgentName = AgentName;
            }

            public String getAgetntCorporateCardPhoto() {
                return AgetntCorporateCardPhoto;
            }

            public void setAgetntCorporateCardPhoto(String AgetntCorporateCardPhoto) {
                this.AgetntCorporateCardPhoto = AgetntCorporateCardPhoto;
            }

            public String getAgetntFacadeCardPhoto() {
                return AgetntFacadeCardPhoto;
            }

            public void setAgetntFacadeCardPhoto(String AgetntFacadeCardPhoto) {
                this.AgetntFacadeCardPhoto = AgetntFacadeCardPhoto;
            }

            public String getAgetntMobileNo() {
                return AgetntMobileNo;
            }

            public void setAgetntMobileNo(String AgetntMobileNo) {
                this.AgetntMobileNo = AgetntMobileNo;
            }

            public Object getApprovalDate() {
                return ApprovalDate;
            }

            public void setApprovalDate(Object ApprovalDate) {
                this.ApprovalDate = ApprovalDate;
            }

            public Object getAuditAccountID() {
                return AuditAccountID;
            }

            public void setAuditAccountID(Object AuditAccountID) {
                this.AuditAccountID = AuditAccountID;
            }

            public Object getAuditConclusions() {
                return AuditConclusions;
            }

            public void setAuditConclusions(Object AuditConclusions) {
                this.AuditConclusions = AuditConclusions;
            }

            public int getAuditStatus() {
                return AuditStatus;
            }

            public void setAuditStatus(int AuditStatus) {
                this.AuditStatus = AuditStatus;
            }

            public String getAuditStatusTxt() {
                return AuditStatusTxt;
            }

            public void setAuditStatusTxt(String AuditStatusTxt) {
                this.AuditStatusTxt = AuditStatusTxt;
            }

            public String getAuditTime() {
                return AuditTime;
            }

            public void setAuditTime(String AuditTime) {
                this.AuditTime = AuditTime;
            }

            public String getBusinesslicensePhoto() {
                return BusinesslicensePhoto;
            }

            public void setBusinesslicensePhoto(String BusinesslicensePhoto) {
                this.BusinesslicensePhoto = BusinesslicensePhoto;
            }

            /**
             * ID fields such as CityID, DistrictID and ProvinceID are separate from their name
             * fields; setting an ID does not update the matching name.
             */
            public String getCityID() {
                return CityID;
            }

            public void setCityID(String CityID) {
                this.CityID = CityID;
            }

            public String getCityName() {
                return CityName;
            }

            public void setCityName(String CityName) {
                this.CityName = CityName;
            }

            public String getCompanyAddress() {
                return CompanyAddress;
            }

            public void setCompanyAddress(String CompanyAddress) {
                this.CompanyAddress = CompanyAddress;
            }

            public String getCompanyType() {
                return CompanyType;
            }

            public void setCompanyType(String CompanyType) {
                this.CompanyType = CompanyType;
            }

            public String getCorporateCardPhoto() {
                return CorporateCardPhoto;
            }

            public void setCorporateCardPhoto(String CorporateCardPhoto) {
                this.CorporateCardPhoto = CorporateCardPhoto;
            }

            public String getDistrictID() {
                return DistrictID;
            }

            public void setDistrictID(String DistrictID) {
                this.DistrictID = DistrictID;
            }

            public String getDistrictName() {
                return DistrictName;
            }

            public void setDistrictName(String DistrictName) {
                this.DistrictName = DistrictName;
            }

            public Object getEmail() {
                return Email;
            }

            public void setEmail(Object Email) {
                this.Email = Email;
            }

            public String getFacadeCardPhoto() {
                return FacadeCardPhoto;
            }

            public void setFacadeCardPhoto(String FacadeCardPhoto) {
                this.FacadeCardPhoto = FacadeCardPhoto;
            }

            public String getFailReason() {
                return FailReason;
            }

            public void setFailReason(String FailReason) {
                this.FailReason = FailReason;
            }

            public String getFixedContact() {
                return FixedContact;
            }

            public void setFixedContact(String FixedContact) {
                this.FixedContact = FixedContact;
            }

            public String getFixedContactTel() {
                return FixedContactTel;
            }

            public void setFixedContactTel(String FixedContactTel) {
                this.FixedContactTel = FixedContactTel;
            }

            public int getFromPlat() {
                return FromPlat;
            }

            public void setFromPlat(int FromPlat) {
                this.FromPlat = FromPlat;
            }

            public String getLegalCarNo() {
                return LegalCarNo;
            }

            public void setLegalCarNo(String LegalCarNo) {
                this.LegalCarNo = LegalCarNo;
            }

            public String getLegalPersonTel() {
                return LegalPersonTel;
            }

            public void setLegalPersonTel(String LegalPersonTel) {
                this.LegalPersonTel = LegalPersonTel;
            }

            public String getLegalRepresentative() {
                return LegalRepresentative;
            }

            public void setLegalRepresentative(String LegalRepresentative) {
                this.LegalRepresentative = LegalRepresentative;
            }

            public String getMobileNo() {
                return MobileNo;
            }

            public void setMobileNo(String MobileNo) {
                this.MobileNo = MobileNo;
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

            public String getOrganizationName() {
                return OrganizationName;
            }

            public void setOrganizationName(String OrganizationName) {
                this.OrganizationName = OrganizationName;
            }

            public Object getParentId() {
                return ParentId;
            }

            public void setParentId(Object ParentId) {
                this.ParentId = ParentId;
            }

            public String getProvinceID() {
                return ProvinceID;
            }

            public void setProvinceID(String ProvinceID) {
                this.ProvinceID = ProvinceID;
            }

            public String getProvinceName() {
                return ProvinceName;
            }

            public void setProvinceName(String ProvinceName) {
                this.ProvinceName = ProvinceName;
            }

            public Object getRegDate() {
                return RegDate;
            }

            public void setRegDate(Object RegDate) {
                this.RegDate = RegDate;
            }

            public Object getRegOrgan() {
                return RegOrgan;
            }

            public void setRegOrgan(Object RegOrgan) {
                this.RegOrgan = RegOrgan;
            }

            public double getRegisteredCapital() {
                return RegisteredCapital;
            }

            public void setRegisteredCapital(double RegisteredCapital) {
                this.RegisteredCapital = RegisteredCapital;
            }

            public Object getRemark() {
                return Remark;
            }

            public void setRemark(Object Remark) {
                this.Remark = Remark;
            }

            public int getRequestType() {
                return RequestType;
            }

            public void setRequestType(int RequestType) {
                this.RequestType = RequestType;
            }

            public Object getRoleId() {
                return RoleId;
            }

            public void setRoleId(Object RoleId) {
                this.RoleId = RoleId;
            }

            public String getSocialCreditCode() {
                return SocialCreditCode;
            }

            public void setSocialCreditCode(String SocialCreditCode) {
                this.SocialCreditCode = SocialCreditCode;
            }

            public String getSubmitAuditTime() {
                return SubmitAuditTime;
            }

            public void setSubmitAuditTime(String SubmitAuditTime) {
                this.SubmitAuditTime = SubmitAuditTime;
            }

            /**
             * Returns Object, so callers get whatever was stored, possibly null or a non-string
             * value.
             */
            public Object getTaxpayerIdentityNumber() {
                return TaxpayerIdentityNumber;
            }

            public void setTaxpayerIdentityNumber(Object TaxpayerIdentityNumber) {
                this.TaxpayerIdentityNumber = TaxpayerIdentityNumber;
            }
        }
    }
}
