package org.peldedex.bbs.hack.recorder;

/**
 * Receives playback lifecycle events: preparation done and playback finished.
 */
public interface MyPlayerCallback {
    public void onCompletion();

    public void onPrepared();
}
