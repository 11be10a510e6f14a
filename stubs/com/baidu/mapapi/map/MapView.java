// Stand-in for com.baidu.mapapi.map.MapView (Baidu Map SDK). The vendor SDK is not served here.
// This stand-in is an empty FrameLayout that draws no map; its BaiduMap only keeps overlays and
// listeners. The lifecycle calls do nothing.
package com.baidu.mapapi.map;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap();

    public MapView(Context context) {
        super(context);
    }

    /** Used when the view is inflated from a layout. */
    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}
