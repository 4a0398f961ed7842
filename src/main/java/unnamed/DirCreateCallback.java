/*
 * Reports a directory creation outcome: success with the directory, an IOException, or a failure
 * to create it.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public interface DirCreateCallback extends com.huantansheng.easyphotos.utils.bitmap.SaveBitmapCallBack {
    void onSuccess(File dir);
    void onIOFailed(IOException ex);
    void onCreateDirFailed();
}
