// Stand-in for Tencent TUIGift's TUIGiftListPanelPlugView (not served from Maven Central): the gift-panel plug;
// setListener() (re)attaches it to its panel, which is all the app asks of it.
package com.tencent.qcloud.tuikit.tuigift.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.tencent.qcloud.tuikit.tuigift.core.TUIGiftExtension;

import java.lang.ref.WeakReference;

public class TUIGiftListPanelPlugView extends FrameLayout {
    private final String groupId;
    private boolean listening;

    public TUIGiftListPanelPlugView(Context context, String groupId) {
        super(context);
        this.groupId = groupId;
        TUIGiftExtension.map.put(groupId + "plug", new WeakReference<>(this));
    }

    public void setListener() {
        listening = TUIGiftExtension.map.get(groupId + "panel") != null;
    }

    public boolean isListening() {
        return listening;
    }
}
