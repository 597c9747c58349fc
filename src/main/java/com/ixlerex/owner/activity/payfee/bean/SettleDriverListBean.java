/*
 * Holds the parsed reply that lists drivers with freight statements: Success reports the call,
 * Data wraps Items, and each ItemsBean is one driver with a statement count and two totals. Unlike
 * its sibling beans it has no getMessage, so Message is read from the field.
 */
package com.ixlerex.owner.activity.payfee.bean;

import java.util.ArrayList;

/** A page of drivers with freight statements (carrier/statement/LoadDriverBillStatementList). */
public class SettleDriverListBean {

    public boolean Success;
    public String Message;
    public DataBean Data;

    public boolean isSuccess() {
        return Success;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        public ArrayList<ItemsBean> Items;

        public ArrayList<ItemsBean> getItems() {
            return Items;
        }

        public static class ItemsBean {
            public String DriverId;
            public String DriverName;
            public String DriverPhone;
            /**
             * A primitive int, so a missing count reads 0.
             */
            public int OrderCount;
            public double TotalAmount;
            /**
             * Stored as sent, not derived here from TotalAmount; both read 0.0 when absent.
             */
            public double UnpaidAmount;

            public String getDriverId() {
                return DriverId;
            }

            public String getDriverName() {
                return DriverName;
            }

            public String getDriverPhone() {
                return DriverPhone;
            }

            public int getOrderCount() {
                return OrderCount;
            }

            public double getTotalAmount() {
                return TotalAmount;
            }

            public double getUnpaidAmount() {
                return UnpaidAmount;
            }
        }
    }
}
