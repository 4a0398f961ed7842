// Stand-in for Tencent TUIPlayer's TUIPlayerViewListener (not served from Maven Central).
package com.tencent.qcloud.tuikit.tuiplayer.view.listener;

import com.tencent.qcloud.tuikit.tuiplayer.view.TUIPlayerView;

public interface TUIPlayerViewListener {
    enum TUIPlayerEvent { TUIPLAYER_EVENT_SUCCESS, TUIPLAYER_EVENT_FAILED, TUIPLAYER_EVENT_INVALID_LICENSE }

    void onPlayEvent(TUIPlayerView playerView, TUIPlayerEvent event, String message);

    void onPlayStarted(TUIPlayerView playerView, String url);

    void onPlayStopped(TUIPlayerView playerView, String url);

    void onRejectJoinAnchorResponse(TUIPlayerView playerView, int reason);

    void onCart(TUIPlayerView playerView, int enterType, String receivers);
}
