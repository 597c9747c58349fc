/*
 * Holds a list result: an outer envelope of Code, Success, Message and recordsTotal wraps a
 * DataBean that carries two counts, an untyped TotalInfo value and a list of ItemsBean rows. Each
 * accessor just returns or assigns its public field, so there is no validation and no order of
 * calls, and unset fields keep Java defaults (0, 0.0, false or null).
 */
package com.ixlerex.owner.bean;

import java.util.List;

/**
 * The envelope has the same five fields as OrderDetailBean, but its Data is this file's own
 * DataBean rather than OrderDetailBean.DataBean. A value of one type cannot be stored in the
 * other's Data.
 */
public class OrderSendBean {

    public int Code;
    public boolean Success;
    public String Message;
    public DataBean Data;
    /**
     * recordsTotal and the nested TotalRecordCount are separate ints with separate setters.
     * Setting one leaves the other at its own value.
     */
    public int recordsTotal;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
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

    public static class DataBean {

        /**
         * Independent of Items.size(), and nothing here keeps the two equal. For example, an Items
         * list of 10 rows can sit next to a TotalRecordCount of 250 if those are the values set.
         */
        public int TotalRecordCount;
        public int NonReadCount;
        /**
         * Declared as Object, so any value or null can be stored. A caller must check the runtime
         * type before casting, because a wrong cast fails with ClassCastException at the caller.
         */
        public Object TotalInfo;
        /**
         * Null until set, so callers need a null check before iterating. getItems returns the same
         * list object, so adding or removing through it changes this DataBean's contents.
         */
        public List<ItemsBean> Items;

        public int getTotalRecordCount() {
            return TotalRecordCount;
        }

        public void setTotalRecordCount(int TotalRecordCount) {
            this.TotalRecordCount = TotalRecordCount;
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

        public List<ItemsBean> getItems() {
            return Items;
        }

        /**
         * Stores the caller's list itself, with no copy. Later changes the caller makes to that
         * list show up here, and the reverse is also true.
         */
        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }

        /**
         * One row of Items. It is static nested, so rows can be built on their own and then added
         * to the list.
         */
        public static class ItemsBean {

            public String OrderNumber;
            public String ProvideerName;
            public String ProvideerAdress;
            public String ProvideerTel;
            public String ProvideerCompanyName;
            public String ReceivingName;
            public String ReceivingTel;
            public String ReceivingAddress;
            public String ReceivingCompanyName;
            public String CreateTime;
            /**
             * ConsignmentUnitPrice and ShipperPublicPrice are doubles, UnitPrice_Str is text and
             * PriceType is an int. All four are set independently, and nothing here formats a
             * price into UnitPrice_Str.
             */
            public double ConsignmentUnitPrice;
            public String VehicleTypeName;
            public int AxesCount;
            public String DestinationAddress;
            public String OrderId;
            public double GoodsWeight;
            public String OrderRemark;
            public String StartingAddress;
            /**
             * An int rather than a boolean, so any int value is accepted. Under JavaBeans naming,
             * getIsPublic gives the property "isPublic".
             */
            public int IsPublic;
            public double PublicWeight;
            public String ShipperName;
            public double ShipperPublicPrice;
            public int PriceType;
            public String UnitPrice_Str;
            public String GoodsName;

            public String getUnitPrice_Str() {
                return UnitPrice_Str;
            }

            /**
             * The parameter name differs from the field only in the case of its first letter, so
             * the bare assignment reaches the field. Renaming the parameter to match the field
             * exactly would make it assign to itself.
             */
            public void setUnitPrice_Str(String unitPrice_Str) {
                UnitPrice_Str = unitPrice_Str;
            }

            public String getGoodsName() {
                return GoodsName;
            }

            public void setGoodsName(String goodsName) {
                GoodsName = goodsName;
            }

            public String getOrderNumber() {
                return OrderNumber;
            }

            public void setOrderNumber(String OrderNumber) {
                this.OrderNumber = OrderNumber;
            }

