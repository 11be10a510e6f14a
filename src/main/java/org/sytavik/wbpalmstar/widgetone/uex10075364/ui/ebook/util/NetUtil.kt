/*
 * Reports whether an HTTP proxy looks configured. On ICS or later it reads JVM system properties;
 * on older devices it reads android.net.Proxy. It needs both a non-empty host and a port other
 * than -1.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.util

import android.content.Context
import android.net.Proxy
import android.os.Build
import android.text.TextUtils

object NetUtil {

    fun isProxySet(context: Context): Boolean {
        val isIcsOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH
        var host: String = ""
        var port: Int
        try {
            if (isIcsOrLater) {
                host = System.getProperty("http.proxyHost") ?: ""
                // An unset or non-numeric port throws here. For example, a host with no port
                // property gives "".toInt(), which is caught as port -1 and yields false.
                port = (System.getProperty("http.proxyPort") ?: "").toInt()
            } else {
                host = Proxy.getHost(context)
                port = Proxy.getPort(context)
            }
        } catch (e: Exception) {
            // host keeps whatever was read before the failure
            port = -1
        }
        if (!TextUtils.isEmpty(host) && port != -1) {
            return true
        }
        return false
    }
}
