/*
 * Holds one page of statements as parsed from the reply: data wraps items, and each BillOthersItem
 * carries the statement's number, period, both company names, status texts, weights and amounts.
 * Unlike the sibling beans it has no success flag or message.
 */
package com.ixlerex.owner.manage.bean

/**
 * One page of statements (shipper/statement/ShipperAPPStatementList).
 */
class BillOthersBean {
    var data: BillOthersData? = null

    class BillOthersData {
        var items: List<BillOthersItem>? = null

        class BillOthersItem {
            var id: String? = null
            var statementNumber: String? = null
            var accountDateRange: String? = null
            var shipperCompanyName: String? = null
            var carrierCompanyName: String? = null
            var statementtStatus_str: String? = null
            var settlementStatus_str: String? = null
            var ticketState_str: String? = null
            var showPayStatus: String? = null
            var createTime_str: String? = null
            /**
             * The weights and amounts are non-null Doubles starting at 0.0, so a missing value
             * reads as zero, not null; the status fields hold ready-made text.
             */
            var truck_NetWeight = 0.0
            var sign_NetWeight = 0.0
            var receivablefee = 0.0
            var realPaymen = 0.0
        }
    }
}
