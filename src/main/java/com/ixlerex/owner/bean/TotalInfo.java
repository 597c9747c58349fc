/*
 * Holds six integer totals, each a public field with a matching getter and setter; none is
 * computed from another here.
 */
package com.ixlerex.owner.bean;

/**
 * 运费单 决算信息
 */
public class TotalInfo {
    public int OrdersCount;
    /**
     * The weights are int, so they hold whole numbers only and cannot represent a fractional
     * weight.
     */
    public int SumWeight;
    public int SumNetWeight;
    public int SumResidualWeight;
    /**
     * These two net-weight totals are stored apart from SumNetWeight; no method checks that they
     * add up to it or match it.
     */
    public int ConsignTruckModelList_NetWeight;
    public int ConsignmentSignModel_NetWeight;

    public int getOrdersCount() {
        return OrdersCount;
    }

    public void setOrdersCount(int ordersCount) {
        OrdersCount = ordersCount;
    }

    public int getSumWeight() {
        return SumWeight;
    }

    public void setSumWeight(int sumWeight) {
        SumWeight = sumWeight;
    }

    public int getSumNetWeight() {
        return SumNetWeight;
    }

    public void setSumNetWeight(int sumNetWeight) {
        SumNetWeight = sumNetWeight;
    }

    public int getSumResidualWeight() {
        return SumResidualWeight;
    }

    public void setSumResidualWeight(int sumResidualWeight) {
        SumResidualWeight = sumResidualWeight;
    }

    public int getConsignTruckModelList_NetWeight() {
        return ConsignTruckModelList_NetWeight;
    }

    public void setConsignTruckModelList_NetWeight(int consignTruckModelList_NetWeight) {
        ConsignTruckModelList_NetWeight = consignTruckModelList_NetWeight;
    }

    public int getConsignmentSignModel_NetWeight() {
        return ConsignmentSignModel_NetWeight;
    }

    public void setConsignmentSignModel_NetWeight(int consignmentSignModel_NetWeight) {
        ConsignmentSignModel_NetWeight = consignmentSignModel_NetWeight;
    }
}
