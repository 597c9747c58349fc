/*
 * Holds a single goods record, not a list: name, piece count, weight, volume and unit price, with
 * consignment, order and transport ids. It also has several Object-typed store and batch fields
 * and a nested GoodsLinkInfoModelBean. Each accessor reads or writes its public field with no
 * checks, and no value is derived from another.
 */
package com.ixlerex.owner.bean;

import java.util.List;

public class GoodsModelListBean {

    public String Id;
    public String ConsignmentId;
    public String GoodsName;
    /**
     * PiecesNumber, Weight, Volume and UnitPrice are stored as given, and no total is computed.
     * For example, 4 pieces at UnitPrice 2.5 leaves no 10 anywhere unless a caller works it out.
     */
    public int PiecesNumber;
    public double Weight;
    public double Volume;
    public double UnitPrice;
    public String TransportGoodsId;
    public String OrderId;
    public String CreateTime;

        /**
         * StoreId, StoreHouseModel, BatchNumber, LoadingAddress and ManufacturerId are
         * Object-typed and null until set. Readers get no compile-time type and must check or
         * cast.
         */
        public Object StoreId;

        public Object StoreHouseModel;

        public Object BatchNumber;

        /**
         * LossRate is a primitive double starting at 0.0, independent of the LossRate in
         * GoodsType's DataBean.
         */
        public double LossRate;

        public Object LoadingAddress;

        public Object ManufacturerId;

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public Object getStoreId() {
        return StoreId;
    }

    public void setStoreId(Object storeId) {
        StoreId = storeId;
    }

    public Object getStoreHouseModel() {
        return StoreHouseModel;
    }

    public void setStoreHouseModel(Object storeHouseModel) {
        StoreHouseModel = storeHouseModel;
    }

    public Object getBatchNumber() {
        return BatchNumber;
    }

    public void setBatchNumber(Object batchNumber) {
        BatchNumber = batchNumber;
    }

    public double getLossRate() {
        return LossRate;
    }

    public void setLossRate(double lossRate) {
        LossRate = lossRate;
    }

    public Object getLoadingAddress() {
        return LoadingAddress;
    }

    public void setLoadingAddress(Object loadingAddress) {
        LoadingAddress = loadingAddress;
    }

    public Object getManufacturerId() {
        return ManufacturerId;
    }

    public void setManufacturerId(Object manufacturerId) {
        ManufacturerId = manufacturerId;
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

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String GoodsName) {
        this.GoodsName = GoodsName;
    }

    public int getPiecesNumber() {
        return PiecesNumber;
    }

    public void setPiecesNumber(int PiecesNumber) {
        this.PiecesNumber = PiecesNumber;
    }

    public double getWeight() {
        return Weight;
    }

    public void setWeight(double Weight) {
        this.Weight = Weight;
    }

    public double getVolume() {
        return Volume;
    }

    public void setVolume(double Volume) {
        this.Volume = Volume;
    }

    public double getUnitPrice() {
        return UnitPrice;
    }

    public void setUnitPrice(double UnitPrice) {
        this.UnitPrice = UnitPrice;
    }

    public String getTransportGoodsId() {
        return TransportGoodsId;
    }

    public void setTransportGoodsId(String TransportGoodsId) {
        this.TransportGoodsId = TransportGoodsId;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    /**
     * CreateTime_str is a second String beside CreateTime with its own setter, and neither is
     * derived from the other.
     */
    public String     CreateTime_str;
    /**
     * The linked record repeats ConsignmentId and OrderId in its own fields, and nothing here
     * checks that they match this record's values.
     */
    public GoodsLinkInfoModelBean GoodsLinkInfoModel;
    /**
     * Declared List<?>, so any list type can be stored. Elements come back as Object, and only
     * null can be added through this type.
     */
    public List<?> GoodsAttributesList;

    public String getCreateTime_str() {
        return CreateTime_str;
    }

    public void setCreateTime_str(String createTime_str) {
        CreateTime_str = createTime_str;
    }

    public GoodsLinkInfoModelBean getGoodsLinkInfoModel() {
        return GoodsLinkInfoModel;
    }

    public void setGoodsLinkInfoModel(GoodsLinkInfoModelBean goodsLinkInfoModel) {
        GoodsLinkInfoModel = goodsLinkInfoModel;
    }

    public List<?> getGoodsAttributesList() {
        return GoodsAttributesList;
    }

    public void setGoodsAttributesList(List<?> goodsAttributesList) {
        GoodsAttributesList = goodsAttributesList;
    }
}
