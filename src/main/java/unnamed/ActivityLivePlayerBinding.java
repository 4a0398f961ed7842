/*
 * Abstract binding base for the live player layout. It holds the layout's nine views and a
 * LivePlayerViewModel variable, and leaves setViewModel to a concrete subclass. Each static
 * inflate or bind helper without a component passes DataBindingUtil's default component to a
 * deprecated overload. That overload calls ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_liveplayer, so every route yields a binding for the same layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.live.liveplayer.LivePlayerViewModel;
import com.tencent.qcloud.tuikit.tuiplayer.view.TUIPlayerView;

/**
 * Binding base for R.layout.activity_liveplayer. Each final field holds a view found when the
 * layout was inflated or bound, and is assigned once in the constructor.
 */
public abstract class ActivityLivePlayerBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout shadowTop;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ShadowLayout shadowPlayer;

  @NonNull
  public final TUIPlayerView playerView;

  @NonNull
  public final ShadowLayout shadowBottom;

  @NonNull
  public final ShadowLayout shadowGoods;

  @Bindable
  protected LivePlayerViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass will
   * register; the views arrive already cast by the subclass.
   */
  protected ActivityLivePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout shadowTop, ImageView backButton, ImageView shareButton, ImageView moreButton,
      ImageView closeButton, ShadowLayout shadowPlayer, TUIPlayerView playerView,
      ShadowLayout shadowBottom, ShadowLayout shadowGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowTop = shadowTop;
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.moreButton = moreButton;
    this.closeButton = closeButton;
    this.shadowPlayer = shadowPlayer;
    this.playerView = playerView;
    this.shadowBottom = shadowBottom;
    this.shadowGoods = shadowGoods;
  }

  public abstract void setViewModel(@Nullable LivePlayerViewModel mViewModel);

  @Nullable
  public LivePlayerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLivePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root, as with LayoutInflater; false only uses
    // root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLivePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, since the overload below passes a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLivePlayerBinding bind(@NonNull View view) {
    // The view must have been inflated from activity_liveplayer, because the overload below binds
    // against that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLivePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLivePlayerBinding>inflateInternal(inflater, R.layout.activity_liveplayer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLivePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLivePlayerBinding>inflateInternal(inflater, R.layout.activity_liveplayer, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLivePlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding chosen for the view and layout id is of this type.
    return (ActivityLivePlayerBinding)ViewDataBinding.bind(component, view, R.layout.activity_liveplayer);
  }
}
