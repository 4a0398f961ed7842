/*
 * Static helpers that add a file to a hutool Archiver and return it for chaining; the filtered one
 * places the file under "/".
 */
package unnamed;

import cn.hutool.core.lang.Filter;
import cn.hutool.extra.compress.archiver.Archiver;

import java.io.File;

public final class ArchiverKt {
    public static Archiver addFile(Archiver archiver, File file) {
        return archiver.add(file, null);
    }

    public static Archiver addFileFiltered(Archiver archiver, File file, Filter filter) {
        return archiver.add(file, "/", filter);
    }
}
