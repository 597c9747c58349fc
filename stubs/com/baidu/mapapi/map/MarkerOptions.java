// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.MarkerOptions (not rebuilt).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MarkerOptions {
    public enum MarkerAnimateType { none, drop, grow, jump }

    /**
     * Arguments are ignored; Baidu's MarkerOptions stores each for the marker.
     */
    public MarkerOptions position(LatLng position) { return this; }
    public MarkerOptions icon(BitmapDescriptor icon) { return this; }
    public MarkerOptions zIndex(int zIndex) { return this; }
    public MarkerOptions draggable(boolean draggable) { return this; }
    public MarkerOptions animateType(MarkerAnimateType type) { return this; }
    public MarkerOptions yOffset(int offset) { return this; }
}
