package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.R;

/**
 * Subclasses implement setViewModel. getViewModel returns mViewModel, which this class never
 * assigns.
 */
public abstract class ItemMercHomeCategoryBinding extends ViewDataBinding {

  protected CategoryItemViewModel mViewModel;

  protected ItemMercHomeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(
      CategoryItemViewModel viewModel);

  public CategoryItemViewModel getViewModel() {
    return mViewModel;
  }

  public static ItemMercHomeCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemMercHomeCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMercHomeCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Every inflate and bind overload here must use this same constant.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_merc_home_category, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemMercHomeCategoryBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with a null parent and never attaches.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_merc_home_category, null, false, component);
  }

  public static ItemMercHomeCategoryBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMercHomeCategoryBinding bind(View view, Object component) {
    return ViewDataBinding.bind(component, view, R.layout.item_merc_home_category);
  }
}
