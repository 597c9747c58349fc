/*
 * Holds a response-style record with a code, message, success flag, record count and version
 * strings, plus one nested MoneyData holding account details such as balance, status and creation
 * time. Every field is public and also has a getter and setter that only reads or assigns it, so
 * callers can use either way and nothing is validated or converted.
 */
package com.ixlerex.owner.pay.model;

public class AccountMoney {

    public String Code;
    public String Message;
    public String consignmentId;
    /**
     * Nested account details. This stays null until it is set, so callers should check it before
     * reading MoneyData fields.
     */
    public MoneyData Data;
    public String VersionName;
    public String VersionSize;
    /**
     * Primitive flag, so a new instance reads as false until it is assigned.
     */
    public boolean Success;
    /**
     * Primitive count that starts at 0. Nothing here ties it to Data, which holds a single
     * MoneyData rather than a list.
     */
    public int recordsTotals;

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getConsignmentId() {
        return consignmentId;
    }

    public void setConsignmentId(String consignmentId) {
        this.consignmentId = consignmentId;
    }

    public MoneyData getData() {
        return Data;
    }

    public void setData(MoneyData Data) {
        this.Data = Data;
    }

    public String getVersionName() {
        return VersionName;
    }

    public void setVersionName(String VersionName) {
        this.VersionName = VersionName;
    }

    public String getVersionSize() {
        return VersionSize;
    }

    public void setVersionSize(String VersionSize) {
        this.VersionSize = VersionSize;
    }

    /**
     * Uses the is prefix, so JavaBeans introspection reports this property as success.
     */
    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public int getRecordsTotals() {
        return recordsTotals;
    }

    public void setRecordsTotals(int recordsTotals) {
        this.recordsTotals = recordsTotals;
    }

    /**
     * Static nested class, so instances need no enclosing AccountMoney and can be built or held on
     * their own.
     */
    public static class MoneyData {

        public String CreateTime;
        public String Id;
        public String OrganizationCode;
        public String AccountID;
        public String AccountType;
        public String BoundPhoneNumber;
        public String PaymentPassword;
        /**
         * Balance is kept as text, so arithmetic or comparison needs parsing first. This class
         * never checks its format.
         */
        public String AccountBalance;
        /**
         * Primitive int that defaults to 0 when never set. The class gives its values no meaning.
         */
        public int Status;
        public String Version;
        public boolean IsUpdatePwd;
        /**
         * A second creation-time string kept next to CreateTime. Neither is derived from the other
         * here, so each must be set separately.
         */
        public String CreateTime_str;

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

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

        public String getAccountID() {
            return AccountID;
        }

        public void setAccountID(String AccountID) {
            this.AccountID = AccountID;
        }

        public String getAccountType() {
            return AccountType;
        }

        public void setAccountType(String AccountType) {
            this.AccountType = AccountType;
        }

        public String getBoundPhoneNumber() {
            return BoundPhoneNumber;
        }

        public void setBoundPhoneNumber(String BoundPhoneNumber) {
            this.BoundPhoneNumber = BoundPhoneNumber;
        }

        public String getPaymentPassword() {
            return PaymentPassword;
        }

        public void setPaymentPassword(String PaymentPassword) {
            this.PaymentPassword = PaymentPassword;
        }

        public String getAccountBalance() {
            return AccountBalance;
        }

        public void setAccountBalance(String AccountBalance) {
            this.AccountBalance = AccountBalance;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getVersion() {
            return Version;
        }

        public void setVersion(String Version) {
            this.Version = Version;
        }

        /**
         * Uses the get prefix on a boolean, so JavaBeans introspection sees a property named
         * isUpdatePwd, unlike isSuccess, which maps to success.
         */
        public boolean getIsUpdatePwd() {
            return IsUpdatePwd;
        }

        public void setIsUpdatePwd(boolean IsUpdatePwd) {
            this.IsUpdatePwd = IsUpdatePwd;
        }

        public String getCreateTime_str() {
            return CreateTime_str;
        }

        public void setCreateTime_str(String CreateTime_str) {
            this.CreateTime_str = CreateTime_str;
        }
    }
}
