/*
 * Models one message entry shared by every list in MessageBean.MessageData: ids, title and content
 * text, a mobile number, an organization code, an add time kept as a string, a type code and a
 * read flag. Each accessor only reads or overwrites its field.
 */
package com.ixlerex.owner.bean;

public class MessageItemBean {

    public String Id;
    public String ConsignmentId;
    /**
     * driverId is the only field starting lower-case, but its accessors still use the getDriverId
     * and setDriverId form.
     */
    public String driverId;
    public String Title;
    public String Content;
    /**
     * DriverState is a bare int code with no constants here, and it reads 0 when unset.
     */
    public int DriverState;
    public String MobileNo;
    public String OrganizationCode;
    public String AddTime;
    /**
     * MessageType is an int code with no constants or range check here; any int is accepted, and 0
     * is the unset default.
     */
    public int MessageType;
    /**
     * For this boolean the getter is isIsRead, built from the is prefix plus the field name, so
     * JavaBeans tools see the property as isRead. Its default is false, so an entry whose flag was
     * never set reads as unread.
     */
    public boolean IsRead;

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getConsignmentId() {
        return ConsignmentId;
    }

    public void setConsignmentId(String ConsignmentId) {
        this.ConsignmentId = ConsignmentId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public int getDriverState() {
        return DriverState;
    }

    public void setDriverState(int DriverState) {
        this.DriverState = DriverState;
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

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String AddTime) {
        this.AddTime = AddTime;
    }

    public int getMessageType() {
        return MessageType;
    }

    public void setMessageType(int messageType) {
        MessageType = messageType;
    }

    public boolean isIsRead() {
        return IsRead;
    }

    public void setIsRead(boolean read) {
        IsRead = read;
    }
}
