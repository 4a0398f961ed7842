// Stand-in for Tencent Cloud VOD's UGC upload kit (TXUGCPublish; source-distributed, not on Maven Central): an
// upload service this build cannot reach. A request without a signature or with a missing file is refused at
// once (-1, no callback), as the kit does; an accepted one is answered on the main thread with a failed result
// (1001, "上传服务不可用"), so the app shows the message and stays usable.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;

public class VideoPublisher {
    private static final int UNAVAILABLE = 1001;
    private static final String UNAVAILABLE_MSG = "上传服务不可用";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPublishListener mediaListener;
    private VideoPublishListener videoListener;

    public VideoPublisher(Context context, String customKey) {
    }

    public void setListener(MediaPublishListener listener) {
        mediaListener = listener;
    }

    public void setListener(VideoPublishListener listener) {
        videoListener = listener;
    }

    private static boolean missing(String path) {
        return TextUtils.isEmpty(path) || !new File(path).isFile();
    }

    public int publishMedia(MediaPublishRequest request) {
        if (request == null || TextUtils.isEmpty(request.ossSign) || missing(request.picPath)) return -1;
        handler.post(() -> {
            MediaPublishResult result = new MediaPublishResult();
            result.resultCode = UNAVAILABLE;
            result.message = UNAVAILABLE_MSG;
            if (mediaListener != null) mediaListener.onMediaPublishComplete(result);
        });
        return 0;
    }

    public int publishVideo(ListItemOption request) {
        if (request == null || TextUtils.isEmpty(request.ossSign) || missing(request.videoPath)) return -1;
        handler.post(() -> {
            VideoPublishResult result = new VideoPublishResult();
            result.resultCode = UNAVAILABLE;
            result.message = UNAVAILABLE_MSG;
            if (videoListener != null) videoListener.onPublishComplete(result);
        });
        return 0;
    }
}
