/*
 * Mutable item holding a title, resource id, count, type and a preset unit label.
 */
package com.ixlerex.owner.bean

class SubItem {
    var title: String? = null
    var unit: String = "单"
    var resId: Int = 0
    var count: Int = 0
    var type: Int = 0
}
