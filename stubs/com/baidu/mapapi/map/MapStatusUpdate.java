// Stand-in for com.baidu.mapapi.map.MapStatusUpdate (Baidu Map SDK). The vendor SDK is not served
// here; an opaque value that BaiduMap.animateMapStatus accepts and ignores.
package com.baidu.mapapi.map;

public class MapStatusUpdate {
    MapStatusUpdate() {
    }
}
