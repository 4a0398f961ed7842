/*
 * Abstract data-binding class for the item_unselected_exclusive layout. It carries only the
 * ServiceItemViewModel bound to it and no direct view references. All inflate and bind overloads
 * resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the
 * shorter ones fill in DataBindingUtil.getDefaultComponent(). The concrete subclass implements
 * setViewModel, which stores the model that getViewModel reads back.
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
import com.galdara.zsd.ui.mine.exclusive.ServiceItemViewModel;

public abstract class ExclusiveBinding extends ViewDataBinding {
  @Bindable
  protected ServiceItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass registers.
   */
  protected ExclusiveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ServiceItemViewModel viewModel);

  @Nullable
  public ServiceItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ExclusiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExclusiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ExclusiveBinding>inflateInternal(inflater, R.layout.item_unselected_exclusive, root, attachToRoot, component);
  }

  @NonNull
  public static ExclusiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExclusiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached view, so the caller must add it to
    // a hierarchy itself.
    return ViewDataBinding.<ExclusiveBinding>inflateInternal(inflater, R.layout.item_unselected_exclusive, null, false, component);
  }

  public static ExclusiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExclusiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from item_unselected_exclusive.
    return (ExclusiveBinding)ViewDataBinding.bind(component, view, R.layout.item_unselected_exclusive);
  }
}
