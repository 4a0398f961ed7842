package unnamed;

import com.bumptech.glide.load.Options;
import java.io.File;

/**
 * An interface for writing data from a resource model to an output file.
 *
 * @param <T> The type of the data contained in the resource.
 */
public interface FileEncoder<T> {
    /**
     * Writes data to file with options; the boolean reports the outcome.
     */
    boolean encode(T data, File file, Options options);
}
