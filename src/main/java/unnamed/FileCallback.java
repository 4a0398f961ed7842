/*
 * Callback contract reporting an operation's start, its resulting File on success, or its failure.
 */
package unnamed;

import java.io.File;

public interface FileCallback {
    void onSuccess(File file);
    void onStart();
    void onError(Throwable e);
}
