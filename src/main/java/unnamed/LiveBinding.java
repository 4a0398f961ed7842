/*
 * Generated-style data binding base for the item_service_live layout. The static inflate and bind
 * methods create or attach a binding object. The concrete subclass then receives a
 * ServiceLiveItemViewModel through setViewModel, which the layout's expressions read.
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
import com.galdara.zsd.ui.service.live.ServiceLiveItemViewModel;

/**
 * Data binding for R.layout.item_service_live, driven by a ServiceLiveItemViewModel.
 */
public abstract class LiveBinding extends ViewDataBinding {
  @Bindable
  protected ServiceLiveItemViewModel viewModel;

  protected LiveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the concrete binding, which stores the value in viewModel and schedules the
   * layout's bound expressions to update.
   */
  public abstract void setViewModel(@Nullable ServiceLiveItemViewModel viewModel);

  @Nullable
  public ServiceLiveItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static LiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component; the layout is inflated without a parent and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // With a null root and attachToRoot false, the returned binding's root view has no parent yet;
    // the caller must add it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_service_live, null, false, component);
  }

  @NonNull
  public static LiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_service_live, root, attachToRoot, component);
  }

  public static LiveBinding bind(@NonNull View view) {
    // Uses the default binding component; the cast in the overload fails if the view belongs to a
    // different layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveBinding bind(@NonNull View view, Object component) {
    // The view must be the root of an inflated item_service_live layout.
    return (LiveBinding)ViewDataBinding.bind(component, view, R.layout.item_service_live);
  }
}
