/*
 * Wraps a status, message and a nested pair of nullable order weight totals, both starting at 0.0.
 */
package com.ixlerex.owner.bean

class RecordTotalWeightBean {

    var code: Int = 0
    var isSuccess: Boolean = false
    var message: String? = null
    var data: WeightBean? = null

    class WeightBean {

        var orderAllWeight: Double? = 0.0
        var orderWeight: Double? = 0.0
    }
}
