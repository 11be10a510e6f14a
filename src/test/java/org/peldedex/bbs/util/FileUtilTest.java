package org.peldedex.bbs.util;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;

/**
 * Sizes: the server's size text read as bytes (an attachment's download progress runs against it), and the size
 * shown for a file or a whole folder.
 */
public class FileUtilTest {

    @Test
    public void theServersSizeTextIsReadAsBytes() {
        assertEquals(307200, FileUtil.getFileSize("300 KB"));
        assertEquals(1572864, FileUtil.getFileSize("1.5MB"));
        assertEquals(512, FileUtil.getFileSize("512"));
        assertEquals(0, FileUtil.getFileSize("unknown"));
        assertEquals(0, FileUtil.getFileSize((String) null));
    }

    @Test
    public void aFoldersSizeIsTheSumOfItsFiles() throws Exception {
        File dir = Files.createTempDirectory("cache").toFile();
        File sub = new File(dir, "images");
        sub.mkdirs();
        write(new File(dir, "a.jpg"), 1024);
        write(new File(sub, "b.jpg"), 512);
        assertEquals("1.5KB", FileUtil.getFileSize(dir));
        assertEquals("512B", FileUtil.getFileSize(new File(sub, "b.jpg")));
    }

    private static void write(File file, int bytes) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }
}
