/*
 * Holds unread counts per message type in a nullable list, alongside nullable code, message and
 * success fields.
 */
package com.ixlerex.owner.bean

class MessageCount {
    var Data: ArrayList<MessageCountItem>? = null
    var Message: String? = null
    var Code: Int? = 0
    var Success: Boolean? = false

    class MessageCountItem {
        var Type: String? = ""
        var UnreadCount: Int? = 0
    }
}
