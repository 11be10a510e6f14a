/*
 * Holds a byte array and exposes it as text in two forms, both produced by ByteCodec from the same
 * bytes.
 */
package unnamed;

public class EncodedPayload {

    public static final byte FORMAT_VERSION = 1;

    public static final String PREFIX = "EX";

    public final byte[] data;

    public EncodedPayload(byte[] data) {
        this.data = data;
    }
    public final String toText() {
        return ByteCodec.toText(data);
    }

    public final String toEncodedText() {
        return ByteCodec.toEncodedText(data);
    }
}
