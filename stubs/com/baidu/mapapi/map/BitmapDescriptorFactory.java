// Stand-in for com.baidu.mapapi.map.BitmapDescriptorFactory (Baidu Map SDK). The vendor SDK is not
// served here; this stand-in hands out empty BitmapDescriptors.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor();
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor();
    }
}
