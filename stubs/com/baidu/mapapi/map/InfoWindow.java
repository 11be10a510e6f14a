// Stand-in for com.baidu.mapapi.map.InfoWindow (Baidu Map SDK). The vendor SDK is not served here;
// the project only uses the type and its click-listener interface.
package com.baidu.mapapi.map;

public class InfoWindow {

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick();
    }
}
