/*
 * Abstract data binding for item_life_life_list_shop. The inflate and bind factories all finish in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import com.galdara.zsd.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_life_life_list_shop, holding a LifeLifeItemViewModel.
 */
public abstract class LifeLifeItemBinding extends ViewDataBinding {
  /**
   * Returned by getViewModel; only a subclass can set it, as this class leaves it null.
   */
  protected LifeLifeItemViewModel mViewModel;

  protected LifeLifeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(LifeLifeItemViewModel viewModel);

  public LifeLifeItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; when attachToRoot is false, root only serves as the parent during
   * inflation.
   */
  public static LifeLifeItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LifeLifeItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<LifeLifeItemBinding>inflateInternal(inflater, R.layout.item_life_life_list_shop, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment through the overload below.
   */
  public static LifeLifeItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LifeLifeItemBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<LifeLifeItemBinding>inflateInternal(inflater, R.layout.item_life_life_list_shop, null, false, component);
  }

  public static LifeLifeItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LifeLifeItemBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from item_life_life_list_shop, the layout id given to
    // bind.
    return (LifeLifeItemBinding)bind(component, view, R.layout.item_life_life_list_shop);
  }
}