            public String getProvideerName() {
                return ProvideerName;
            }

            public void setProvideerName(String ProvideerName) {
                this.ProvideerName = ProvideerName;
            }

            public String getProvideerAdress() {
                return ProvideerAdress;
            }

            public void setProvideerAdress(String ProvideerAdress) {
                this.ProvideerAdress = ProvideerAdress;
            }

            public String getProvideerTel() {
                return ProvideerTel;
            }

            public void setProvideerTel(String ProvideerTel) {
                this.ProvideerTel = ProvideerTel;
            }

            public String getProvideerCompanyName() {
                return ProvideerCompanyName;
            }

            public void setProvideerCompanyName(String ProvideerCompanyName) {
                this.ProvideerCompanyName = ProvideerCompanyName;
            }

            public String getReceivingName() {
                return ReceivingName;
            }

            public void setReceivingName(String ReceivingName) {
                this.ReceivingName = ReceivingName;
            }

            public String getReceivingTel() {
                return ReceivingTel;
            }

            public void setReceivingTel(String ReceivingTel) {
                this.ReceivingTel = ReceivingTel;
            }

            public String getReceivingAddress() {
                return ReceivingAddress;
            }

            public void setReceivingAddress(String ReceivingAddress) {
                this.ReceivingAddress = ReceivingAddress;
            }

            public String getReceivingCompanyName() {
                return ReceivingCompanyName;
            }

            public void setReceivingCompanyName(String ReceivingCompanyName) {
                this.ReceivingCompanyName = ReceivingCompanyName;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public double getConsignmentUnitPrice() {
                return ConsignmentUnitPrice;
            }

            public void setConsignmentUnitPrice(double ConsignmentUnitPrice) {
                this.ConsignmentUnitPrice = ConsignmentUnitPrice;
            }

            public String getVehicleTypeName() {
                return VehicleTypeName;
            }

            public void setVehicleTypeName(String VehicleTypeName) {
                this.VehicleTypeName = VehicleTypeName;
            }

            public int getAxesCount() {
                return AxesCount;
            }

            public void setAxesCount(int AxesCount) {
                this.AxesCount = AxesCount;
            }

            public String getDestinationAddress() {
                return DestinationAddress;
            }

            public void setDestinationAddress(String DestinationAddress) {
                this.DestinationAddress = DestinationAddress;
            }

            public String getOrderId() {
                return OrderId;
            }

            public void setOrderId(String OrderId) {
                this.OrderId = OrderId;
            }

            public double getGoodsWeight() {
                return GoodsWeight;
            }

            public void setGoodsWeight(double GoodsWeight) {
                this.GoodsWeight = GoodsWeight;
            }

            public String getOrderRemark() {
                return OrderRemark;
            }

            public void setOrderRemark(String OrderRemark) {
                this.OrderRemark = OrderRemark;
            }

            public String getStartingAddress() {
                return StartingAddress;
            }

            public void setStartingAddress(String StartingAddress) {
                this.StartingAddress = StartingAddress;
            }

            public int getIsPublic() {
                return IsPublic;
            }

            public void setIsPublic(int IsPublic) {
                this.IsPublic = IsPublic;
            }

            public double getPublicWeight() {
                return PublicWeight;
            }

            public void setPublicWeight(double PublicWeight) {
                this.PublicWeight = PublicWeight;
            }

            public String getShipperName() {
                return ShipperName;
            }

            public void setShipperName(String ShipperName) {
                this.ShipperName = ShipperName;
            }

            public double getShipperPublicPrice() {
                return ShipperPublicPrice;
            }

            public void setShipperPublicPrice(double ShipperPublicPrice) {
                this.ShipperPublicPrice = ShipperPublicPrice;
            }

            public int getPriceType() {
                return PriceType;
            }

            public void setPriceType(int PriceType) {
                this.PriceType = PriceType;
            }
        }
    }
}
