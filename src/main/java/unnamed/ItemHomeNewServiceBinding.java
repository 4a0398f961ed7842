package unnamed;

import com.galdara.zsd.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.ui.main.home.NewServiceItemViewModel;

/**
 * Binding for com.galdara.zsd.R.layout.item_home_new_service, holding a NewServiceItemViewModel.
 */
public abstract class ItemHomeNewServiceBinding extends ViewDataBinding {
  /**
   * Returned by getViewModel.
   */
  protected NewServiceItemViewModel mViewModel;

  protected ItemHomeNewServiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(NewServiceItemViewModel viewModel);

  public NewServiceItemViewModel getViewModel() {
    return mViewModel;
  }

  public static ItemHomeNewServiceBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeNewServiceBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemHomeNewServiceBinding>inflateInternal(inflater, com.galdara.zsd.R.layout.item_home_new_service, root, attachToRoot, component);
  }

  public static ItemHomeNewServiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeNewServiceBinding inflate(LayoutInflater inflater, Object component) {
    // The layout is inflated without a parent and left unattached.
    return ViewDataBinding.<ItemHomeNewServiceBinding>inflateInternal(inflater, com.galdara.zsd.R.layout.item_home_new_service, null, false, component);
  }

  public static ItemHomeNewServiceBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeNewServiceBinding bind(View view, Object component) {
    // The cast assumes the view came from item_activity.
    return (ItemHomeNewServiceBinding)bind(component, view, com.galdara.zsd.R.layout.item_home_new_service);
  }
}
