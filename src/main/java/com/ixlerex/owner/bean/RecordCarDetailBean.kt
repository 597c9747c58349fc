/*
 * Holds a response envelope of status code, success flag, message and one nested DataBean for a
 * single vehicle record with weights, times and picture paths. Every property is mutable and has a
 * default, so an empty instance can be filled field by field.
 */
package com.ixlerex.owner.bean

import java.util.ArrayList

class RecordCarDetailBean {

    var code: Int = 0
    var isSuccess: Boolean = false
    var message: String? = null
    var data: DataBean? = null

    class DataBean {

        var plateNumber: String? = null
        var truckNetWeight: Double = 0.toDouble()
        var picturePath: String? = null
        var consignmentId: String? = null
        var transportStatus_str: String? = null
        var inTime2: String? = null
        var planWeight: Double = 0.toDouble()
        var transportStatusInStorage_str: String? = null
        var transportStatus: Int = 0
        var driverName: String? = null
        var outTime2: String? = null
        var signNetWeight: Double = 0.toDouble()
        var inTime1: String? = null
        var inTime2_str: String? = null
        var outTime2_str: String? = null
        var inTime1_str: String? = null
        var outTime1_str: String? = null
        var outTime1: String? = null
        var weightRecordsList: List<CarWeightRecordBean>? = null
        var netWeight: Double = 0.toDouble()


        /**
         * Unlike weightRecordsList, these start as empty lists rather than null, so items can be
         * appended without a null check.
         */
        var picturePathTruckList: ArrayList<String> = ArrayList()
        var picturePathSignList: ArrayList<String> = ArrayList()
    }
}
