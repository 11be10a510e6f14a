package org.peldedex.bbs.util;

import android.content.Context;

import java.io.IOException;

import org.peldedex.bbs.net.HttpServer;
import org.sytavik.wbpalmstar.widgetone.uex10075364.App;

/**
 * Network helpers of the picture-wall lists.
 */
public class Helper {

    public static boolean checkConnection(Context context) {
        return App.isNetworkAvailable(context);
    }

    /**
     * The body of a GET on url through the app's HTTP client ("" when the request fails).
     */
    public static String getStringFromUrl(String url) throws IOException {
        return HttpServer.getHttpClient(url);
    }
}
