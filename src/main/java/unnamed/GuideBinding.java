/*
 * Abstract data binding for the activity_guide layout, exposing its XBanner banner and
 * FullVideoView videoView and holding a GuideViewModel. Instances come from the static inflate
 * methods, which inflate the layout, or from bind, which attaches to an already inflated root
 * view. Each overload without a component forwards DataBindingUtil's default component to a
 * deprecated overload that calls ViewDataBinding with R.layout.activity_guide.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.R;
import com.galdara.zsd.ui.start.guide.GuideViewModel;
import com.galdara.zsd.view.FullVideoView;
import com.stx.xhb.androidx.XBanner;

public abstract class GuideBinding extends ViewDataBinding {
  @NonNull
  public final XBanner banner;

  @NonNull
  public final FullVideoView videoView;

  protected GuideViewModel viewModel;

  /**
   * Both views come from the subclass, which resolves them from the layout; they are stored once
   * and never reassigned.
   */
  protected GuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XBanner banner, FullVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.videoView = videoView;
  }

  /**
   * Left to the implementing subclass; getViewModel returns null until that subclass assigns the
   * protected field.
   */
  public abstract void setViewModel(@Nullable GuideViewModel viewModel);

  @Nullable
  public GuideViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root, following LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuideBinding bind(@NonNull View view) {
    // May return null, as the annotation on the overload it delegates to allows.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate path ends here with R.layout.activity_guide, so changing the layout id means
    // changing only these three calls.
    return ViewDataBinding.<GuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<GuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, bindingComponent);
  }

  @Deprecated
  @Nullable
  public static GuideBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (GuideBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_guide);
  }
}
