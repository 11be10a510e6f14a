package org.peldedex.bbs.util;

import android.app.Activity;

import java.io.File;

import unnamed.ToastUtils;

/**
 * Stand-in for the opening of a downloaded e-book. The app's book files are protected and bound to the device, and
 * the code that decrypts them is not in the project; by the owner's rule no decoder is written for it. Opening a book
 * therefore tells the reader that it can't be opened here, and the file stays as it was downloaded.
 */
public class EBookDecode {

    public static void openDecodeEBook(File file, Activity activity) {
        LogUtils.i("电子书,无法解密打开:" + file.getPath());
        ToastUtils.show(activity, "该电子书无法在此打开");
    }
}
