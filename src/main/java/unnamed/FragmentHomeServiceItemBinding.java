package unnamed;

import com.galdara.zsd.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.ui.main.home.ServiceItemViewModel;

/**
 * Data binding for R.layout.fragment_home, driven by a ServiceItemViewModel.
 */
public abstract class FragmentHomeServiceItemBinding extends ViewDataBinding {
  @Bindable
  protected ServiceItemViewModel viewModel;

  protected FragmentHomeServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The generated subclass stores the model and requests a rebind. Null clears the bound values.
   */
  public abstract void setViewModel(@Nullable ServiceItemViewModel viewModel);

  @Nullable
  public ServiceItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentHomeServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component set as default in DataBindingUtil. That may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeServiceItemBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates with no parent. Root layout_ parameters are therefore not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  public static FragmentHomeServiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeServiceItemBinding bind(@NonNull View view, Object component) {
    // The view must be the root of an inflated fragment_home layout.
    return (FragmentHomeServiceItemBinding)ViewDataBinding.bind(component, view, R.layout.fragment_home);
  }
}
