// Stand-in for AppUpdater's AppUpdater (not served from Maven Central): only the members this app calls.
// start() downloads UpdateConfig's url into the app's cache on a worker thread, reporting to the UpdateCallback
// on the main thread, then opens the system installer for the APK (FileProvider authority <package>.fileprovider).
// A second start() while a download runs only reports onDownloading(true).
package com.king.app.updater;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.king.app.updater.callback.UpdateCallback;
import com.king.app.updater.http.IHttpManager;
import com.king.app.updater.http.OkHttpManager;

import java.io.File;

public class AppUpdater {
    private final Context context;
    private final UpdateConfig config;
    private final Handler main = new Handler(Looper.getMainLooper());
    private IHttpManager httpManager = OkHttpManager.getInstance();
    private UpdateCallback callback;
    private volatile boolean downloading;
    private long lastPercent = -1;

    public AppUpdater(Context context, UpdateConfig config) {
        this.context = context.getApplicationContext();
        this.config = config;
    }

    public AppUpdater setHttpManager(IHttpManager httpManager) {
        this.httpManager = httpManager;
        return this;
    }

    public AppUpdater setUpdateCallback(UpdateCallback callback) {
        this.callback = callback;
        return this;
    }

    public void start() {
        if (callback != null) callback.onDownloading(downloading);
        if (downloading) return;
        String url = config.getUrl();
        if (url == null || url.isEmpty()) {
            if (callback != null) callback.onError(new IllegalArgumentException("no download url"));
            return;
        }
        downloading = true;
        if (callback != null) callback.onStart(url);
        File dir = new File(context.getCacheDir(), "apk");
        File file = new File(dir, "update.apk");
        new Thread(() -> {
            try {
                if (!dir.exists() && !dir.mkdirs()) throw new IllegalStateException("cannot create " + dir);
                httpManager.download(url, file, (progress, total) -> {
                    long percent = total > 0 ? progress * 100 / total : -1;
                    boolean changed = percent != lastPercent;
                    lastPercent = percent;
                    main.post(() -> {
                        if (callback != null) callback.onProgress(progress, total, changed);
                    });
                });
                main.post(() -> {
                    downloading = false;
                    if (callback != null) callback.onFinish(file);
                    install(file);
                });
            } catch (Exception e) {
                main.post(() -> {
                    downloading = false;
                    if (callback != null) callback.onError(e);
                });
            }
        }, "AppUpdater").start();
    }

    private void install(File apk) {
        try {
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        } catch (RuntimeException e) {
            if (callback != null) callback.onError(e);
        }
    }
}
