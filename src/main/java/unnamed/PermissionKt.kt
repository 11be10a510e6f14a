/*
 * Extension functions on Activity that ask for runtime permissions through Dexter, report the
 * outcome to a callback, and, when access is missing, show a non-cancelable dialog that sends the
 * user to a system settings page. Each check builds a Dexter request, attaches a listener and an
 * error listener, then calls check(). The result listener hands back true or false and may then
 * call toSettingPage. The hasAllPermissions helpers only read the current grant state and never
 * prompt.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import kotlin.Unit

/**
 * Builds and shows the dialog at once; the positive button dismisses it before launching settings,
 * and because it cannot be cancelled the user must pick one of the two buttons.
 */
internal fun Activity.toSettingPage(title: String, message: String, requestCode: Int = 0, action: String = Settings.ACTION_APPLICATION_DETAILS_SETTINGS) {
    AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton("去设置") { dialog, _ ->
        dialog.dismiss()
        val intent = Intent(action)
        // The all-files-access page is opened without a package URI through plain startActivity,
        // so requestCode is ignored there. Other actions get a package URI for this app and are
        // started for result with requestCode, which defaults to 0.
        if (action != Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION) {
            intent.data = Uri.fromParts("package", packageName, null)
            startActivityForResult(intent, requestCode)
        } else {
            startActivity(intent)
        }
    }.setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }.setCancelable(false).show()
}

@Deprecated("作废")
internal fun Activity.checkLocationPermission(showTip: Boolean = true, onResponse: ((Boolean) -> Unit) = {}) {
    Dexter.withContext(this)
        .withPermissions(listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) // 两个权限一起申请
        .withListener(object : MultiplePermissionsListener {
            // Continuing straight away skips any app-side rationale and goes on to the system
            // prompt; if the token is null the request does not continue.
            override fun onPermissionRationaleShouldBeShown(list: List<com.karumi.dexter.listener.PermissionRequest>?, token: PermissionToken?) {
                token?.continuePermissionRequest()
            }

            override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                // A null report counts as not granted, because null == true is false.
                if (report?.areAllPermissionsGranted() == true) {
                    onResponse.invoke(true)
                } else {
                    onResponse.invoke(false)
                    if (showTip) this@checkLocationPermission.toSettingPage("定位权限不可用", "未授予定位访问权限，请到应用设置-权限管理中授予应用定位权限(若开启后还提示权限,可尝试关闭再打开)")
                }
            }
        }).withErrorListener {
            // Every error reports false first. The settings dialog is only reached for
            // REQUEST_ONGOING; any other error returns after the callback.
            onResponse.invoke(false)
            if (it != DexterError.REQUEST_ONGOING) return@withErrorListener
            if (showTip) this@checkLocationPermission.toSettingPage("定位权限不可用", "未授予定位访问权限，请到应用设置-权限管理中授予应用定位权限(若开启后还提示权限,可尝试关闭再打开)")
        }.check()
}


/**
 * Reports true only when every permission is granted and every successFilter passes. The tip title
 * and message both default to empty strings, so callers that keep showTip on should pass text.
 */
internal fun Activity.checkMultiplePermission(
    permission: Collection<String>,
    showTip: Boolean = true,
    tipTitle: String = "",
    tipMessage: String = "",
    successFilter: Collection<(Activity, Boolean) -> Boolean> = listOf(),
    onResponse: ((Boolean) -> Unit) = {}
) {
    Dexter.withContext(this)
        .withPermissions(permission)
        .withListener(object : MultiplePermissionsListener {
            override fun onPermissionRationaleShouldBeShown(list: List<PermissionRequest>?, token: PermissionToken?) {
                token?.continuePermissionRequest()
            }

            override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                if (report?.areAllPermissionsGranted() == true) {
                    // Filters run in order with the activity and showTip. The first one that
                    // returns false reports false and skips the rest. For example, with [a returns
                    // true, b returns false, c], a and b run and c does not. An empty collection
                    // reports true.
                    for (filter in successFilter) {
                        if (!filter(this@checkMultiplePermission, showTip)) {
                            onResponse.invoke(false)
                            return
                        }
                    }
                    onResponse.invoke(true)
                } else {
                    onResponse.invoke(false)
                    if (showTip) this@checkMultiplePermission.toSettingPage(tipTitle, tipMessage)
                }
            }
        })
        .withErrorListener {
            onResponse.invoke(false)
            if (it != DexterError.REQUEST_ONGOING) return@withErrorListener
            if (showTip) this@checkMultiplePermission.toSettingPage(tipTitle, tipMessage)
        }
        .check()
}

