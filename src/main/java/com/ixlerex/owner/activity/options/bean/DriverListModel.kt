/*
 * Holds a driver list response with status code, success flag, message and total count, plus
 * driver entries that each carry a selection flag.
 */
package com.ixlerex.owner.activity.options.bean

class DriverListModel{

	var code: Int = 0
	var isSuccess: Boolean = false
	var message: String? = null

	var recordsTotal: Int = 0

	var data: List<DataBean>? = null

	class DataBean{
		var driverId: String? = null
		var driverName: String? = null
		var driverTel: String? = null
		var plateNumber: String? = null
		var transportStatus: Int = 0
		var chargingWays: Int = 0
		var driverStatus: Int = 0
		var isSelected: Boolean = false

		var weight = ""
		var carriageUnitExpenses = ""
	}
}
