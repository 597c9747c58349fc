/*
 * Public-field holder for one driver's share of a split order, with no accessors; ChargingWays is
 * its only non-String field.
 */
package com.ixlerex.owner.activity.options.bean;

public class OrderSplitDriverModel {
    public String CarriageUnitExpenses;
    public int ChargingWays;
    public String DeliveryAddress;
    public String DriverId;
    public String DriverName;
    public String DriverTel;
    public String OrderId;
    public String PlateNumber;
    public String Weight;
}
