/*
 * Binds the activity_life_dynamic_address layout to a LifeDynamicAddressViewModel and exposes the
 * binding of its included toolbar. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and both bind overloads end in ViewDataBinding.bind. Any overload called
 * without a component fills in DataBindingUtil's default component. A concrete subclass supplies
 * setViewModel, which stores into mViewModel, the field getViewModel reads back.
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
import com.galdara.zsd.ui.lifedynamic.lifedynanmicaddress.LifeDynamicAddressViewModel;

public abstract class LifeDynamicAddressBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding toolbarBinding;

  @Bindable
  protected LifeDynamicAddressViewModel mViewModel;

  /**
   * Passes the component, the root view and the count of observed local fields to ViewDataBinding,
   * then keeps the toolbar binding that the subclass resolved.
   */
  protected LifeDynamicAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
  }

  /**
   * Left abstract so the subclass can record the new model and schedule a rebind; until it is
   * called, getViewModel returns null.
   */
  public abstract void setViewModel(@Nullable LifeDynamicAddressViewModel mViewModel);

  @Nullable
  public LifeDynamicAddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LifeDynamicAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LifeDynamicAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the view is inflated with a null parent and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeDynamicAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LifeDynamicAddressBinding>inflateInternal(inflater, R.layout.activity_life_dynamic_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LifeDynamicAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LifeDynamicAddressBinding>inflateInternal(inflater, R.layout.activity_life_dynamic_address, null, false, component);
  }

  public static LifeDynamicAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LifeDynamicAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (LifeDynamicAddressBinding)bind(component, view, R.layout.activity_life_dynamic_address);
  }
}
