// Stand-in for the Baidu search SDK's com.baidu.mapapi.search.geocode.ReverseGeoCodeResult: nothing found.
package com.baidu.mapapi.search.geocode;

public class ReverseGeoCodeResult {
    public String getAddress() {
        return null;
    }
}
