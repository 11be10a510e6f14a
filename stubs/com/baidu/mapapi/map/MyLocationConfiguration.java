// Stand-in for com.baidu.mapapi.map.MyLocationConfiguration (Baidu Map SDK). The vendor SDK is not
// served here; the project only uses its LocationMode enum.
package com.baidu.mapapi.map;

public class MyLocationConfiguration {

    public enum LocationMode {
        NORMAL
    }
}
