/*
 * Holds a success flag, a message defaulting to empty, and optional LongitudeData.
 */
package com.ixlerex.owner.bean

class OrderLongitudeData {
    var Success = false
    var Message = ""
    var data: LongitudeData? = null
}
