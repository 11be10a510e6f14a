package org.peldedex.bbs.util;

import android.app.Activity;
import android.net.Uri;

import unnamed.UrlRouter;

/**
 * Shows the way to a place: the app's map screen (OfflineCourseMapActivity) with the place as the destination of
 * the route from the user's position.
 */
public class MapUtil {

    public static void openMap(Activity activity, double latitude, double longitude, String address) {
        UrlRouter.open(activity, "jg://forum.example/offlinecourse/map?lat=" + latitude + "&log=" + longitude
                + "&address=" + Uri.encode(address == null ? "" : address));
    }
}
