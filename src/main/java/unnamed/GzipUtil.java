/*
 * Compresses and decompresses whole byte arrays in memory with the JDK gzip streams. Both methods
 * copy in 4096-byte chunks and close their streams in finally, ignoring errors raised while
 * closing.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Gzip 压缩/解压
 *
 **/
public class GzipUtil {

    /**
     * Description: 数据压缩
     */
    public static byte[] compress(byte[] bytes) throws IOException {
        ByteArrayInputStream bais = null;
        ByteArrayOutputStream baos = null;
        GZIPOutputStream gzos = null;
        try {
            bais = new ByteArrayInputStream(bytes);
            baos = new ByteArrayOutputStream();
            gzos = new GZIPOutputStream(baos);

            byte[] buffer = new byte[4096];
            int offset = -1;
            // read returns how many bytes it placed in buffer, or -1 once the input array is
            // exhausted, so only that many bytes of each chunk are written.
            while ((offset = bais.read(buffer)) != -1) {
                gzos.write(buffer, 0, offset);
            }
            gzos.flush();
            // finish writes the remaining compressed data and the gzip trailer. Reading baos
            // before this would give a truncated stream that cannot be decompressed.
            gzos.finish();

            bytes = baos.toByteArray();
            return bytes;
        } finally {
            try {
                bais.close();
            } catch (Exception e) {

            }
            try {
                baos.close();
            } catch (Exception e) {

            }
            try {
                gzos.close();
            } catch (Exception e) {

            }
        }
    }


    /**
     * Description:数据解压
     */
    public static byte[] decompress(byte[] bytes) throws IOException {
        ByteArrayInputStream bais = null;
        GZIPInputStream gzis = null;
        ByteArrayOutputStream baos = null;
        try {
            bais = new ByteArrayInputStream(bytes);
            // The constructor reads the gzip header immediately, so an empty or non-gzip array
            // throws an IOException here, before any data is copied.
            gzis = new GZIPInputStream(bais);
            byte[] buffer = new byte[4096];
            int count = -1;
            baos = new ByteArrayOutputStream();
            while ((count = gzis.read(buffer, 0, buffer.length)) != -1) {
                baos.write(buffer, 0, count);
            }
            baos.flush();

            return baos.toByteArray();
        } finally {
            try {
                baos.close();
            } catch (Exception e) {

            }
            try {
                gzis.close();
            } catch (Exception e) {

            }
            try {
                bais.close();
            } catch (Exception e) {

            }
        }
    }
}
