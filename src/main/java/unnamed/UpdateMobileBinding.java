/*
 * Base class for the data binding of activity_update_mobile. It holds the countdown view, the
 * nested toolbar binding and an UpdateMobileViewModel field that subclasses fill through
 * setViewModel. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with that layout id. The overloads that take no component add DataBindingUtil's default
 * component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.R;

import com.galdara.zsd.ui.login.updatemobile.UpdateMobileViewModel;
import com.galdara.zsd.view.CountDownTextView;

/**
 * Binding for R.layout.activity_update_mobile, exposing its CountDownTextView and nested
 * ToolbarBinding.
 */
public abstract class UpdateMobileBinding extends ViewDataBinding {
  /**
   * The countdown view that the layout declares, handed in by the subclass constructor.
   */
  public final CountDownTextView countDownView;

  public final ToolbarBinding bindingHolder;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; it is null until then.
   */
  protected UpdateMobileViewModel viewModel;

  protected UpdateMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountDownTextView countDownView, ToolbarBinding bindingHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownView = countDownView;
    this.bindingHolder = bindingHolder;
  }

  public abstract void setViewModel(UpdateMobileViewModel viewModel);

  public UpdateMobileViewModel getViewModel() {
    return viewModel;
  }

  public static UpdateMobileBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, then inflates through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdateMobileBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true the view is added to root; with false, root is used only to build
    // layout parameters.
    return ViewDataBinding.<UpdateMobileBinding>inflateInternal(inflater, R.layout.activity_update_mobile, root, attachToRoot, component);
  }

  public static UpdateMobileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdateMobileBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the view comes back detached, with no layout parameters from a
    // parent.
    return ViewDataBinding.<UpdateMobileBinding>inflateInternal(inflater, R.layout.activity_update_mobile, null, false, component);
  }

  /**
   * The view must be the root of an R.layout.activity_update_mobile layout.
   */
  public static UpdateMobileBinding bind(View view) {
    // For a view already inflated from this layout, bound with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdateMobileBinding bind(View view, Object component) {
    return ViewDataBinding.<UpdateMobileBinding>bind(component,view, R.layout.activity_update_mobile);
  }
}
