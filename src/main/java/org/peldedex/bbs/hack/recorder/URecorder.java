package org.peldedex.bbs.hack.recorder;

import android.media.MediaRecorder;

import java.io.IOException;

/**
 * Records microphone audio to path plus ".aac"; one instance records once, since stop releases the
 * recorder.
 */
public class URecorder {
    private final String TAG = URecorder.class.getName();
    public String path; //获取录音的地址
    private MediaRecorder mRecorder;

    public URecorder(String path) {
        this.path = path;
        mRecorder = new MediaRecorder();
    }

    public boolean start() {
        // MediaRecorder requires source, then format, then file and encoder, in this order before
        // prepare.
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        mRecorder.setOutputFile(path + ".aac");
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        try {
            mRecorder.prepare();
        } catch (IOException e) {
        }
        mRecorder.start();
        // Returns false even when recording started.
        return false;
    }

    public boolean stop() {
        // After this the instance cannot start again; a new URecorder is needed.
        mRecorder.stop();
        mRecorder.release();
        mRecorder = null;
        return false;
    }
}
