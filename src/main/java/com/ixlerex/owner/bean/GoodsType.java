/*
 * Holds a response envelope with Code, Message, recordsTotal and Success around a list of DataBean
 * categories. Each category has an id, name, icon string, display order, loss rate and an untyped
 * attribute list. All accessors pass values straight through.
 */
package com.ixlerex.owner.bean;

import java.util.List;

public class GoodsType {


    public int Code;
    public String Message;
    public int recordsTotal;
    public boolean Success;
    /**
     * Null until set, and getData returns the stored list itself.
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

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        public String CategoryId;
        public String Name;
        public String Icons;
        /**
         * DisplayOrder is only stored, and nothing in this class sorts Data by it, so callers
         * wanting that order must sort themselves.
         */
        public int DisplayOrder;
        /**
         * LossRate reads 0.0 until set, the same as an explicit zero rate.
         */
        public double LossRate;
        /**
         * Typed as Object despite the List in its name, so readers must check its runtime type
         * before treating it as a collection.
         */
        public Object CategoryAttributeModelList;

        public String getCategoryId() {
            return CategoryId;
        }

        public void setCategoryId(String CategoryId) {
            this.CategoryId = CategoryId;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getIcons() {
            return Icons;
        }

        public void setIcons(String Icons) {
            this.Icons = Icons;
        }

        public int getDisplayOrder() {
            return DisplayOrder;
        }

        public void setDisplayOrder(int DisplayOrder) {
            this.DisplayOrder = DisplayOrder;
        }

        public double getLossRate() {
            return LossRate;
        }

        public void setLossRate(double LossRate) {
            this.LossRate = LossRate;
        }

        public Object getCategoryAttributeModelList() {
            return CategoryAttributeModelList;
        }

        public void setCategoryAttributeModelList(Object CategoryAttributeModelList) {
            this.CategoryAttributeModelList = CategoryAttributeModelList;
        }
    }
}
