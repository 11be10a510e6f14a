package org.peldedex.bbs.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * File sizes as the app shows and reads them.
 */
public class FileUtil {

    private static final Pattern SIZE = Pattern.compile("([0-9]+(?:\\.[0-9]+)?)\\s*([KMGT]?B)?", Pattern.CASE_INSENSITIVE);

    /** The size of a file, or of all files in a folder, for people: "512B", "1.5KB", "2.0MB", "1.1GB". */
    public static String getFileSize(File file) {
        long size = length(file);
        if (size < 1024) {
            return size + "B";
        }
        if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.1fKB", size / 1024f);
        }
        if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.1fMB", size / 1024f / 1024f);
        }
        return String.format(Locale.US, "%.1fGB", size / 1024f / 1024f / 1024f);
    }

    /** The bytes of a size as the server writes it ("300 KB", "1.25MB", "512"); 0 when it is no size. */
    public static int getFileSize(String size) {
        if (size == null) {
            return 0;
        }
        Matcher matcher = SIZE.matcher(size.trim());
        if (!matcher.matches()) {
            return 0;
        }
        double bytes = Double.parseDouble(matcher.group(1));
        String unit = matcher.group(2) == null ? "B" : matcher.group(2).toUpperCase(Locale.US);
        switch (unit) {
            case "KB":
                bytes *= 1024;
                break;
            case "MB":
                bytes *= 1024 * 1024;
                break;
            case "GB":
                bytes *= 1024d * 1024 * 1024;
                break;
            case "TB":
                bytes *= 1024d * 1024 * 1024 * 1024;
                break;
            default:
                break;
        }
        return (int) Math.min(bytes, Integer.MAX_VALUE);
    }

    /** Deletes the files in a folder and its sub-folders (the folders stay), or the file itself: clearing a cache. */
    public static void deleteFiles(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFiles(child);
                }
            }
        } else {
            file.delete();
        }
    }

    private static long length(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += length(child);
            }
        }
        return total;
    }

    /** Saves image bytes (a photo just taken) as a new JPEG in the app's image folder; returns its path. */
    public static String saveFile(byte[] data) throws IOException {
        File dir = new File(PeldeDexConfig.getIMGPATH());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        FileOutputStream out = new FileOutputStream(file);
        try {
            out.write(data);
        } finally {
            out.close();
        }
        return file.getAbsolutePath();
    }
}
