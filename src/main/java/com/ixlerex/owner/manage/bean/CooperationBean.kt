/*
 * Holds the parsed reply that CompanyCooperationActivity reads: isSuccess and message decide
 * between filling the list and showing a toast, and items holds one entry per company.
 */
package com.ixlerex.owner.manage.bean

/**
 * The companies that work with this shipper.
 */
class CooperationBean {
    var isSuccess = false
    var message: String? = null
    var data: CooperationData? = null

    class CooperationData {
        /**
         * Null when absent; the activity replaces it with an empty list.
         */
        var items: List<CooperationItem>? = null

        class CooperationItem {
            var photo: String? = null
            var organizationName: String? = null
            var provinceName: String? = null
            var cityName: String? = null
            var districtName: String? = null
            var userName: String? = null
            var mobileNo: String? = null
        }
    }
}
