// Stand-in for com.umeng.socialize.media.UMImage (Umeng share SDK). The vendor SDK is not served
// here; an image to share, which this stand-in never sends anywhere.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    private final Bitmap bitmap;

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
