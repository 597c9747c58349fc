/*
 * Wraps NewPublishOrderBean results with a code, success flag, message and total.
 */
package com.ixlerex.owner.bean

class NewPublishOrderListBean {
    var code: Int = 0
    var isSuccess: Boolean = false
    var message: String? = null
    var recordsTotal: Int = 0
    var data: List<NewPublishOrderBean>? = null
}
