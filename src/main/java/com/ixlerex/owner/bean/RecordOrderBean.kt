/*
 * Holds a response with a status, message, a recordsTotal count and CompanyRecordBean groups, each
 * naming a shipper and holding RecordOrderCarBean rows.
 */
package com.ixlerex.owner.bean

class RecordOrderBean {

    var code: Int = 0
    var isSuccess: Boolean = false
    var message: String? = null
    var recordsTotal: Int = 0
    var data: List<CompanyRecordBean>? = null

    class RecordOrderCarBean {

        var consignmentId: String? = null
        var transportStatus_str: String? = null
        var transportStatusInStorage_str: String? = null
        var transportStatus: Int = 0
        /**
         * OrderId starts with a capital letter, unlike every other property in these classes, so
         * references must use that exact spelling.
         */
        var OrderId: String? = null
        var plateNumber: String? = null
        var signNetWeight: Double = 0.toDouble()
        var truckNetWeight: Double = 0.toDouble()
    }

    class CompanyRecordBean {

        var orderAllWeight: Double = 0.toDouble()
        var organizationCode: String? = null
        var shipperName: String? = null
        var list: List<RecordOrderCarBean>? = null
    }
}
