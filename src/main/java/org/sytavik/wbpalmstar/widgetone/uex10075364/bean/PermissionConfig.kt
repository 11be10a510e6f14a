/*
 * Bundles a set of Android permissions with the settings-dialog text, extra success filters and a
 * storage-manager flag, and hands checks to the single- or multi-permission helpers depending on
 * the set's size. The no-dialog variant passes false for the dialog flag, and
 * checkPermissionSuccess calls back only on success. hasAllPermission answers at once from a
 * stored privacy-agreement flag, the permission state and, on Android 11 and later, all-files
 * access.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.bean

import android.app.Activity
import android.app.Dialog
import android.os.Build
import android.os.Environment

import org.peldedex.bbs.util.SPUtils

import unnamed.checkMultiplePermission
import unnamed.checkSinglePermission
import unnamed.hasAllPermissionsActivity

class PermissionConfig(
    var permission: Collection<String>,
    var showToSettingPageDialog: Boolean = true,
    var toSettingPageDialogTitle: String = "",
    var toSettingPageDialogMessage: String = "",
    var successFilter: Collection<(c: Activity, show: Boolean) -> Boolean> = emptyList(),
    var dialog: Dialog? = null,
    var checkStorageManger: Boolean = false
) {
    fun checkPermission(c: Activity, onResponse: (Boolean) -> Unit = {}) {
        // Exactly one entry goes to the single-permission helper; an empty or larger collection
        // goes to the multiple-permission helper.
        if (permission.size == 1)
            c.checkSinglePermission(
                permission.elementAt(0), showToSettingPageDialog, toSettingPageDialogTitle, toSettingPageDialogMessage,
                successFilter, onResponse
            )
        else
            c.checkMultiplePermission(
                permission, showToSettingPageDialog, toSettingPageDialogTitle, toSettingPageDialogMessage,
                successFilter, onResponse
            )
    }


    fun checkPermissionNoDialog(c: Activity, onResponse: (Boolean) -> Unit = {}) {
        if (permission.size == 1)
            c.checkSinglePermission(permission.elementAt(0), false, toSettingPageDialogTitle, toSettingPageDialogMessage, successFilter, onResponse)
        else
            c.checkMultiplePermission(permission, false, toSettingPageDialogTitle, toSettingPageDialogMessage, successFilter, onResponse)
    }

    fun checkPermissionSuccess(c: Activity, onResponse: () -> Unit = { }) {
        // Wraps onResponse so that it runs only when the check reports true; a false result is
        // dropped silently.
        val response = { isSuccess: Boolean ->
            if (isSuccess) {
                onResponse()
            }
            Unit
        }
        checkPermission(c, response)
    }

    fun hasAllPermission(c: Activity): Boolean {
        //检测是否同意隐私政策,如果没有,返回false
        if (!SPUtils.getBoolean(
                c,
                "agreementPrivacy", false
            )
        ) {
            return false
        }
        // Each stage returns on the first failure, so the storage-manager test runs only after the
        // ordinary permissions pass.
        var hasAllPermission = c.hasAllPermissionsActivity(permission)
        if (!hasAllPermission) {
            return hasAllPermission
        }
        // All-files access decides the result only when checkStorageManger is set and the device
        // runs API 30 (R) or later; otherwise the ordinary result stands.
        if (checkStorageManger && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            hasAllPermission = Environment.isExternalStorageManager()
        }
        return hasAllPermission
    }

}
