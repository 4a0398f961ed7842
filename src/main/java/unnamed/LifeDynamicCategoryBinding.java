/*
 * Abstract data-binding class for the popup_lifedynamic_category layout. It keeps the bound
 * LifeDynamicCategoryViewModel in the field viewModel rather than an m-prefixed one. Its inflate
 * and bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id, and the ones without a component argument supply
 * DataBindingUtil.getDefaultComponent(). setViewModel is left to a concrete subclass, and
 * getViewModel returns whatever that subclass last stored, or null before the first call.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.R;
import com.galdara.zsd.ui.lifedynamic.lifedynamiccategory.LifeDynamicCategoryViewModel;

public abstract class LifeDynamicCategoryBinding extends ViewDataBinding {
  @Bindable
  protected LifeDynamicCategoryViewModel viewModel;

  protected LifeDynamicCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable LifeDynamicCategoryViewModel viewModel);

  @Nullable
  public LifeDynamicCategoryViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static LifeDynamicCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LifeDynamicCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LifeDynamicCategoryBinding>inflateInternal(inflater, R.layout.popup_lifedynamic_category, root, attachToRoot, component);
  }

  @NonNull
  public static LifeDynamicCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LifeDynamicCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied and the view comes back
    // unattached.
    return ViewDataBinding.<LifeDynamicCategoryBinding>inflateInternal(inflater, R.layout.popup_lifedynamic_category, null, false, component);
  }

  public static LifeDynamicCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LifeDynamicCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (LifeDynamicCategoryBinding)ViewDataBinding.bind(component, view, R.layout.popup_lifedynamic_category);
  }
}
