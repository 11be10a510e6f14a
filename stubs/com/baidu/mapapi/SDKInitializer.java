// Stand-in for com.baidu.mapapi.SDKInitializer (Baidu Map SDK). The vendor SDK is not served here;
// this stand-in's initialize() does nothing.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private SDKInitializer() {
    }

    public static void initialize(Context context) {
    }
}
