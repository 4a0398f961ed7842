/*
 * Abstract data binding base for the item_service layout, holding a ServiceItemViewModel that
 * subclasses set. The inflate and bind factories that take no component pass DataBindingUtil's
 * default component on to the deprecated overloads that take one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewModelBinding extends ViewDataBinding {
  /**
   * Set through the subclass's setViewModel; getViewModel returns null until that happens.
   */
  protected ServiceItemViewModel mViewModel;

  protected ViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ServiceItemViewModel viewModel);

  @Nullable
  public ServiceItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root as well.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_service, root, attachToRoot, component);
  }

  @NonNull
  public static ViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to place the root view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_service, null, false, component);
  }

  public static ViewModelBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewModelBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_service and casts the resulting binding to this
    // type.
    return (ViewModelBinding)ViewDataBinding.bind(component, view, R.layout.item_service);
  }
}
