/*
 * Holds one page of invoice notes: data wraps items, and each item is one statement with its
 * number, period, payer, settlement and ticket states, weights and paid amount.
 */
package com.ixlerex.owner.manage.bean

/**
 * One page of invoice notes (carrier/financialNotes/CarrierFinancialNotesList).
 */
class InvoiceListBean {
    var data: DataBean? = null

    class DataBean {
        var items: List<ItemsBean>? = null

        class ItemsBean {
            var id: String? = null
            var statementNumber: String? = null
            var accountDateRange: String? = null
            var payOrganizationName: String? = null
            /**
             * A plain Int starting at 0, while ticketState is nullable, so only ticketState can
             * tell a missing value from 0.
             */
            var settlementStatus = 0
            var settlementStatus_Str: String? = null
            /** 0 not invoiced, 1 invoiced. */
            var ticketState: Int? = null
            var ticketState_str: String? = null
            var truck_NetWeight = 0.0
            var sign_NetWeight = 0.0
            /**
             * These amounts start at 0.0 and stay so when the reply lacks them.
             */
            var realPaymen = 0.0
        }
    }
}
