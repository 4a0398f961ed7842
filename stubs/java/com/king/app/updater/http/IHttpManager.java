// Stand-in for AppUpdater's IHttpManager (not served from Maven Central): downloads the update file.
package com.king.app.updater.http;

import java.io.File;

public interface IHttpManager {
    /** Downloads url into file on the calling thread, reporting progress; throws on failure. */
    void download(String url, File file, Progress progress) throws Exception;

    interface Progress {
        void onProgress(long progress, long total);
    }
}
