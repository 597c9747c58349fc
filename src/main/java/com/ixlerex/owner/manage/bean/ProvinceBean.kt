package com.ixlerex.owner.manage.bean

/**
 * A province of assets/jnd_city.json, with its cities and their counties.
 */
class ProvinceBean {
    var name: String? = null
    var code: String? = null
    var children: List<CityBean>? = null

    class CityBean {
        var name: String? = null
        var code: String? = null
        var children: List<AreaBean>? = null
    }

    class AreaBean {
        var name: String? = null
        var code: String? = null
    }
}
