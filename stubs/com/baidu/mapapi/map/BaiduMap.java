// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.BaiduMap (not rebuilt): accepts markers,
// map type and map status and draws nothing.
package com.baidu.mapapi.map;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setMapType(int type) {
    }

    public void addOverlay(MarkerOptions options) {
    }

    public void clear() {
    }

    public void setMapStatus(MapStatusUpdate update) {
    }
}
