// Stand-in for com.baidu.mapapi.map.MapStatus (Baidu Map SDK). The vendor SDK is not served here;
// this stand-in's builder accepts target and zoom (the map has no camera to move).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatus {

    MapStatus() {
    }

    public static class Builder {
        public Builder() {
        }

        public Builder target(LatLng target) {
            return this;
        }

        public Builder zoom(float zoom) {
            return this;
        }

        public MapStatus build() {
            return new MapStatus();
        }
    }
}
