// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.BitmapDescriptor (not rebuilt).
package com.baidu.mapapi.map;

public class BitmapDescriptor {
}
