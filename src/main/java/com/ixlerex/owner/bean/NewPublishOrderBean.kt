/*
 * Holds one published order as a mutable bean. Every property is a var with an initial value, so
 * an instance can be created empty and filled in one field at a time. Numbers start at 0 or 0.0
 * and most text starts at null, so a zero can mean either unset or a real zero. Many values come
 * in pairs: a raw property and a _str or _Str sibling. Each is its own field, and nothing here
 * keeps the two in step.
 */
package com.ixlerex.owner.bean

import java.util.ArrayList

class NewPublishOrderBean {
    var orderId: String? = null
    var biddingCarrierNum:  Double = 0.0
    var biddingEstimatePrice:  Double = 0.0
    var carrierNum: Int = 0
    var commanderAsked: Double = 0.0
    var consignmentUnitPrice:  Double = 0.0
    var estimateAllPrice:  Double = 0.0
    var cost: Double = 0.0

    var goodsWeight:  Double = 0.0
    var orderPredictNum:  Double = 0.0
    var orderPredictNumType: Int = 0
    /**
     * PayMethod and payMethod_str differ in type and in the case of the first letter, but they are
     * separate properties, as are BzMethod and bzMethod_str.
     */
    var PayMethod: Int = 0
    /**
     * Starts as an empty string rather than null, as do bzMethod_str, jsMethod_str,
     * takeTermAnyTime and arrivalTimeAnyTime.
     */
    var payMethod_str: String = ""
    var BzMethod: Int = 0
    var bzMethod_str: String = ""
    var estimatePrice:  Double = 0.0
    var isPublic: Int = 0
    var lossRate:  Double = 0.0
    /**
     * Starts as null rather than an empty list, so readers must handle null as well as empty.
     */
    var estimateInfoModels: ArrayList<EstimateInfoModel>? = null
    var publicWeight:  Double = 0.0
    var publicWeightResidue:  Double = 0.0
    var shipperCompanyName: String? = null
    var goodsName: String? = null
    var orderNumber: String? = null
    var belongToOperator: String? = null
    var belongToOperatorName: String? = null
    var acceptanceStatus: Int = 0
    var executionStatus: Int = 0

    var goodsUnitPrice:  Double = 0.0
    var vehicleTypeName: String? = null
    var shipperName: String? = null
    var orderRemark: String? = null
    var startingAddress: String? = null
    var destinationAddress: String? = null
    var shipperTel: String? = null
    var shipperPhoto: String? = null
    var shipperPublicPrice:  Double = 0.0
    var takeTerm: String? = null
    var takeTerm_Str: String? = null
    var takeTermAnyTime: String = ""
    var arrivalTimeAnyTime: String = ""
    var arrivalTime: String? = null
    var arrivalTime_Str: String? = null

    var unitPrice:  Double = 0.0
    var unitPrice_Str: String? = null
    var provideerName: String? = null
    var provideerAdress: String? = null
    var provideerTel: String? = null
    var axesCount: Int = 0
    var carCount: Int = 0
    var createTime: String? = null
    var createTime_Str: String? = null
    var priceType: Int = 0
    var orderPredictNumType_str: String? = null
    var paymentMethod: String? = null
    var receivingName: String? = null
    var receivingAddress: String? = null
    var receivingTel: String? = null
    var releaseMehtod: Int = 0
    var releaseMehtod_str: String? = null

    var releaseObject: Int = 0
    var releaseObject_str: String? = null
    var receivingId: String? = null
    var provideerId: String? = null
    var isEstimateSuccess: Boolean= false
    var isEstimateSuccess_str: String? = null

    var dischargeTime: Int = 0
    var estimateState: Int = 0
    var provideerAdressHead: String? = null
    var provideerAdressId: String? = null
    /**
     * Typed Any?, unlike provideerAdressId, so the value must be checked for its runtime type
     * before it is used as text.
     */
    var receivingAddressId: Any? = null
    /**
     * Nullable Int, unlike PayMethod and BzMethod, so it can hold null even though it starts at 0.
     */
    var JsMethod: Int? = 0
    var jsMethod_str: String = ""
    var tonnageDWT: Double = 0.0
    var xieWeight: Double = 0.0

    var provideerCompanyId: String? = null
    var provideerCompanyName: String? = null
    var receivingAddressHead: String? = null
    var receivingCompanyId: String? = null
    var receivingCompanyName: String? = null
    var mileage:  Double = 0.0
    var mileage_Str: String? = null

    var zhuangWeight: Double = 0.0
    var dischargeStartTime: String? = null
    var dischargeStartTime_Str: String? = null
    var dischargeEndTime: String? = null
    var dischargeEndTime_Str: String? = null
    var belongToRevOperatorName: String? = null
}
