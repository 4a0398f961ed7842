package com.galdara.mvvm.http;

import android.os.Handler;
import android.os.Looper;

import com.galdara.mvvm.http.download.DownloadObserver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file to the folder and name its observer gives, reporting progress on the main thread.
 */
public class HttpManager {
    private static final HttpManager instance = new HttpManager();
    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static HttpManager getInstance() {
        return instance;
    }

    public void load(String url, DownloadObserver<ResponseBody> observer) {
        observer.onStart();
        executor.execute(() -> {
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code());
                }
                File dir = new File(observer.destFileDir);
                if (!dir.exists() && !dir.mkdirs()) {
                    throw new IOException("can't create " + dir);
                }
                long total = body.contentLength();
                long done = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(new File(dir, observer.destFileName))) {
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        long progress = done;
                        main.post(() -> observer.progress(progress, total > 0 ? total : progress));
                    }
                }
                main.post(() -> {
                    observer.onSuccess(body);
                    observer.onCompleted();
                });
            } catch (Exception e) {
                main.post(() -> observer.onError(e));
            }
        });
    }
}
