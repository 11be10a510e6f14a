// Stand-in for top.zibin.luban.Luban (Luban image compression). The vendor library is not served
// here, and this stand-in compresses nothing: get(path) returns the given file itself.
package top.zibin.luban;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public class Luban {

    private Luban() {
    }

    public static Luban with(Context context) {
        return new Luban();
    }

    public File get(String path) throws IOException {
        return new File(path);
    }
}
