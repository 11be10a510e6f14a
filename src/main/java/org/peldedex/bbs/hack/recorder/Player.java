package org.peldedex.bbs.hack.recorder;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.IOException;

/**
 * Plays a voice post from its URL; tells its {@link MyPlayerCallback} when playback is prepared and when it has finished.
 * The progress bar and time text, when given, show the playback's length and end.
 */
public class Player implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {

    public MediaPlayer mediaPlayer;
    private final SeekBar skbProgress;
    private final TextView timeText;
    private MyPlayerCallback myPlayerCallback;

    public Player(SeekBar skbProgress, TextView timeText) {
        this.skbProgress = skbProgress;
        this.timeText = timeText;
    }

    public void setMyPlayerCallback(MyPlayerCallback callback) {
        this.myPlayerCallback = callback;
    }

    public void playUrl(String url) {
        stop();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        int duration = mp.getDuration();
        if (skbProgress != null) {
            skbProgress.setMax(duration);
        }
        if (timeText != null) {
            timeText.setText(duration / 1000 + "\"");
        }
        if (myPlayerCallback != null) {
            myPlayerCallback.onPrepared();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (skbProgress != null) {
            skbProgress.setProgress(skbProgress.getMax());
        }
        if (myPlayerCallback != null) {
            myPlayerCallback.onCompletion();
        }
    }
}
