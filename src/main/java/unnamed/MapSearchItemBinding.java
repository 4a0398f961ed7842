/*
 * Abstract data binding for item_life_map_search_result holding a
 * LifeMapSearchResultItemViewModel, with setViewModel left to a subclass. The inflate and bind
 * factories end in ViewDataBinding.inflateInternal or bind with that layout id, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import com.galdara.zsd.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MapSearchItemBinding extends ViewDataBinding {
  /**
   * Read through getViewModel; this class never writes it.
   */
  protected LifeMapSearchResultItemViewModel mViewModel;

  protected MapSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(LifeMapSearchResultItemViewModel viewModel);

  public LifeMapSearchResultItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Goes through the four-argument overload with the default component; the view joins root only
   * if attachToRoot is true.
   */
  public static MapSearchItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapSearchItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<MapSearchItemBinding>inflateInternal(inflater, R.layout.item_life_map_search_result, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and unattached.
   */
  public static MapSearchItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapSearchItemBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<MapSearchItemBinding>inflateInternal(inflater, R.layout.item_life_map_search_result, null, false, component);
  }

  public static MapSearchItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapSearchItemBinding bind(View view, Object component) {
    // The cast is valid only for a view inflated from item_life_map_search_result, the layout id
    // passed to bind.
    return (MapSearchItemBinding)bind(component, view, R.layout.item_life_map_search_result);
  }
}
