/*
 * Holds a response listing MonthBean entries, each with totals, settlement text and nested
 * DayCarsBean rows for vehicle orders.
 */
package com.ixlerex.owner.bean

class RecordCompanyListBean {

    var code: Int = 0
    var isSuccess: Boolean = false
    var message: String? = null
    var data: List<MonthBean>? = null

    class MonthBean {

        var yearNum: Int = 0
        var allMoney: Double = 0.toDouble()
        var settleStatus_str: String? = null
        var allWeight: Double = 0.toDouble()
        var monthNum: String? = ""
        var orderSendVehicle: List<DayCarsBean>? = null

    }

    class DayCarsBean {

        /**
         * This monthNum is an Int, but MonthBean's is a String, so comparing the two needs a
         * conversion.
         */
        var monthNum: Int = 0
        var driverName: String? = null
        var monthDayNum: String? = null
        var plateNumber: String? = null
        var consignmentId: String? = null
        var orderTime: String? = null
        var orderId: String? = null
        var netWeight: String? = null

    }
}
