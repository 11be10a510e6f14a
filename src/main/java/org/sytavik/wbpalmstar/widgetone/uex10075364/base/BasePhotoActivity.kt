package org.sytavik.wbpalmstar.widgetone.uex10075364.base

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.PermissionDefault
import java.io.File

/**
 * A screen that takes a picture from the gallery: checkPermission asks for the camera and storage permissions
 * and opens the picker; the picked picture is copied to the cache and handed to onObtainPhoto as a file path.
 */
open class BasePhotoActivity : BaseAct() {

    open fun checkPermission() {
        PermissionDefault.PHOTO.checkPermissionSuccess(this) {
            val intent = Intent(Intent.ACTION_PICK)
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            startActivityForResult(intent, REQUEST_PICK_PHOTO)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_PICK_PHOTO || resultCode != Activity.RESULT_OK) return
        val uri = data?.data ?: return
        val input = contentResolver.openInputStream(uri) ?: return
        val file = File(cacheDir, "photo_" + System.currentTimeMillis() + ".jpg")
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        onObtainPhoto(file.absolutePath)
    }

    /**
     * A picture was picked: the path of its copy.
     */
    open fun onObtainPhoto(path: String) {
    }

    companion object {
        const val REQUEST_PICK_PHOTO = 0x5101
    }
}
