package org.peldedex.bbs.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;

import unnamed.ToastUtils;

/**
 * Stand-in for the book decryption and reader, which the project lacks: the real method decrypts the device-bound
 * book file that the server sends and shows it to the reader. The file's format is unknown, so this decrypts nothing:
 * it shows the downloaded file as it is, as text in a scrolling view in a dialog titled with the file's name, over
 * the calling screen. A file that can't be read gives a toast.
 */
public class EBookDecode {

    public static void openDecodeEBook(File file, Activity activity) {
        byte[] text;
        try {
            text = ImgUtil.readStream(new FileInputStream(file));
        } catch (Exception e) {
            LogUtils.i("电子书,无法读取:" + file.getPath());
            ToastUtils.show(activity, "该电子书无法打开");
            return;
        }
        TextView view = new TextView(activity);
        view.setText(new String(text, StandardCharsets.UTF_8));
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(view);
        new AlertDialog.Builder(activity).setTitle(file.getName()).setView(scroll).show();
    }
}
