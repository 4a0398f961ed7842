/*
 * Reads one 8-byte word for the table entry at index, using the byte order and table layout that
 * the ClassHeader gives, and stores it in value.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class FieldValueReader2 extends SectionHeader {

    public FieldValueReader2(final ByteSource byteSource, ClassHeader type, int index) throws IOException {
        final int capacity = 8;
        ByteBuffer valueBuffer = ByteBuffer.allocate(capacity);
        valueBuffer.order(type.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // the value sits 44 bytes into the entry with the given index
        value = byteSource.readWord(valueBuffer, type.tableOffset + index * type.entrySize + 44L);
    }
}
