// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.MapStatusUpdate (not rebuilt).
package com.baidu.mapapi.map;

public class MapStatusUpdate {
}
