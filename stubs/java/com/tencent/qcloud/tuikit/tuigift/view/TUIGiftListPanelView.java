// Stand-in for Tencent TUIGift's TUIGiftListPanelView (not served from Maven Central): a gift panel with no
// gift service behind it; sendLike() only counts the likes sent.
package com.tencent.qcloud.tuikit.tuigift.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.tencent.qcloud.tuikit.tuigift.core.TUIGiftExtension;

import java.lang.ref.WeakReference;

public class TUIGiftListPanelView extends FrameLayout {
    private int likeCount;

    public TUIGiftListPanelView(Context context, String groupId) {
        super(context);
        TUIGiftExtension.map.put(groupId + "panel", new WeakReference<>(this));
    }

    public void sendLike() {
        likeCount++;
    }

    public int getLikeCount() {
        return likeCount;
    }
}
