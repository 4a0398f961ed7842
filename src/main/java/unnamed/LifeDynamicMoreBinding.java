/*
 * Declares the abstract data-binding class for the popup_lifedynamic_more layout. It holds two
 * TextViews and a LifeDynamicMoreViewModel, and leaves setViewModel to a concrete subclass. Every
 * static inflate and bind overload ends in ViewDataBinding with that one layout id. The overloads
 * that take no component fill in DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.ui.lifedynamic.lifedynamicmore.LifeDynamicMoreViewModel;

public abstract class LifeDynamicMoreBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView tvFirst;

  @androidx.annotation.NonNull
  public final TextView tvSecond;

  protected LifeDynamicMoreViewModel viewModel;

  /**
   * The local field count goes straight to ViewDataBinding. The two views are fixed here and are
   * final, so they cannot be reassigned later.
   */
  protected LifeDynamicMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFirst, TextView tvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
  }

  /**
   * getViewModel returns the protected viewModel field. Any implementation must write that field
   * for the getter to see the model.
   */
  public abstract void setViewModel(
      @Nullable LifeDynamicMoreViewModel viewModel);

  @Nullable
  public LifeDynamicMoreViewModel getViewModel() {
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static LifeDynamicMoreBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Chains to the deprecated four-argument overload, which does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static LifeDynamicMoreBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (LifeDynamicMoreBinding) ViewDataBinding.inflateInternal(inflater, com.galdara.zsd.R.layout.popup_lifedynamic_more, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static LifeDynamicMoreBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static LifeDynamicMoreBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Uses a null root and false for attachToRoot, so the inflated view has no parent.
    return (LifeDynamicMoreBinding) ViewDataBinding.inflateInternal(inflater, com.galdara.zsd.R.layout.popup_lifedynamic_more, null, false, component);
  }

  public static LifeDynamicMoreBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LifeDynamicMoreBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Wraps an already inflated view of this layout instead of creating a new one.
    return (LifeDynamicMoreBinding)bind(component, view, com.galdara.zsd.R.layout.popup_lifedynamic_more);
  }
}
