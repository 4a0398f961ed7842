// Stand-in for Tencent TUIPlayer's ITUIPlayerView (not served from Maven Central).
package com.tencent.qcloud.tuikit.tuiplayer.view;

public interface ITUIPlayerView {
    enum TUIPlayerUIState { TUIPLAYER_UISTATE_DEFAULT, TUIPLAYER_UISTATE_VIDEOLINK }

    void updatePlayerUIState(TUIPlayerUIState state);
}
