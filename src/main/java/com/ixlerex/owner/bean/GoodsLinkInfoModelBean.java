/*
 * Holds one link record that ties an address, consignment, order, goods item and member together
 * by String ids, plus the member's name, phone and address text. GoodsModelListBean holds one of
 * these in its GoodsLinkInfoModel field. Getters and setters pass values straight through.
 */
package com.ixlerex.owner.bean;

public class GoodsLinkInfoModelBean {


    /**
     * Every field is a String, so each reads null until set and ids must be compared with equals.
     */
    public String Id;
    /**
     * AdreessId, Adreess and MenberTel are used with these exact spellings by their accessors, so
     * callers must match them.
     */
    public String AdreessId;
    public String ConsignmentId;
    public String OrderId;
    public String GoodId;
    public String MenberTel;
    public String MemberId;
    public String Adreess;
    public String MemberName;
    /**
     * CreateTime stays a String, and nothing here parses it.
     */
    public String CreateTime;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getAdreessId() {
        return AdreessId;
    }

    public void setAdreessId(String AdreessId) {
        this.AdreessId = AdreessId;
    }

    public String getConsignmentId() {
        return ConsignmentId;
    }

    public void setConsignmentId(String ConsignmentId) {
        this.ConsignmentId = ConsignmentId;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String OrderId) {
        this.OrderId = OrderId;
    }

    public String getGoodId() {
        return GoodId;
    }

    public void setGoodId(String GoodId) {
        this.GoodId = GoodId;
    }

    public String getMenberTel() {
        return MenberTel;
    }

    public void setMenberTel(String MenberTel) {
        this.MenberTel = MenberTel;
    }

    public String getMemberId() {
        return MemberId;
    }

    public void setMemberId(String MemberId) {
        this.MemberId = MemberId;
    }

    public String getAdreess() {
        return Adreess;
    }

    public void setAdreess(String Adreess) {
        this.Adreess = Adreess;
    }

    public String getMemberName() {
        return MemberName;
    }

    public void setMemberName(String MemberName) {
        this.MemberName = MemberName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }
}