/**
 * Returns true for an empty collection and stops at the first permission that is not granted. It
 * does not request anything.
 */
internal fun Activity.hasAllPermissionsActivity(permissions: Collection<String>): Boolean {
    for (permission in permissions) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            return false
        }
    }
    return true
}

/**
 * Has the same logic as hasAllPermissionsActivity, but is scoped to FragmentActivity receivers.
 */
internal fun FragmentActivity.hasAllPermissionsFragment(permissions: Collection<String>): Boolean {
    for (permission in permissions) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            return false
        }
    }
    return true
}

/**
 * Single-permission version of checkMultiplePermission, with the same filter, tip and error
 * handling.
 */
internal fun Activity.checkSinglePermission(
    permission: String,
    showTip: Boolean = true,
    tipTitle: String = "",
    tipMessage: String = "",
    successFilter: Collection<(Activity, Boolean) -> Boolean> = listOf(),
    onResponse: ((Boolean) -> Unit) = {}
) {

    Dexter.withContext(this).withPermission(permission).withListener(object : com.karumi.dexter.listener.single.PermissionListener {
        override fun onPermissionGranted(response: PermissionGrantedResponse?) {
            for (filter in successFilter) {
                if (!filter(this@checkSinglePermission, showTip)) {
                    onResponse.invoke(false)
                    return
                }
            }
            onResponse.invoke(true)
        }

        override fun onPermissionDenied(response: PermissionDeniedResponse?) {
            onResponse.invoke(false)
            if (showTip) this@checkSinglePermission.toSettingPage(tipTitle, tipMessage)
        }

        override fun onPermissionRationaleShouldBeShown(request: PermissionRequest?, token: PermissionToken?) {
            token?.continuePermissionRequest()
        }
    }).withErrorListener {
        onResponse.invoke(false)
        if (it != DexterError.REQUEST_ONGOING) return@withErrorListener
        if (showTip) this@checkSinglePermission.toSettingPage(tipTitle, tipMessage)
    }.check()
}

/**
 * Has only a success callback, so a denial or error is never reported to the caller.
 */
@Deprecated("推荐使用PermissionDefault")
internal fun Activity.checkStoragePermission(requireAllFilesAccess: Boolean = true, showTip: Boolean = true, onPermissionGranted: () -> Unit) {
    Dexter.withContext(this).withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(object : com.karumi.dexter.listener.single.PermissionListener {
        override fun onPermissionGranted(response: PermissionGrantedResponse?) {
            // On Android R and above, the WRITE_EXTERNAL_STORAGE grant alone is not enough when
            // requireAllFilesAccess is set. The app must also be the external storage manager.
            if (requireAllFilesAccess && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    // This dialog is shown whatever showTip is, and onPermissionGranted is not
                    // called. The user has to run the check again after returning from settings.
                    this@checkStoragePermission.toSettingPage("存储权限不可用", "未授予存储访问权限，需要开启获取所有文件访问权限才能存储文件", 0, Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
                    return
                }
            }
            onPermissionGranted.invoke()
        }

        override fun onPermissionDenied(response: PermissionDeniedResponse?) {
            if (!showTip) return
            this@checkStoragePermission.toSettingPage("存储权限不可用", "未授予存储访问权限，请到应用设置-权限管理中授予应用存储(媒体和文件)权限(若开启后还提示权限,可尝试关闭再打开)")
        }

        override fun onPermissionRationaleShouldBeShown(request: PermissionRequest?, token: PermissionToken?) {
            token?.continuePermissionRequest()
        }
    }).withErrorListener {
        // Unlike the other checks, this ignores showTip and shows the dialog whenever the error is
        // REQUEST_ONGOING.
        if (it != DexterError.REQUEST_ONGOING) return@withErrorListener
        this@checkStoragePermission.toSettingPage("存储权限不可用", "未授予存储访问权限，请到应用设置-权限管理中授予应用存储(媒体和文件)权限(若开启后还提示权限,可尝试关闭再打开)")
    }.check()
}

/**
 * Same intent logic as toSettingPage, but it returns the dialog it has just shown so the caller
 * can hold or dismiss it. The positive handler does not call dismiss itself.
 */
fun Activity.getToSettingPageDialog(title: String, message: String, requestCode: Int = 0, action: String = Settings.ACTION_APPLICATION_DETAILS_SETTINGS): Dialog {
    return AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton("去设置") { _, _ ->
        val intent = Intent(action)
        if (action != Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION) {
            intent.data = Uri.fromParts("package", packageName, null)
            startActivityForResult(intent, requestCode)
        } else {
            startActivity(intent)
        }
    }.setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }.setCancelable(false).show()
}
