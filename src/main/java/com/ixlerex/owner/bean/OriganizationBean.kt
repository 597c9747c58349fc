/*
 * Holds a status code, a success flag, a message and a nullable list of items carrying id, code
 * and name.
 */
package com.ixlerex.owner.bean

class OriganizationBean {

    var code = 0
    var isSuccess = false
    var message: String? = null
    var data: List<OrganizationItem>? = null

    class OrganizationItem {
        var organizationId: String? = null
        var organizationCode: String? = null
        var name: String? = null
    }
}
