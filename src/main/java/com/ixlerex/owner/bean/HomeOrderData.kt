/*
 * Wraps a response whose data groups status counts into four nullable lists, each using the same
 * item type that holds a count, a status code and its text.
 */
package com.ixlerex.owner.bean

class HomeOrderData {
    var code = 0
    var recordsTotal = 0
    var data: DataBean? = null
    var isSuccess = false
    var message: String? = null

    class DataBean {
        var carrierConsignmentList: List<OrderListItem>? = null

        var driverConsignmentList: List<OrderListItem>? = null

        var driverReceiptList: List<OrderListItem>? = null

        var receiptList: List<OrderListItem>? = null

        class OrderListItem {
            var count = 0
            var status = 0
            var status_str: String? = null
        }
    }
}
