// Stand-in for the Baidu search SDK's com.baidu.mapapi.search.geocode.GeoCodeResult: nothing found.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class GeoCodeResult {
    public LatLng getLocation() {
        return null;
    }
}
