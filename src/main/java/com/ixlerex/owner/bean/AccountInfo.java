/*
 * Holds one account record as plain mutable state. The outer object carries a success flag, a
 * numeric code, a message, a total count and a single DataBean. DataBean holds the account's own
 * fields plus two typed nested beans: one for audit details and one for the organization. Data
 * moves only by assignment: each getter returns its field and each setter stores its argument,
 * with no validation, copying or derived values. Because every field is also public, code may skip
 * the accessors and both routes see the same state. No call order is required; unset references
 * stay null, numbers 0 and flags false.
 */
package com.ixlerex.owner.bean;

/**
 * With only the implicit constructor and Java's default field values, a new instance reports
 * isSuccess() false, getCode() 0, getMessage() null, getData() null and getRecordsTotal() 0 until
 * something is assigned.
 */
public class AccountInfo {

    /**
     * Success and Code are stored independently, and nothing here derives or checks one from the
     * other, so a true flag can sit beside any Code value.
     */
    public boolean Success;
    public int Code;
    public String Message;
    /**
     * A single DataBean rather than a list; it is null until assigned, so readers must check it
     * before reaching nested values such as AuditModel or SysOrganizationModel.
     */
    public DataBean Data;
    /**
     * The only lowercase field of the outer class; it is not counted from Data, which holds at
     * most one record, so it reads back exactly what was last assigned.
     */
    public int recordsTotal;

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public int getRecordsTotal() {
        return recordsTotal;
    }

    public void setRecordsTotal(int recordsTotal) {
        this.recordsTotal = recordsTotal;
    }

    /**
     * Static nested class, so it can be created without an AccountInfo instance;
     * CarrierCarListBean has its own DataBean with the same simple name, so code using both must
     * qualify at least one.
     */
    public static class DataBean {

        public String AccountID;
        public String CreateDate;
        /**
         * Typed as Object, so it accepts any value; a caller must test the runtime type before
         * using it as anything more specific, and it is null when never set.
         */
        public Object LogoTextShow;
        /**
         * AccountType and AccountType_Str are separate fields; nothing in this class keeps the
         * text in step with the number, so changing one leaves the other unchanged.
         */
        public int AccountType;
        public String AccountType_Str;
        /**
         * An int rather than a boolean, so any integer can be stored; this class defines no
         * meaning for particular values and an unset field reads 0.
         */
        public int IsEnable;
        public String EmpID;
        public String EmpName;
        public String MobileNo;
        /**
         * Password and NewPassword are independent public Strings; setting NewPassword does not
         * touch Password, and both remain readable through the field or getter.
         */
        public String Password;
        public String NewPassword;
        public int Status;
        public String IDNumber;
        public String Name;
        /**
         * The same name exists in SysOrganizationModelBean; the two copies are not linked, so code
         * that updates one must update the other if both are read.
         */
        public String OrganizationCode;
        /**
         * AuditModelBean has its own AuditStatus; the two are not synchronised here, so they can
         * disagree after only one is assigned.
         */
        public int AuditStatus;
        public boolean IsSys;
        public boolean ChangePassword;
        /**
         * One of only two typed nested references in DataBean, the other being
         * SysOrganizationModel; the remaining model-like fields are plain Object.
         */
        public AuditModelBean AuditModel;
        /**
         * Nine role flags stored independently; the class does not require exactly one to be true,
         * so any combination is possible, including all false on a new instance.
         */
        public boolean isDriver;
        public boolean isOperator;
        public boolean isPlatform;
        public boolean isShipperOfficer;
        public boolean isShipper;
        public boolean isCarrierOfficer;
        public boolean isCarrier;
        public boolean isCargoOwnerManager;
        public boolean isCargoOwner;
        /**
         * Object-typed like RoleId, RoleModel, RoleName and the two audit apply models below; any
         * value fits, so users must check for null and cast after testing the runtime type.
         */
        public Object openid;
        public String CreateDate_str;
        public String Sex;
        public String Remark;
        public String PhoneKey;
        public int TerminalType;
        public Object CarrierAuditApplyModel;
        /**
         * Declared as String, but its getter returns it as Object.
         */
        public String OrganizationName;
        public Object RoleId;
        public Object RoleModel;
        public Object RoleName;
        public Object ShipperAuditApplyModel;
        /**
         * Null until assigned; reading organization details requires a null check on this
         * reference first.
         */
        public SysOrganizationModelBean SysOrganizationModel;
        public String Photo;

