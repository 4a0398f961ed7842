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
public abstract class ItemLifeSearchListLabelBinding extends ViewDataBinding {

  protected LifeSearchListItemViewModel mViewModel;

  protected ItemLifeSearchListLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(
      LifeSearchListItemViewModel viewModel);

  public LifeSearchListItemViewModel getViewModel() {
    return mViewModel;
  }

  public static ItemLifeSearchListLabelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemLifeSearchListLabelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLifeSearchListLabelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Every inflate and bind overload here must use this same constant.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_life_search_list_label, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemLifeSearchListLabelBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with a null parent and never attaches.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_life_search_list_label, null, false, component);
  }

  public static ItemLifeSearchListLabelBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLifeSearchListLabelBinding bind(View view, Object component) {
    return ViewDataBinding.bind(component, view, R.layout.item_life_search_list_label);
  }
}
