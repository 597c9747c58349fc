/*
 * Holds start and end coordinates plus a plate number, all strings defaulting to empty.
 */
package com.ixlerex.owner.bean

class LongitudeData {
    var startLongitude: String? = "" //初始经度
    var startLatitude: String? = ""  //初始纬度
    var endLongitude: String? = ""
    var endLatitude: String? = ""
    var plateNumber: String? = ""    //车牌号
}