        public String getAccountID() {
            return AccountID;
        }

        public void setAccountID(String AccountID) {
            this.AccountID = AccountID;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public Object getLogoTextShow() {
            return LogoTextShow;
        }

        public void setLogoTextShow(Object LogoTextShow) {
            this.LogoTextShow = LogoTextShow;
        }

        public int getAccountType() {
            return AccountType;
        }

        public void setAccountType(int AccountType) {
            this.AccountType = AccountType;
        }

        public String getAccountType_Str() {
            return AccountType_Str;
        }

        public void setAccountType_Str(String AccountType_Str) {
            this.AccountType_Str = AccountType_Str;
        }

        public int getIsEnable() {
            return IsEnable;
        }

        public void setIsEnable(int IsEnable) {
            this.IsEnable = IsEnable;
        }

        public String getEmpID() {
            return EmpID;
        }

        public void setEmpID(String EmpID) {
            this.EmpID = EmpID;
        }

        public String getEmpName() {
            return EmpName;
        }

        public void setEmpName(String EmpName) {
            this.EmpName = EmpName;
        }

        public String getMobileNo() {
            return MobileNo;
        }

        public void setMobileNo(String MobileNo) {
            this.MobileNo = MobileNo;
        }

        public String getPassword() {
            return Password;
        }

        public void setPassword(String Password) {
            this.Password = Password;
        }

        public String getNewPassword() {
            return NewPassword;
        }

        public void setNewPassword(String NewPassword) {
            this.NewPassword = NewPassword;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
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

        public String getOrganizationCode() {
            return OrganizationCode;
        }

        public void setOrganizationCode(String OrganizationCode) {
            this.OrganizationCode = OrganizationCode;
        }

        public int getAuditStatus() {
            return AuditStatus;
        }

        public void setAuditStatus(int AuditStatus) {
            this.AuditStatus = AuditStatus;
        }

        /**
         * Boolean getters here are "is" plus the field name, and because this field is already
         * named IsSys the result is isIsSys.
         */
        public boolean isIsSys() {
            return IsSys;
        }

        public void setIsSys(boolean IsSys) {
            this.IsSys = IsSys;
        }

        public boolean isChangePassword() {
            return ChangePassword;
        }

        public void setChangePassword(boolean ChangePassword) {
            this.ChangePassword = ChangePassword;
        }

        public AuditModelBean getAuditModel() {
            return AuditModel;
        }

        public void setAuditModel(AuditModelBean AuditModel) {
            this.AuditModel = AuditModel;
        }

        /**
         * The field already begins with "is", so the getter becomes isIsDriver while the setter is
         * setIsDriver; the same doubled form is used for every role flag below.
         */
        public boolean isIsDriver() {
            return isDriver;
        }

        public void setIsDriver(boolean isDriver) {
            this.isDriver = isDriver;
        }

        public boolean isIsOperator() {
            return isOperator;
        }

        public void setIsOperator(boolean isOperator) {
            this.isOperator = isOperator;
        }

        public boolean isIsPlatform() {
            return isPlatform;
        }

        public void setIsPlatform(boolean isPlatform) {
            this.isPlatform = isPlatform;
        }

        public boolean isIsShipperOfficer() {
            return isShipperOfficer;
        }

        public void setIsShipperOfficer(boolean isShipperOfficer) {
            this.isShipperOfficer = isShipperOfficer;
        }

        public boolean isIsShipper() {
            return isShipper;
        }

        public void setIsShipper(boolean isShipper) {
            this.isShipper = isShipper;
        }

        public boolean isIsCarrierOfficer() {
            return isCarrierOfficer;
        }

        public void setIsCarrierOfficer(boolean isCarrierOfficer) {
            this.isCarrierOfficer = isCarrierOfficer;
        }

        public boolean isIsCarrier() {
            return isCarrier;
        }

        public void setIsCarrier(boolean isCarrier) {
            this.isCarrier = isCarrier;
        }

        public boolean isIsCargoOwnerManager() {
            return isCargoOwnerManager;
        }

        public void setIsCargoOwnerManager(boolean isCargoOwnerManager) {
            this.isCargoOwnerManager = isCargoOwnerManager;
        }

        public boolean isIsCargoOwner() {
            return isCargoOwner;
        }

        public void setIsCargoOwner(boolean isCargoOwner) {
            this.isCargoOwner = isCargoOwner;
        }

        public Object getOpenid() {
            return openid;
        }

        public void setOpenid(Object openid) {
            this.openid = openid;
        }

        public String getCreateDate_str() {
            return CreateDate_str;
        }

        public void setCreateDate_str(String CreateDate_str) {
            this.CreateDate_str = CreateDate_str;
        }

        public String getSex() {
            return Sex;
        }

        public void setSex(String Sex) {
            this.Sex = Sex;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getPhoneKey() {
            return PhoneKey;
        }

        public void setPhoneKey(String PhoneKey) {
            this.PhoneKey = PhoneKey;
        }

        public int getTerminalType() {
            return TerminalType;
        }

        public void setTerminalType(int TerminalType) {
            this.TerminalType = TerminalType;
        }

        public Object getCarrierAuditApplyModel() {
            return CarrierAuditApplyModel;
        }

        public void setCarrierAuditApplyModel(Object CarrierAuditApplyModel) {
            this.CarrierAuditApplyModel = CarrierAuditApplyModel;
        }

        /**
         * Returns the String field under the static type Object, so a caller wanting text must
         * cast it or call toString, while setOrganizationName still accepts only a String.
         */
        public Object getOrganizationName() {
            return OrganizationName;
        }

        public void setOrganizationName(String OrganizationName) {
            this.OrganizationName = OrganizationName;
        }

        public Object getRoleId() {
            return RoleId;
        }

        public void setRoleId(Object RoleId) {
            this.RoleId = RoleId;
        }

        public Object getRoleModel() {
            return RoleModel;
        }

        public void setRoleModel(Object RoleModel) {
            this.RoleModel = RoleModel;
        }

        public Object getRoleName() {
            return RoleName;
        }

        public void setRoleName(Object RoleName) {
            this.RoleName = RoleName;
        }

        public Object getShipperAuditApplyModel() {
            return ShipperAuditApplyModel;
        }

        public void setShipperAuditApplyModel(Object ShipperAuditApplyModel) {
            this.ShipperAuditApplyModel = ShipperAuditApplyModel;
        }

        public SysOrganizationModelBean getSysOrganizationModel() {
            return SysOrganizationModel;
        }

        public void setSysOrganizationModel(SysOrganizationModelBean SysOrganizationModel) {
            this.SysOrganizationModel = SysOrganizationModel;
        }

        public String getPhoto() {
            return Photo;
        }

        public void setPhoto(String Photo) {
            this.Photo = Photo;
        }

        /**
         * Static nested bean for audit details. It repeats AccountID, Name, IDNumber, MobileNo,
         * Sex, AuditStatus and IsEnable from DataBean, and no code here copies values between the
         * two copies.
         */
        public static class AuditModelBean {

            public String AuditID;
            public String AccountID;
            public String Name;
            public String IDNumber;
            public String MobileNo;
            public String Sex;
            /**
             * IDPicture and IDPictureBack are Strings, while HandIDPhoto, DriverPhoto and
             * DriverLicensePicBak are Object, so picture fields do not share one type.
             */
            public String IDPicture;
            public String IDPictureBack;
            public Object HandIDPhoto;
            public int AuditStatus;
            /**
             * Stored separately from AuditStatus; nothing maps the number to this text, so each
             * must be set on its own.
             */
            public String AuditStatusText;
            public Object FailReason;
            /**
             * Times are kept as text; nothing here parses them, so comparing two of them compares
             * strings, not instants.
             */
            public String SubmitAuditTime;
            public String AuditTime;
            public Object AuditAccountID;
            public Object AuditConclusions;
            public int IsEnable;
            public String DriverLicensePicture;
            public String DriverLicenseType;
            public Object DriverPhoto;
            public Object DriverLicensePicBak;
            public int FromPlat;
            /**
             * An untyped Object rather than a DataBean, so nothing here forms a typed link back to
             * the owning account.
             */
            public Object AccountInfoModel;
            public String InductionCertificate;

            public String getAuditID() {
                return AuditID;
            }

            public void setAuditID(String AuditID) {
                this.AuditID = AuditID;
            }

            public String getAccountID() {
                return AccountID;
            }

            public void setAccountID(String AccountID) {
                this.AccountID = AccountID;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getIDNumber() {
                return IDNumber;
            }

            public void setIDNumber(String IDNumber) {
                this.IDNumber = IDNumber;
            }

            public String getMobileNo() {
                return MobileNo;
            }

            public void setMobileNo(String MobileNo) {
                this.MobileNo = MobileNo;
            }

            public String getSex() {
                return Sex;
            }

            public void setSex(String Sex) {
                this.Sex = Sex;
            }

            public String getIDPicture() {
                return IDPicture;
            }

            public void setIDPicture(String IDPicture) {
                this.IDPicture = IDPicture;
            }

            public String getIDPictureBack() {
                return IDPictureBack;
            }

            public void setIDPictureBack(String IDPictureBack) {
                this.IDPictureBack = IDPictureBack;
            }

            public Object getHandIDPhoto() {
                return HandIDPhoto;
            }

            /**
             * The parameter differs from the field only in case, and Java names are
             * case-sensitive, so the bare assignment writes the field; a parameter spelled exactly
             * like the field would need this. to avoid assigning to itself.
             */
            public void setHandIDPhoto(Object handIDPhoto) {
                HandIDPhoto = handIDPhoto;
            }

            public int getAuditStatus() {
                return AuditStatus;
            }

            public void setAuditStatus(int AuditStatus) {
                this.AuditStatus = AuditStatus;
            }

            public String getAuditStatusText() {
                return AuditStatusText;
            }

            public void setAuditStatusText(String AuditStatusText) {
                this.AuditStatusText = AuditStatusText;
            }

            public Object getFailReason() {
                return FailReason;
            }

            public void setFailReason(Object FailReason) {
                this.FailReason = FailReason;
            }

            public String getSubmitAuditTime() {
                return SubmitAuditTime;
            }

            public void setSubmitAuditTime(String submitAuditTime) {
                SubmitAuditTime = submitAuditTime;
            }

            public String getAuditTime() {
                return AuditTime;
            }

            public void setAuditTime(String AuditTime) {
                this.AuditTime = AuditTime;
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

            public int getIsEnable() {
                return IsEnable;
            }

            public void setIsEnable(int IsEnable) {
                this.IsEnable = IsEnable;
            }

            public String getDriverLicensePicture() {
                return DriverLicensePicture;
            }

            public void setDriverLicensePicture(String DriverLicensePicture) {
                this.DriverLicensePicture = DriverLicensePicture;
            }

            public String getDriverLicenseType() {
                return DriverLicenseType;
            }

            public void setDriverLicenseType(String driverLicenseType) {
                DriverLicenseType = driverLicenseType;
            }

            public Object getDriverPhoto() {
                return DriverPhoto;
            }

            public void setDriverPhoto(Object driverPhoto) {
                DriverPhoto = driverPhoto;
            }

            public Object getDriverLicensePicBak() {
                return DriverLicensePicBak;
            }

            public void setDriverLicensePicBak(Object DriverLicensePicBak) {
                this.DriverLicensePicBak = DriverLicensePicBak;
            }

            public int getFromPlat() {
                return FromPlat;
            }

            public void setFromPlat(int FromPlat) {
                this.FromPlat = FromPlat;
            }

            public Object getAccountInfoModel() {
                return AccountInfoModel;
            }

            public void setAccountInfoModel(Object AccountInfoModel) {
                this.AccountInfoModel = AccountInfoModel;
            }

            public String getInductionCertificate() {
                return InductionCertificate;
            }

            public void setInductionCertificate(String inductionCertificate) {
                InductionCertificate = inductionCertificate;
            }
        }

        /**
         * Static nested bean for organization details; its Name and OrganizationCode are not tied
         * to DataBean's OrganizationName and OrganizationCode.
         */
        public static class SysOrganizationModelBean {

            public String OrganizationCode;
            public String Name;
            /**
             * The numeric OrganizationType, OrganizationTypeName and OrganizationTypeColorName are
             * three separate fields that are not derived from each other.
             */
            public int OrganizationType;
            public String OrganizationId;
            public String OrganizationTypeName;
            public String OrganizationTypeColorName;
            /**
             * City, province and district each have an id and a name field, stored separately
             * without any lookup between them.
             */
            public String CityId;
            public String CityName;
            public String ProvinceId;
            public String ProvinceName;
            public String DistrictId;
            public String DistrictName;
            public String Address;
            /**
             * ParentId and ParentOrganizationCode are separate fields, and no code here resolves
             * either to another instance.
             */
            public String ParentId;
            /**
             * An int, so only whole numbers fit; converting a fractional value needs an explicit
             * cast that truncates toward zero, for example (int) 2.7 gives 2.
             */
            public int CompensateProportion;
            public String Comment;
            public String Contact;
            public String ContactTel;
            public String CreateTime;
            public String CreateUserId;
            public Object MemberAccountModel;
            public String LogoText;
            public String TaxpayerIdentityNumber;
            public boolean IsSys;
            /**
             * Defaults to 0, and no code here sorts by it, so any ordering depends on its users.
             */
            public int DisplayOrder;
            public String ParentOrganizationCode;
            public String getOrganizationCode() {
                return OrganizationCode;
            }

            public void setOrganizationCode(String OrganizationCode) {
                this.OrganizationCode = OrganizationCode;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public int getOrganizationType() {
                return OrganizationType;
            }

            public void setOrganizationType(int OrganizationType) {
                this.OrganizationType = OrganizationType;
            }

            public String getOrganizationId() {
                return OrganizationId;
            }

            public void setOrganizationId(String OrganizationId) {
                this.OrganizationId = OrganizationId;
            }

            public String getOrganizationTypeName() {
                return OrganizationTypeName;
            }

            public void setOrganizationTypeName(String OrganizationTypeName) {
                this.OrganizationTypeName = OrganizationTypeName;
            }

            public String getOrganizationTypeColorName() {
                return OrganizationTypeColorName;
            }

            public void setOrganizationTypeColorName(String OrganizationTypeColorName) {
                this.OrganizationTypeColorName = OrganizationTypeColorName;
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

            public String getAddress() {
                return Address;
            }

            public void setAddress(String Address) {
                this.Address = Address;
            }

            public String getParentId() {
                return ParentId;
            }

            public void setParentId(String ParentId) {
                this.ParentId = ParentId;
            }

            public int getCompensateProportion() {
                return CompensateProportion;
            }

            public void setCompensateProportion(int CompensateProportion) {
                this.CompensateProportion = CompensateProportion;
            }

            public String getComment() {
                return Comment;
            }

            public void setComment(String Comment) {
                this.Comment = Comment;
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

            public Object getMemberAccountModel() {
                return MemberAccountModel;
            }

            public void setMemberAccountModel(Object MemberAccountModel) {
                this.MemberAccountModel = MemberAccountModel;
            }

            public String getLogoText() {
                return LogoText;
            }

            public void setLogoText(String LogoText) {
                this.LogoText = LogoText;
            }

            public String getTaxpayerIdentityNumber() {
                return TaxpayerIdentityNumber;
            }

            public void setTaxpayerIdentityNumber(String TaxpayerIdentityNumber) {
                this.TaxpayerIdentityNumber = TaxpayerIdentityNumber;
            }

            public boolean isIsSys() {
                return IsSys;
            }

            public void setIsSys(boolean IsSys) {
                this.IsSys = IsSys;
            }

            public int getDisplayOrder() {
                return DisplayOrder;
            }

            public void setDisplayOrder(int DisplayOrder) {
                this.DisplayOrder = DisplayOrder;
            }

            public String getParentOrganizationCode() {
                return ParentOrganizationCode;
            }

            /**
             * Assigns without this. because the parameter's lowercase first letter keeps it
             * distinct from the field.
             */
            public void setParentOrganizationCode(String parentOrganizationCode) {
                ParentOrganizationCode = parentOrganizationCode;
            }
        }
    }
}
