// Stand-in for Tencent TUIPusher's TUIPusherViewListener (not served from Maven Central).
package com.tencent.qcloud.tuikit.tuipusher.view.listener;

import com.tencent.qcloud.tuikit.tuipusher.view.TUIPusherView;

public interface TUIPusherViewListener {
    enum TUIPusherEvent { TUIPUSHER_EVENT_SUCCESS, TUIPUSHER_EVENT_FAILED, TUIPUSHER_EVENT_INVALID_LICENSE }

    interface ResponseCallback {
        void response(boolean accept);
    }

    void onPushStarted(TUIPusherView pusherView, String url);

    void onPushStopped(TUIPusherView pusherView, String url);

    void onPushEvent(TUIPusherView pusherView, TUIPusherEvent event, String message);

    void onClickStartPushButton(TUIPusherView pusherView, String url, ResponseCallback callback);

    void onReceiveJoinAnchorRequest(TUIPusherView pusherView, String userId, ResponseCallback callback);

    void onCancelJoinAnchorRequest(TUIPusherView pusherView);

    void onStartJoinAnchor(TUIPusherView pusherView);

    void onStopJoinAnchor(TUIPusherView pusherView);

    void onJoinAnchorTimeout(TUIPusherView pusherView);

    void onReceivePKRequest(TUIPusherView pusherView, String userId, ResponseCallback callback);

    void onCancelPKRequest(TUIPusherView pusherView);

    void onStartPK(TUIPusherView pusherView);

    void onStopPK(TUIPusherView pusherView);

    void onRejectPKResponse(TUIPusherView pusherView, int reason);

    void onPKTimeout(TUIPusherView pusherView);
}
