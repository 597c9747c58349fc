/*
 * Wraps a status, message and nested send-weight totals that are nullable even though they start
 * at 0.0.
 */
package com.ixlerex.owner.bean

class RecordComapnyBean {

    var code: Int? = 0
    var isSuccess: Boolean = false
    var message: String? = null
    var data: WeightBean? = null

    class WeightBean {

        var allSendWeight: Double? = 0.0
        var currentMonthSendWeight: Double? = 0.0
        var preMonthSendWeight: Double? = 0.0
    }
}
