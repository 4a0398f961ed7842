/*
 * Binding base for the item_home_district layout, holding a HomeDistrictItemViewModel. Every
 * inflate and bind overload without a component passes DataBindingUtil's default component to the
 * matching deprecated overload. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.R;
import com.galdara.zsd.ui.main.home.HomeDistrictItemViewModel;

public abstract class HomeBinding extends ViewDataBinding {

  /**
   * Returned by getViewModel. This class never assigns it, so it stays null until a subclass does.
   */
  protected HomeDistrictItemViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(
      HomeDistrictItemViewModel viewModel);

  public HomeDistrictItemViewModel getViewModel() {
    return mViewModel;
  }

  public static HomeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static HomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_district, root, attachToRoot, component);
  }

  @Deprecated
  public static HomeBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller must add the view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_district, null, false, component);
  }

  public static HomeBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeBinding bind(View view, Object component) {
    // Binds an already inflated view, which must come from item_home_district.
    return ViewDataBinding.bind(component, view, R.layout.item_home_district);
  }
}
