package com.galdara.mvvm.http.download;

/**
 * What a download reports, on the main thread: onStart, progress(done, total) while the body is
 * written to destFileDir/destFileName, then onSuccess(body) and onCompleted, or onError.
 */
public abstract class DownloadObserver<T> {
    public final String destFileDir;
    public final String destFileName;

    public DownloadObserver(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public void onStart() {
    }

    public abstract void onCompleted();

    public abstract void onError(Throwable e);

    public abstract void progress(long progress, long total);

    public abstract void onSuccess(T body);
}
