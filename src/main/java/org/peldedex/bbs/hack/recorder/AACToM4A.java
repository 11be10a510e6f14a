package org.peldedex.bbs.hack.recorder;

import android.content.Context;

import com.coremedia.iso.IsoFile;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.tracks.AACTrackImpl;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

/**
 * Converts a raw ADTS AAC file into an MP4 container by wrapping it as a single-track movie.
 */
public class AACToM4A {
    private static Context context;

    public static void convert(Context c, String src, String target)
            throws IOException {
        AACToM4A.context = c;
        InputStream fis = new FileInputStream(src);
        // The pushback buffer of 100 bytes lets the AAC track reader peek at header bytes and
        // unread them.
        PushbackInputStream pis = new PushbackInputStream(fis, 100);
        System.err.println("well you got " + fis.available());
        Movie m = new Movie();
        Track track = new AACTrackImpl(pis);
        m.addTrack(track);
        IsoFile out = new DefaultMp4Builder().build(m);
        FileOutputStream fos = new FileOutputStream(target);
        // Writes the whole built box tree to the target file through its channel.
        out.getBox(fos.getChannel());
        fos.close();
    }

    /**
     * Returns the context from the latest convert call, or null before any call.
     */
    public static Context getContext() {
        return context;
    }
}
