/*
 * Wraps one WebViewContent in the same Code, Message, Success and recordsTotal status block that
 * TaskProgressBean puts around a list. WebViewContent carries an id, a numeric type and an account
 * type each paired with a name string, two creation-time strings, an enabled flag, a remark and a
 * Content string. Every field is public with a plain getter and setter, and no method converts or
 * validates anything.
 */
package com.ixlerex.owner.bean;

public class WebViewData {

    public int Code;
    public String Message;
    public boolean Success;
    public int recordsTotal;
    /**
     * Data is a single object, not a list, and stays null until set, so a caller reading through
     * getData() needs it to be present.
     */
    public WebViewContent Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }

    public int getRecordsTotal() {
        return recordsTotal;
    }

    public void setRecordsTotal(int recordsTotal) {
        this.recordsTotal = recordsTotal;
    }

    public WebViewContent getData() {
        return Data;
    }

    public void setData(WebViewContent data) {
        Data = data;
    }

    /**
     * Static nested class, so it can be created and filled without an outer WebViewData.
     */
    public static class WebViewContent {

        public String Id;
        /**
         * TypeId and TypeName, like AccountType and AccountTypeName, are stored separately;
         * nothing keeps a name in step with its id.
         */
        public int TypeId;
        public String TypeName;
        public int AccountType;
        public String AccountTypeName;
        /**
         * CreateTimeString and CreateTime are both Strings and are set independently; neither is
         * parsed or formatted here.
         */
        public String CreateTimeString;
        public String CreateTime;
        public boolean IsEnabled;
        public String Remark;
        public String Content;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public int getTypeId() {
            return TypeId;
        }

        public void setTypeId(int TypeId) {
            this.TypeId = TypeId;
        }

        public String getTypeName() {
            return TypeName;
        }

        public void setTypeName(String TypeName) {
            this.TypeName = TypeName;
        }

        public int getAccountType() {
            return AccountType;
        }

        public void setAccountType(int AccountType) {
            this.AccountType = AccountType;
        }

        public String getAccountTypeName() {
            return AccountTypeName;
        }

        public void setAccountTypeName(String AccountTypeName) {
            this.AccountTypeName = AccountTypeName;
        }

        public String getCreateTimeString() {
            return CreateTimeString;
        }

        public void setCreateTimeString(String CreateTimeString) {
            this.CreateTimeString = CreateTimeString;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        /**
         * The getter name follows the bean pattern of putting "is" in front of the field name
         * IsEnabled.
         */
        public boolean isIsEnabled() {
            return IsEnabled;
        }

        public void setIsEnabled(boolean IsEnabled) {
            this.IsEnabled = IsEnabled;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getContent() {
            return Content;
        }

        /**
         * Content is stored as given; this class neither parses nor escapes it.
         */
        public void setContent(String Content) {
            this.Content = Content;
        }
    }
}
