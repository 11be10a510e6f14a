/*
 * Shared permission configurations, each pairing Android permissions with the Chinese
 * settings-dialog title and message used when access is missing, plus groups that combine them.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.bean

import android.Manifest
import android.app.Activity
import android.os.Build
import android.os.Environment
import android.provider.Settings

import unnamed.getToSettingPageDialog

object PermissionDefault {
    val LOCATION = PermissionConfig(
        listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
        ), true, "定位权限不可用",
        "未授予定位访问权限，请到应用设置-权限管理中授予应用定位权限(若开启后还提示权限,可尝试关闭再打开)"
    )

    /**
     * Asks for the same permission as STORAGE, but also requires all-files access:
     * checkStorageManger makes hasAllPermission test it, and the filter below tests it as well.
     */
    val STORAGE_MANAGE = PermissionConfig(
        listOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
        ), true, "存储权限不可用",
        "未授予存储访问权限，请到应用设置-权限管理中授予应用存储(媒体和文件)权限(若开启后还提示权限,可尝试关闭再打开)",
        successFilter = listOf({ c: Activity, show: Boolean ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val hasAllPermission = Environment.isExternalStorageManager()
                if (!hasAllPermission) {
                    // The show flag decides whether the user is sent toward the all-files access
                    // settings screen; in either case a missing grant makes the filter return
                    // false.
                    if (show) {
                        //to Setting Page ALL_FILES
                        c.getToSettingPageDialog(
                            "存储权限不可用", "未授予存储访问权限，需要开启获取所有文件访问权限才能存储文件",
                            0, Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                        )
                    }
                    return@listOf false
                }
            }
            // All-files access only exists from API 30 (R) onward, so on older devices
            // WRITE_EXTERNAL_STORAGE alone counts as success.
            true
        }), checkStorageManger = true
    )


    val STORAGE = PermissionConfig(
        listOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
        ), true, "存储权限不可用",
        "未授予存储访问权限，请到应用设置-权限管理中授予应用存储(媒体和文件)权限(若开启后还提示权限,可尝试关闭再打开)"
    )

    val CAMERA = PermissionConfig(
        listOf(
            Manifest.permission.CAMERA,
        ), true, "相机权限",
        "未授予相机访问权限，请到应用设置-权限管理中授予应用相机(媒体和文件)权限(若开启后还提示权限,可尝试关闭再打开)"
    )

    val PHOTO =
        PermissionMultipleConfig(listOf(CAMERA, STORAGE))

    /**
     * Unlike SHARE, this pairs location with STORAGE_MANAGE, so it also requires all-files access.
     */
    val LOCATION_STORAGE = PermissionMultipleConfig(listOf(LOCATION, STORAGE_MANAGE))
    val SHARE =
        PermissionMultipleConfig(listOf(LOCATION, STORAGE))
}
