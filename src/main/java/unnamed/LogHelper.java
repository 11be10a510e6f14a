package unnamed;

import org.peldedex.bbs.util.LogUtils;

/**
 * Logs the server's replies as the HTTP code reads them (in debug builds). The replies are plain JSON text, as
 * the other HTTP stacks of the app parse them; they are handed on unchanged.
 */
public class LogHelper {

    public static class Decoder {

        /** Logs the reply text and returns it. */
        public static String decode(String reply) {
            LogUtils.d("reply: " + reply);
            return reply;
        }
    }
}
