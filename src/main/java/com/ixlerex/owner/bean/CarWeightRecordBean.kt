/*
 * Holds one weight record whose weights are kept as nullable strings, not numbers.
 */
package com.ixlerex.owner.bean

class CarWeightRecordBean {

    var title: String? = null
    var weight: String? = null
    var grossWeight: String? = null
    var tareWeight: String? = null
    var netWeight: String? = null
    var createTime: String? = null

}
