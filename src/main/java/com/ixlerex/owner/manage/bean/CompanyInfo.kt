/*
 * Holds the parsed company profile reply: isSuccess reports the call, and CompanyData holds the
 * name, logo, texts, region, contact details and a list of images.
 */
package com.ixlerex.owner.manage.bean

/**
 * The company profile (carrier/company/CompanyCultureInfoDetail); data is null while the company
 * has none.
 */
class CompanyInfo {
    /**
     * False until set, so a reply without the flag reads as a failure.
     */
    var isSuccess = false
    var data: CompanyData? = null

    class CompanyData {
        var id: String? = null
        var organizationName: String? = null
        var companyLogon: String? = null
        var companyIntro: String? = null
        var companyCulture: String? = null
        /**
         * Each region level comes as a pair of an id and a name.
         */
        var provinceId: String? = null
        var provinceName: String? = null
        var cityId: String? = null
        var cityName: String? = null
        var countyId: String? = null
        var countyName: String? = null
        var address: String? = null
        var companyNetWork: String? = null
        var companyTel: String? = null
        var companyMail: String? = null
        /**
         * Each image is wrapped in an object with one path; the list is null when the reply has
         * none.
         */
        var imgList: List<ImageItem>? = null

        class ImageItem {
            var imagePath: String? = null
        }
    }
}
