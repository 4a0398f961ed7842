package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class FieldValueReader extends SectionHeader {
    public FieldValueReader(ByteSource source, ClassHeader header, int index) throws IOException {
        ByteBuffer bb = ByteBuffer.allocate(4);
        // Byte order follows header.bigEndian. Example: tableOffset 64, entrySize 40, index 2
        // reads at 64 + 80 + 28 = 172.
        bb.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // reads the 4-byte field at offset 28 of the indexed entry
        this.value = source.read(bb, header.tableOffset + index * header.entrySize + 28L);
    }
}
