/*
 * Wraps a File by passing it to ValueHolder's constructor.
 */
package unnamed;

import java.io.File;

public class FileHolder extends ValueHolder<File> {

    public FileHolder(File value) {
        super(value);
    }

}
