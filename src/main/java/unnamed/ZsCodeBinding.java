/*
 * Base binding for the activity_zscode layout; subclasses supply a ZsCodeViewModel through
 * setViewModel, and getViewModel returns whatever they stored. Static inflate and bind calls are
 * the ways to create it: the short forms pass DataBindingUtil's default component to the
 * component-taking forms, which inflate or bind activity_zscode.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.common.zscode.ZsCodeViewModel;

/**
 * Binding for com.galdara.zsd.R.layout.activity_zscode. It exposes the shadow container and the QR image view, both fixed
 * at construction.
 */
public abstract class ZsCodeBinding extends ViewDataBinding {
  public final ShadowLayout shadowLayout;

  public final ImageView qrCodeImage;

  /**
   * Null until a subclass assigns it.
   */
  protected ZsCodeViewModel viewModel;

  protected ZsCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout shadowLayout, ImageView qrCodeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowLayout = shadowLayout;
    this.qrCodeImage = qrCodeImage;
  }

  public abstract void setViewModel(ZsCodeViewModel viewModel);

  public ZsCodeViewModel getViewModel() {
    return viewModel;
  }

  public static ZsCodeBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToParent) {
    // attachToParent decides whether the inflated root is added to viewGroup or only takes its
    // layout parameters.
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ZsCodeBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ZsCodeBinding bind(View view) {
    // Reuses a view already inflated from activity_zscode rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZsCodeBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.galdara.zsd.R.layout.activity_zscode, viewGroup, attachToParent, component);
  }

  @Deprecated
  public static ZsCodeBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.galdara.zsd.R.layout.activity_zscode, null, false, component);
  }

  @Deprecated
  public static ZsCodeBinding bind(View view, Object component) {
    return ViewDataBinding.bind(component, view, com.galdara.zsd.R.layout.activity_zscode);
  }
}
