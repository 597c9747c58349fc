/*
 * Holds the parsed list of the shipper's common routes. Each item has an id and, for start and
 * destination, a district name and a full address, the same four values AddLinesActivity edits.
 */
package com.ixlerex.owner.manage.bean

/**
 * The shipper's common routes (carrier/commonRoute/CommonRoutesList).
 */
class LinesListBean {
    var isSuccess = false
    var data: LinesListData? = null

    class LinesListData {
        var items: List<LinesItem>? = null

        class LinesItem {
            var routeId: String? = null
            var departureDistrictName: String? = null
            var departureFullAddress: String? = null
            var destinationDistrictName: String? = null
            var destinationFullAddress: String? = null
        }
    }
}
