// Stand-in for Tencent TUIPlayer's TUIPlayerView (not served from Maven Central): a renderer; there is no live
// stream player, so the view stays empty. startPlay() accepts an rtmp/http(s)/webrtc url and reports the play
// as started (posted to the main thread); any other url is reported as a failed play event.
package com.tencent.qcloud.tuikit.tuiplayer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qcloud.tuikit.tuiplayer.view.listener.TUIPlayerViewListener;

public class TUIPlayerView extends FrameLayout implements ITUIPlayerView {
    private TUIPlayerViewListener listener;
    private String groupId, playUrl;
    private TUIPlayerUIState uiState = TUIPlayerUIState.TUIPLAYER_UISTATE_DEFAULT;

    public TUIPlayerView(Context context) {
        super(context);
    }

    public TUIPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTUIPlayerViewListener(TUIPlayerViewListener listener) {
        this.listener = listener;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId() {
        return groupId;
    }

    public int startPlay(String url) {
        boolean valid = url != null && url.matches("(?i)(rtmp|https?|webrtc|trtc)://.+");
        post(() -> {
            if (listener == null) return;
            if (valid) {
                listener.onPlayEvent(this, TUIPlayerViewListener.TUIPlayerEvent.TUIPLAYER_EVENT_SUCCESS, "play started");
                listener.onPlayStarted(this, url);
            } else {
                listener.onPlayEvent(this, TUIPlayerViewListener.TUIPlayerEvent.TUIPLAYER_EVENT_FAILED, "invalid url");
            }
        });
        if (!valid) return -1;
        playUrl = url;
        return 0;
    }

    public void stopPlay() {
        playUrl = null;
    }

    public boolean isPlaying() {
        return playUrl != null;
    }

    @Override
    public void updatePlayerUIState(TUIPlayerUIState state) {
        uiState = state;
    }
}
