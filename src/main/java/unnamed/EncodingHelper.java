/*
 * Wraps StringEncoder. Byte arrays first go through ByteEncoder with the Base64.NO_WRAP flag,
 * while strings pass straight to StringEncoder.
 */
package unnamed;

import android.util.Base64;

public class EncodingHelper {
    public String encodeBytes(byte[] data) {
        return StringEncoder.encode(ByteEncoder.encodeToString(data, Base64.NO_WRAP));
    }

    public String decodeString(String data) {
        return StringEncoder.decode(data);
    }

    public String encodeString(String data) {
        return StringEncoder.encode(data);
    }
}
