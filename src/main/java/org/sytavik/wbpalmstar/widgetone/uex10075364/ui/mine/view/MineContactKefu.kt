/*
 * Shows a customer-service QR code fetched by Glide from a fixed URL. A tap on the code saves the
 * image currently shown as a PNG in the public Pictures folder, inside a subfolder named after the
 * package. onCreate sets the layout first, then loads the image and wires the listeners, because
 * both later steps look up views in that layout. The back text closes the screen.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.view

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Environment
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide

import java.io.File
import java.io.FileOutputStream

import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.PermissionDefault

class MineContactKefu : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mine_contact_kefu)
        loadQrcode()
        initListener()
    }

    /**
     * Glide loads asynchronously, so the view can still be empty when the user first taps it.
     */
    fun loadQrcode() {
        Glide.with(this).load("https://bbs.forum.example/static/image/kefu_wechat_qrcode/qrcode_forum.png").into(findViewById<ImageView>(R.id.kefu_qrcode))
    }

    fun initListener() {
        val kefuQrcode = findViewById<ImageView>(R.id.kefu_qrcode)
        // Saves the displayed QR code into the public pictures folder once storage access is granted
        kefuQrcode.setOnClickListener {
            // The save block runs only as the success callback of the storage permission check.
            PermissionDefault.STORAGE_MANAGE.checkPermissionSuccess(this) {
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator + packageName
                val myDir = File(dir)
                if (!myDir.exists()) {
                    myDir.mkdir()
                }
                // The file name is fixed, so each save overwrites the file from the previous save
                // at the same path.
                val fname = "示例客服.png"
                val file = File(dir, fname)
                findViewById<ImageView>(R.id.kefu_qrcode).invalidate()
                // If nothing has loaded yet, or the drawable is not a BitmapDrawable, the safe
                // cast gives null and the callback returns without writing a file or showing a
                // toast.
                val drawable = findViewById<ImageView>(R.id.kefu_qrcode).drawable as? BitmapDrawable
                    ?: return@checkPermissionSuccess
                // The stream is opened only after the drawable check, so no empty file is left
                // behind when there is nothing to save.
                val fileOutputStream = FileOutputStream(file)
                // PNG is lossless, so Android ignores the quality value of 100 for this format.
                drawable.bitmap
                    .compress(
                        Bitmap.CompressFormat.PNG,
                        100,
                        fileOutputStream
                    )
                fileOutputStream.flush()
                fileOutputStream.close()
                Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show()
            }
        }

        val tvBack = findViewById<TextView>(R.id.tv_back)
        tvBack.setOnClickListener { finish() }
    }
}
