/*
 * Reads a start and end time as two 4-byte integers from the entry at the given index, in the
 * header's byte order.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class IndexEntry
        extends TimeRange {
    public IndexEntry(ByteSource byteSource, ClassHeader classHeader, long offset, int index) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(classHeader.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Entries are 8 bytes: index 3 reads offset+24 and offset+28.
        long entryOffset = index * 8;
        this.startTime = byteSource.readInt(buffer, offset + entryOffset);
        this.endTime = byteSource.readInt(buffer, entryOffset + 4 + offset);
    }
}
