// Stand-in for Tencent Cloud VOD's UGC upload kit (TXUGCPublish; source-distributed, not on Maven Central): the
// cloud storage it uploads to can't be had, so the files go to the backend stand-in on the host that the zsd.backend
// setting names (its /file/vod/upload, which checks the upload signature and serves each file back at the URL it
// answers). A picture, or a video and then its cover, is sent one file a request on a worker thread; progress is
// reported on the main thread as the bytes go, and the result comes on the main thread: 0 with the answered URL(s),
// or the backend's code and message when it refuses (no or stale signature, missing file). Without the setting
// there is no server to reach: every upload is answered with 1001 "上传服务不可用".
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

public class VideoPublisher {
    private static final int UNAVAILABLE = 1001;
    private static final String UNAVAILABLE_MSG = "上传服务不可用";
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPublishListener mediaListener;
    private VideoPublishListener videoListener;

    /** What an upload ends with: code 0 and one URL a file, or the refusal's code and message. */
    private interface Done {
        void done(int code, String message, List<String> urls);
    }

    /** Bytes sent so far of all the files. */
    private interface Progress {
        void progress(long sent, long total);
    }

    public VideoPublisher(Context context, String customKey) {
    }

    public void setListener(MediaPublishListener listener) {
        mediaListener = listener;
    }

    public void setListener(VideoPublishListener listener) {
        videoListener = listener;
    }

    public int publishMedia(MediaPublishRequest request) {
        if (request == null) return -1;
        send(request.ossSign, new String[]{request.picPath}, (sent, total) -> {
            if (mediaListener != null) mediaListener.onMediaPublishProgress(sent, total);
        }, (code, message, urls) -> {
            MediaPublishResult result = new MediaPublishResult();
            result.resultCode = code;
            result.message = message;
            if (code == 0) result.url = urls.get(0);
            if (mediaListener != null) mediaListener.onMediaPublishComplete(result);
        });
        return 0;
    }

    public int publishVideo(ListItemOption request) {
        if (request == null) return -1;
        String[] paths = TextUtils.isEmpty(request.coverPath) ? new String[]{request.videoPath}
                : new String[]{request.videoPath, request.coverPath};
        send(request.ossSign, paths, (sent, total) -> {
            if (videoListener != null) videoListener.onPublishProgress(sent, total);
        }, (code, message, urls) -> {
            VideoPublishResult result = new VideoPublishResult();
            result.resultCode = code;
            result.message = message;
            if (code == 0) {
                result.videoUrl = urls.get(0);
                if (urls.size() > 1) result.coverUrl = urls.get(1);
            }
            if (videoListener != null) videoListener.onPublishComplete(result);
        });
        return 0;
    }

    private void send(String sign, String[] paths, Progress progress, Done done) {
        HttpUrl backend = HttpUrl.parse(System.getProperty("zsd.backend", ""));
        if (backend == null) {
            handler.post(() -> done.done(UNAVAILABLE, UNAVAILABLE_MSG, null));
            return;
        }
        HttpUrl url = backend.newBuilder().encodedPath("/file/vod/upload").build();
        long total = 0;
        for (String path : paths) total += path == null ? 0 : new File(path).length();
        final long all = total;
        new Thread(() -> {
            List<String> urls = new ArrayList<>();
            long[] sent = {0};
            try {
                for (String path : paths) {
                    MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                            .addFormDataPart("signature", sign == null ? "" : sign);
                    File file = path == null ? null : new File(path);
                    if (file != null && file.isFile()) {
                        body.addFormDataPart("file", file.getName(), new RequestBody() {
                            @Override
                            public MediaType contentType() {
                                String type = URLConnection.guessContentTypeFromName(file.getName());
                                return MediaType.parse(type == null ? "application/octet-stream" : type);
                            }

                            @Override
                            public long contentLength() {
                                return file.length();
                            }

                            @Override
                            public void writeTo(BufferedSink sink) throws IOException {
                                byte[] buffer = new byte[16 * 1024];
                                try (InputStream in = new FileInputStream(file)) {
                                    for (int n; (n = in.read(buffer)) > 0; ) {
                                        sink.write(buffer, 0, n);
                                        sent[0] += n;
                                        long now = sent[0];
                                        handler.post(() -> progress.progress(now, all));
                                    }
                                }
                            }
                        });
                    }
                    try (Response response = CLIENT.newCall(new Request.Builder().url(url).post(body.build()).build()).execute()) {
                        JSONObject answer = new JSONObject(response.body().string());
                        int code = answer.optInt("code", UNAVAILABLE);
                        if (code != 0) {
                            handler.post(() -> done.done(code, answer.optString("msg"), null));
                            return;
                        }
                        urls.add(answer.getJSONObject("data").getString("path"));
                    }
                }
            } catch (Exception e) {
                handler.post(() -> done.done(UNAVAILABLE, UNAVAILABLE_MSG, null));
                return;
            }
            handler.post(() -> done.done(0, null, urls));
        }, "VideoPublisher").start();
    }
}
