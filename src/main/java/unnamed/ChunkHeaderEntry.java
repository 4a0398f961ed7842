/*
 * Sets the inherited timestamp from one table entry: an 8-byte buffer in the header's byte order
 * is passed to source.readAt at tableOffset + entrySize * index + 44.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ChunkHeaderEntry extends TimestampHolder {
    public ChunkHeaderEntry(RandomAccessSource source, FileHeader header, int index) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        super.timestamp = source.readAt(buffer, header.tableOffset + header.entrySize * index + 44L);
    }
}
