// Stand-in for com.baidu.mapapi.map.BitmapDescriptor (Baidu Map SDK). The vendor SDK is not served
// here; this stand-in is an opaque marker-icon handle (nothing is drawn).
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
