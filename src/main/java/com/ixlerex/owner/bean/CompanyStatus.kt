/*
 * Immutable record of a company's type, name and audit result.
 */
package com.ixlerex.owner.bean

data class CompanyStatus(
    val shipperType: Int,//企业类型
    val companyName: String?,//企业名称
    val isAuditStatus: Boolean,//是否审核通过
)
