package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.galdara.zsd.ui.live.livepusher.LivePusherViewModel;
import com.lihang.ShadowLayout;
import com.tencent.qcloud.tuikit.tuipusher.view.TUIPusherView;

/**
 * Binding base of the live pusher (activity_livepusher).
 */
public abstract class ActivityLivepusherBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout promptLayout;

    @NonNull
    public final ShadowLayout pushingLayout;

    @NonNull
    public final TextView startLiveText;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView pauseButton;

    @NonNull
    public final ShadowLayout goodsPanelLayout;

    @NonNull
    public final TUIPusherView tuiPusherView;

    @NonNull
    public final ShadowLayout sendMessageButton;

    @NonNull
    public final TextView endLiveButton;

    @NonNull
    public final ShadowLayout goodsButton;

    @Nullable
    protected LivePusherViewModel viewModel;

    protected ActivityLivepusherBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout promptLayout, ShadowLayout pushingLayout, TextView startLiveText, ImageView closeButton, ImageView pauseButton, ShadowLayout goodsPanelLayout, TUIPusherView tuiPusherView, ShadowLayout sendMessageButton, TextView endLiveButton, ShadowLayout goodsButton) {
        super(bindingComponent, root, localFieldCount);
        this.promptLayout = promptLayout;
        this.pushingLayout = pushingLayout;
        this.startLiveText = startLiveText;
        this.closeButton = closeButton;
        this.pauseButton = pauseButton;
        this.goodsPanelLayout = goodsPanelLayout;
        this.tuiPusherView = tuiPusherView;
        this.sendMessageButton = sendMessageButton;
        this.endLiveButton = endLiveButton;
        this.goodsButton = goodsButton;
    }

    public abstract void setViewModel(@Nullable LivePusherViewModel viewModel);

    @Nullable
    public LivePusherViewModel getViewModel() {
        return viewModel;
    }
}
