/*
 * Nested mutable holders form a tree of records: the top object carries status fields and one
 * DataBean, whose items list holds ItemsBean entries, each of which may hold a list of abnormal
 * records, each with its own list of pictures. No methods run here. Every field is a public var
 * with a default, so a freshly built instance reads as zeros, false and nulls until something
 * assigns it.
 */
package com.ixlerex.owner.bean

class OrderExceptionBean {
    var code = 0
    var isSuccess = false
    var message: String? = null
    var versionSize = 0
    var recordsTotal = 0
    var data: DataBean? = null

    /**
     * Nested rather than inner, so a DataBean can be built without an OrderExceptionBean; its two
     * counts are separate values and nothing here keeps them in line with the size of items.
     */
    class DataBean {
        var totalRecordCount = 0
        var nonReadCount = 0
        /**
         * Null and an empty list are distinct states, so readers must null-check before iterating.
         */
        var items: List<ItemsBean>? = null

        class ItemsBean {
            var consignmentId: String? = null
            var plateNumber: String? = null
            var goodsName: String? = null
            /**
             * Typed Any?, so any value can be stored and readers must check its type before use.
             */
            var photo: Any? = null
            var billCode: String? = null
            var reveiver_CompanyName: String? = null
            var shipper_LinkMan: String? = null
            var shipper_LinkPhone: String? = null
            /**
             * Numeric fields default to 0 or 0.0, so an unset value cannot be told apart from a
             * real zero.
             */
            var goods_Weight = 0.0
            var differenceRatio: String? = null
            var lossRate = 0.0
            var paymentMethod: String? = null
            var transportStatus_str: String? = null
            var transportStatus = 0
            var receiptStatus_str: String? = null
            var receiptStatus = 0
            var mileage = 0.0
            var carrier_CompanyName: String? = null
            var carrier_ContactName: String? = null
            var carrier_ContactTel: String? = null
            var carrier_OrderNumber: String? = null
            var carrier_UnitPrice = 0.0

            var carriageUnitExpenses = 0.0

            /**
             * Nullable like items, so a missing list and an empty one must both be handled.
             */
            var consignAbnormalModelList: List<ConsignAbnormalModelListBean>? = null

            var tonnageDWT = 0.0
            var chargingWays = 0
            var vehicleType: String? = null
            var vehicleType_str: String? = null
            var remark: String? = null
            var evaluate_Statement: String? = null
            var pickup_CompanyName: String? = null
            var pickup_LinkMan: String? = null
            var pickup_LinkPhone: String? = null
            var pickup_Adress: String? = null
            var pickup_StartingAddress: String? = null
            var pickup_Distance = 0.0
            var pickup_ArrivalTime: String? = null
            var pickup_TakeTerm: String? = null
            var reveiver_LinkMan: String? = null
            var reveiver_LinkPhone: String? = null
            var reveiver_Adress: String? = null
            var reveiver_DestinationAddress: String? = null
            var evaluateStatus = 0
            var evaluate_HandleStatus = 0
            /**
             * Unlike the other Int fields this one can hold null, though it starts at 0.
             */
            var priceType: Int? = 0
            var axesCount = 0
            var driverTel: String? = null
            var driverName: String? = null
            var sign_NetWeight = 0.0
            var createTime: String? = null
            var lastOperTime: String? = null
            var sysCode: String? = null
            var tracing: TracingBean? = null
            var IsAbnormal = 0
            /**
             * These two start non-null, unlike the other String? fields, but may still be set to
             * null later.
             */
            var arrivalTimeAnyTime: String? = ""
            var takeTermAnyTime: String? = ""
            var truck_NetWeight = 0.0
            var driverAcceptanceStatus = 0

            var commanderAsked: String? = null

            class ConsignAbnormalModelListBean {
                var id: String? = null
                var consignmentId: String? = null
                /**
                 * Both typed Any?, so their contents carry no type guarantee.
                 */
                var operId: Any? = null
                var operName: Any? = null
                var abnormalType: String? = null
                var abnormalType_Str: Any? = null
                var abnormalDesc: String? = null
                var dealResult: String? = null
                var dealType = 0
                var operDateTime: String? = null
                var operDateTime_str: String? = null
                var createTime: String? = null
                var createTime_str: String? = null
                var exceptionStatus = 0
                var shipperConfirmStatus = 0
                /**
                 * Each abnormal record owns its own picture list, which is also nullable.
                 */
                var consignPictureModelList: List<ConsignPictureModelListBean>? = null

                class ConsignPictureModelListBean {
                    var consignAbnormalId: String? = null
                    var consignmentId: String? = null
                    var pictureId: String? = null
                    var pictureMode = 0
                    /**
                     * No code here sorts by this value; the list keeps whatever order it is given.
                     */
                    var displayOrder = 0
                    var createTime: String? = null
                    var picturePath: String? = null
                    var remark: Any? = null
                    var createTime_str: String? = null
                }
            }
        }
    }
}
