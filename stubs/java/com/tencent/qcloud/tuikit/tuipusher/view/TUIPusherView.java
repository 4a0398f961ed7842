// Stand-in for Tencent TUIPusher's TUIPusherView (not served from Maven Central): a camera/stream renderer with
// no camera or encoder behind it. start(url) asks the listener through onClickStartPushButton, as the kit's own
// start button does; when the app accepts, the push is reported as started. stop() reports it as stopped.
package com.tencent.qcloud.tuikit.tuipusher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qcloud.tuikit.tuipusher.view.listener.TUIPusherViewListener;

public class TUIPusherView extends FrameLayout {
    private TUIPusherViewListener listener;
    private String groupId, pushUrl;

    public TUIPusherView(Context context) {
        super(context);
    }

    public TUIPusherView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTUIPusherViewListener(TUIPusherViewListener listener) {
        this.listener = listener;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void start(String url) {
        if (listener == null) return;
        listener.onClickStartPushButton(this, url, accept -> {
            if (!accept) return;
            pushUrl = url;
            if (listener != null) listener.onPushStarted(this, url);
        });
    }

    public void stop() {
        String url = pushUrl;
        pushUrl = null;
        if (url != null && listener != null) listener.onPushStopped(this, url);
    }
}
