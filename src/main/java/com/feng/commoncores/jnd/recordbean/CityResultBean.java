/*
 * Holds one chosen province, city and district, each as an id and a display name, and is
 * Serializable so it can be put into an Intent extra or a Bundle.
 */
package com.feng.commoncores.jnd.recordbean;

import java.io.Serializable;

/** The area chosen in a BaseCityActivity: province, city and district, each by id and name. */
public class CityResultBean implements Serializable {

    /**
     * All fields are final and set only by the constructor, so an instance never changes after it
     * is built.
     */
    private final String provinceID;
    private final String provinceName;
    private final String cityID;
    private final String cityName;
    private final String districtID;
    private final String districtName;

    /**
     * The arguments run province, city, district, each id before its name; values are stored as
     * given, so a null comes back unchanged from its getter.
     */
    public CityResultBean(String provinceID, String provinceName, String cityID, String cityName,
                          String districtID, String districtName) {
        this.provinceID = provinceID;
        this.provinceName = provinceName;
        this.cityID = cityID;
        this.cityName = cityName;
        this.districtID = districtID;
        this.districtName = districtName;
    }

    public String getProvinceID() {
        return provinceID;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityID() {
        return cityID;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrictID() {
        return districtID;
    }

    public String getDistrictName() {
        return districtName;
    }
}
