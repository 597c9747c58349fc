/*
 * Wraps a response whose data holds two lists: order counts per status and totals per status with
 * a unit.
 */
package com.ixlerex.owner.bean

class HomeData {
    class DataBean {
        var carrierOrder: List<CarrierOrderBean>? = null

        var sumTotal: List<SumTotalBean>? = null

        class CarrierOrderBean {
            var statusText: String? = null
            var count = 0
            var status = 0
        }

        class SumTotalBean {
            var statusText: String? = null
            var unit: String? = null
            /**
             * Integer total that defaults to 0, with its unit kept separately as text.
             */
            var total = 0
        }
    }

    var code = 0
    var data: DataBean? = null
    var isSuccess = false
    var message: String? = null
}
