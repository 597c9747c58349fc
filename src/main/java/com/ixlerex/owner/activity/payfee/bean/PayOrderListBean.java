/*
 * Holds the parsed reply of the driver-payment list: Success and Message report the call, Data
 * wraps the Items page, and each ItemsBean is one statement row. The fields are public, so they
 * can be set without setters, and the getters only read them back. Nothing here checks the values,
 * so Data, Items and any String may be null when the reply lacks them.
 */
package com.ixlerex.owner.activity.payfee.bean;

import java.util.ArrayList;

/** A page of driver payments (carrier/statement/LoadDriverPayList and one driver's orders). */
public class PayOrderListBean {

    /**
     * False by default, so a reply without this value reads as a failure.
     */
    public boolean Success;
    public String Message;
    public DataBean Data;

    public boolean isSuccess() {
        return Success;
    }

    public String getMessage() {
        return Message;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        /**
         * Null when the reply has no Items, so callers must check before iterating.
         */
        public ArrayList<ItemsBean> Items;

        public ArrayList<ItemsBean> getItems() {
            return Items;
        }

        /** One freight statement of one driver: 0 not paid, 1 paid. */
        public static class ItemsBean {
            public String ID;
            public String DriverName;
            public String DriverPhone;
            public String PlateNumber;
            public String ConsignmentNumber;
            /**
             * These are primitive doubles, so a missing weight reads as 0.0, not null.
             */
            public double TruckNetWeight;
            public double SignNetWeight;
            /**
             * Also a primitive, so an absent amount reads as 0.0.
             */
            public double TranAmount;
            /**
             * Boxed, so getPayStatus can return null when the reply has no value, and unboxing
             * that into an int would throw.
             */
            public Integer PayStatus;
            public String PayStatus_str;
            public String CreateTime_str;

            public String getID() {
                return ID;
            }

            public String getDriverName() {
                return DriverName;
            }

            public String getDriverPhone() {
                return DriverPhone;
            }

            public String getPlateNumber() {
                return PlateNumber;
            }

            public String getConsignmentNumber() {
                return ConsignmentNumber;
            }

            public double getTruckNetWeight() {
                return TruckNetWeight;
            }

            public double getSignNetWeight() {
                return SignNetWeight;
            }

            public double getTranAmount() {
                return TranAmount;
            }

            public Integer getPayStatus() {
                return PayStatus;
            }

            public String getPayStatus_str() {
                return PayStatus_str;
            }

            public String getCreateTime_str() {
                return CreateTime_str;
            }
        }
    }
}
