/*
 * Converts a string to UTF-8 bytes in prepare, setting encoding type 1 and storing the byte count
 * cast to a byte.
 */
package unnamed;

public final class ChunkedPayload extends BaseBody {
    public final String content;

    public ChunkedPayload(String str) {
        this.content = str;
    }

    @Override
    public void prepare() throws Exception {
        this.encodingType = 1;
        byte[] bytes2 = this.content.getBytes("UTF-8");
        this.bytes = bytes2;
        this.lengthByte = (byte) bytes2.length;
    }
}
