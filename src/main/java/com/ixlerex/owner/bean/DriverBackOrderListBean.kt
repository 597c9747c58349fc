/*
 * Models a response that wraps a paged list of driver return orders. The outer object carries a
 * code, a message and a success flag. Its data holds a total count and an item list, and each item
 * describes one consignment.
 */
package com.ixlerex.owner.bean

class DriverBackOrderListBean {
    class DriverBackData {
        /**
         * This field is nullable but defaults to 0, so callers must handle both null and zero.
         */
        var totalRecordCount: Int? = 0
        var items: List<DriverBack>? = null
    }

    class DriverBack {
        var createTime: String? = null
        var startingCityName: String? = null
        var startingDistrictName: String? = null
        var destinationCityName: String? = null
        var consignmentId: String? = null
        var loadingAddress: String? = null
        var deliveryAddress: String? = null
        /**
         * Numeric fields such as this one default to 0.0 and can't be null, unlike the text
         * fields.
         */
        var weight = 0.0
        var mileage = 0.0
        var carriageUnitExpenses: String? = null
        var plateNumber: String? = null
        var receiptStatus: Int? = 0
        /**
         * Defaults to an empty string, not null, unlike most other text fields here.
         */
        var receiptStatus_str: String? = ""
        var chargingWays: String? = null
        var paymentMethod: String? = null
        var driverName: String? = null
        var vehicleType_str: String? = null
        var goodsName: String? = null
        var goods_Weight = 0.0
        var startingProvinceName: String? = null
        var destinationProvinceName: String? = null
        var destinationDistrictName: String? = null
        var signNetWeight = 0.0
        var truckNetWeight = 0.0
        var commanderAsked: String? = null
        var transportStatus = 0
        var transportStatus_Name: String? = null
        var remark: String? = null
        var chargingWays_str: String? = null
    }

    var code = 0
    var message: String? = null
    var isSuccess = false
    var data: DriverBackData? = null
}
