/*
 * Reads the header fields of an ELF file through a ByteSource when constructed and stores them in
 * the inherited ClassHeader fields. Each getter then builds a new 64-bit program header, section
 * header or dynamic structure reader from the same source and this object.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ElfFile extends ClassHeader {
   private final ByteSource source;

   public ElfFile(boolean bigEndian, ByteSource reader) throws IOException {
      this.bigEndian = bigEndian;
      this.source = reader;
      // One 8-byte buffer is reused for every read, and its byte order, taken from bigEndian,
      // decides how each multi-byte field is decoded, so the order must be set before the first
      // read.
      ByteBuffer byteBuffer = ByteBuffer.allocate(8);
      byteBuffer.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
      reader.readShort(byteBuffer, 16L);
      this.programHeaderOffset = reader.readLong(byteBuffer, 32L);
      this.sectionHeaderOffset = reader.readLong(byteBuffer, 40L);
      this.programHeaderEntrySize = reader.readShort(byteBuffer, 54L);
      this.programHeaderCount = reader.readShort(byteBuffer, 56L);
      this.sectionHeaderEntrySize = reader.readShort(byteBuffer, 58L);
      reader.readShort(byteBuffer, 60L);
      reader.readShort(byteBuffer, 62L);
   }

   @Override
   public TimeRange getDynamicStructure(long offset, int index) throws IOException {
      return new Elf64DynamicStructure(this.source, this, offset, index);
   }

   @Override
   public ProgramHeader getProgramHeader(long index) throws IOException {
      return new Elf64ProgramHeader(this.source, this, index);
   }

   @Override
   public SectionHeader getSectionHeader(int index) throws IOException {
      return new FieldValueReader2(this.source, this, index);
   }
}
