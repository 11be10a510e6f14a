// Stand-in for com.baidu.mapapi.map.OverlayOptions (Baidu Map SDK). The vendor SDK is not served
// here; in this stand-in each kind of options builds the Overlay that BaiduMap keeps.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    OverlayOptions() {
    }

    abstract Overlay createOverlay();
}
