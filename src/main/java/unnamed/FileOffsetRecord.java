/*
 * Reads one fixed-size entry from a table in a random-access source into the inherited fields,
 * using the header's byte order, entry size and table offset.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class FileOffsetRecord extends OffsetRecord
{
    public FileOffsetRecord(final RandomAccessSource randomAccessSource, final FileHeader fileHeader, final long index) throws IOException {
        final ByteBuffer buffer = ByteBuffer.allocate(8);
        if (fileHeader.bigEndian) {
            buffer.order(ByteOrder.BIG_ENDIAN);
        }
        else {
            buffer.order(ByteOrder.LITTLE_ENDIAN);
        }
        // Entry index 2, with entrySize 64 and entriesOffset 100, starts at 228, so its fields are
        // read from 228, 236, 244 and 268.
        final long position = index * fileHeader.entrySize + fileHeader.entriesOffset;
        this.offset = randomAccessSource.readWord(buffer, position);
        this.length = randomAccessSource.readLong(buffer, position + 8L);
        this.address = randomAccessSource.readLong(buffer, position + 16L);
        this.size = randomAccessSource.readLong(buffer, position + 40L);
    }
}
