// Stand-in for com.baidu.mapapi.map.TextOptions (Baidu Map SDK). The vendor SDK is not served here;
// this stand-in accepts the text settings and becomes a plain Overlay (nothing is drawn).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class TextOptions extends OverlayOptions {

    public TextOptions() {
    }

    public TextOptions text(String text) {
        return this;
    }

    public TextOptions bgColor(int color) {
        return this;
    }

    public TextOptions fontSize(int size) {
        return this;
    }

    public TextOptions fontColor(int color) {
        return this;
    }

    public TextOptions position(LatLng position) {
        return this;
    }

    @Override
    Overlay createOverlay() {
        return new Overlay();
    }
}
