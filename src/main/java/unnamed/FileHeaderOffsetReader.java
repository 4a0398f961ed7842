/*
 * Reads one 4-byte word from a table entry into the inherited timestamp field, using the header's
 * byte order. The constructor's timestamp argument serves as the entry index, for example
 * tableOffset 100, entrySize 40 and index 2 read at 100 + 80 + 28 = 208.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class FileHeaderOffsetReader extends TimestampHolder
{
    public FileHeaderOffsetReader(RandomAccessSource raf, FileHeader fileHeader, int timestamp) throws IOException
    {
        ByteBuffer bb = ByteBuffer.allocate(4);
        // The buffer handed to readWord gets its byte order from the header's bigEndian flag.
        bb.order(fileHeader.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // reads the 4-byte value at offset 28 of the indexed table entry
        this.timestamp = raf.readWord(bb, fileHeader.tableOffset + timestamp * fileHeader.entrySize + 28L);
    }
}
