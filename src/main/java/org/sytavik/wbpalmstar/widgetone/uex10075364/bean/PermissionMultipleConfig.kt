/*
 * Combines several PermissionConfig groups. One call checks the groups in order, starting each
 * group's check only inside the previous group's callback. A separate query reports whether every
 * group already holds its permissions.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.bean

import android.app.Activity

class PermissionMultipleConfig(var configs: Collection<PermissionConfig>) {

    fun checkPermissionSuccess(
            c: Activity,
            //    进行权限校验
            onResponse: () -> Unit = {}
    ) {
        // An empty collection returns here, so onResponse is never invoked.
        if (configs.isEmpty()) {
            return
        }
        // 依次校验前三组权限，全部通过后回调
        configs.elementAt(0).checkPermissionSuccess(c) {
            if (configs.size == 1) {
                onResponse()
            } else {
                configs.elementAt(1).checkPermissionSuccess(c) {
                    if (configs.size == 2) {
                        onResponse()
                    } else {
                        configs.elementAt(2).checkPermissionSuccess(c) {
                            onResponse()
                        }

                    }
                }
            }
        }
    }

    /**
     * Stops at the first group that lacks a permission; an empty collection yields true.
     */
    fun hasAllPermission(c: Activity): Boolean {
        for (pc in configs) {
            if (!pc.hasAllPermission(c)) return false
        }
        return true
    }
}
