/*
 * Reads the fixed fields of a 32-bit ELF file header from a ByteSource, in the byte order the
 * caller chooses. The offsets, entry sizes and counts are stored in the inherited header fields.
 * The factory methods then hand the same data source, together with this header, to each
 * program-header, section-header or dynamic-entry reader, so every structure is read from one
 * source with one set of layout values.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Elf32File extends ClassHeader {
    private final ByteSource dataSource;

    public Elf32File(boolean bigEndian, ByteSource source) throws IOException {
        super();
        this.bigEndian = bigEndian;
        this.dataSource = source;
        // One 4-byte buffer, big enough for a 32-bit word, is reused for every read, so its byte
        // order must be set before the first read.
        ByteBuffer buffer = ByteBuffer.allocate(4);
        ByteOrder byteOrder = bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN;
        buffer.order(byteOrder);
        // header fields are read from their fixed offsets in the 32-bit layout
        source.readHalf(buffer, 16);
        this.programHeaderOffset = source.readWord(buffer, 28);
        this.sectionHeaderOffset = source.readWord(buffer, 32);
        this.programHeaderEntrySize = source.readHalf(buffer, 42);
        this.programHeaderCount = source.readHalf(buffer, 44);
        this.sectionHeaderEntrySize = source.readHalf(buffer, 46);
        source.readHalf(buffer, 48);
        source.readHalf(buffer, 50);
    }

    @Override
    public TimeRange getDynamicStructure(long offset, int index) throws IOException {
        return new IndexEntry(this.dataSource, this, offset, index);
    }

    @Override
    public ProgramHeader getProgramHeader(long entry) throws IOException {
        return new Elf32ProgramHeader(this.dataSource, this, entry);
    }

    @Override
    public SectionHeader getSectionHeader(int entry) throws IOException {
        return new FieldValueReader(this.dataSource, this, entry);
    }
}
