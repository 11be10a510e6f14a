// Stand-in for com.baidu.mapapi.map.MapStatusUpdateFactory (Baidu Map SDK). The vendor SDK is not
// served here.
package com.baidu.mapapi.map;

public class MapStatusUpdateFactory {
    private MapStatusUpdateFactory() {
    }

    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate();
    }
}
