/*
 * Holds one estimate entry: organization and contact details as nullable strings, plus numeric
 * quantity and price values.
 */
package com.ixlerex.owner.bean

class EstimateInfoModel {
    var organizationCode: String? = null
    var organizationName: String? = null
    var mark: String? = null
    var carrierID: String? = null
    var orgcontactID: String? = null
    var orderID: String? = null
    var contactName: String? = null
    var mobile: String? = null
    var provinceName: String? = null
    var cityName: String? = null
    var districtName: String? = null
    var address: String? = null
    var iD: String? = null
    var createTime: String? = null
    var estimateNum = 0.0
    var estimatePrice = 0.0
    var biddingCarrierNum = 0.0
    var estimateAllPrice = 0.0
    var orderPredictNumType = 0
    var estimateState = 0
    /**
     * Mutable flag that starts false, and the numeric fields above likewise default to zero rather
     * than null.
     */
    var isChecked = false
    var isbj: String? = null
}
