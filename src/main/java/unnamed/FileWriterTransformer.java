/*
 * Writes the bytes of a loaded image to a fixed output file and returns that file. It returns null
 * when there is no data or the write fails.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileWriterTransformer implements Transformer<LoadedImage, File> {

    private File outFile;

    public FileWriterTransformer(File outFile) {
        this.outFile = outFile;
    }

    @Override public File transform(LoadedImage value) {
        // Missing input is checked before outFile, so null data returns null even when outFile is
        // null.
        if (value == null || value.data() == null) {
            return null;
        }
        byte[] data = value.data();

        if (outFile == null) {
            throw new IllegalArgumentException("outFile must not be null.");
        }
        try (FileOutputStream stream = new FileOutputStream(outFile)) {
            stream.write(data);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return outFile;
    }
}
