// Stand-in for com.baidu.mapapi.map.Overlay (Baidu Map SDK). The vendor SDK is not served here;
// in this stand-in an overlay is only a record that something was added to a BaiduMap.
package com.baidu.mapapi.map;

public class Overlay {
    Overlay() {
    }
}
