// Stand-in for com.okhttp (a repackaged okhttputils 2.x), com.okhttp.callback.FileCallBack: the library is not
// served here, so this is a working replacement over OkHttp 4 (okhttp3).
package com.okhttp.callback;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Saves a response body to destDir/destName. On the main thread it reports inProgress(fraction, total) while the
 * file is written (inProgress(1, total) only once the file is complete and closed), then onResponse(file) or
 * onError(call, e), then always onAfter().
 */
public abstract class FileCallBack {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String destDir;
    private final String destName;

    public FileCallBack(String destDir, String destName) {
        this.destDir = destDir;
        this.destName = destName;
    }

    /** Download progress: the fraction written (0..1) and the total size in bytes (-1 if unknown). */
    public void inProgress(float progress, long total) {
    }

    public abstract void onResponse(File response);

    public abstract void onError(Call call, Exception e);

    /** Called last, after onResponse or onError. */
    public void onAfter() {
    }

    /** Called by the request on OkHttp's thread with the response; writes the file and reports. */
    public void deliverResponse(Call call, Response response) {
        try (Response r = response) {
            if (!r.isSuccessful()) {
                throw new IOException("HTTP " + r.code() + " for " + r.request().url());
            }
            final File file = save(r.body());
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        onResponse(file);
                    } finally {
                        onAfter();
                    }
                }
            });
        } catch (IOException e) {
            deliverError(call, e);
        }
    }

    /** Called by the request on OkHttp's thread when the call fails; reports on the main thread. */
    public void deliverError(final Call call, final Exception e) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                try {
                    onError(call, e);
                } finally {
                    onAfter();
                }
            }
        });
    }

    private File save(ResponseBody body) throws IOException {
        if (body == null) {
            throw new IOException("empty response body");
        }
        File dir = new File(destDir);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, destName);
        final long total = body.contentLength();
        long written = 0;
        int lastPercent = -1;
        byte[] buf = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                written += n;
                if (total > 0 && written < total) {
                    int percent = (int) (written * 100 / total);
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        postProgress(written / (float) total, total);
                    }
                }
            }
        }
        // Reported after the file is closed, so a caller that acts on progress 1 finds the whole file.
        postProgress(1f, total > 0 ? total : written);
        return file;
    }

    private void postProgress(final float progress, final long total) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                inProgress(progress, total);
            }
        });
    }
}
