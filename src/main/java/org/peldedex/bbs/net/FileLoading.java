package org.peldedex.bbs.net;

import android.content.Context;
import android.os.Handler;

import org.peldedex.bbs.util.PeldeDexConfig;

import java.io.File;

/**
 * The attachment downloads of a screen: whether a file is already in the download folder
 * ({@link PeldeDexConfig#getFILEPATH()}, where the downloads are saved under their file names). The handler is the
 * screen's, for the download's messages.
 */
public class FileLoading {

    private final Context context;
    private final Handler handler;

    public FileLoading(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    public boolean fileIsExisted(String fileName) {
        return fileName != null && new File(PeldeDexConfig.getFILEPATH() + fileName).exists();
    }
}
