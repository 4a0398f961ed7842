/*
 * Holds a chunked flag and a byte array in final fields; the getters return both without copying.
 */
package unnamed;

public final class EncodedBody {
    public final boolean chunked;
    public final byte[] data;

    public EncodedBody(boolean chunked, byte[] data) {
        this.chunked = chunked;
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    public boolean isChunked() {
        return chunked;
    }
}
