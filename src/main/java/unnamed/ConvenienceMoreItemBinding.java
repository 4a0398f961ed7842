/*
 * Data binding base class for the item_convenience_more layout. The static inflate and bind
 * factories all end in ViewDataBinding.inflateInternal or bind with that layout id, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for com.galdara.zsd.R.layout.item_convenience_more; a generated subclass supplies setViewModel and the view
 * references.
 */
public abstract class ConvenienceMoreItemBinding extends ViewDataBinding {
  /**
   * Read by getViewModel; this class never writes it, so it stays null until a subclass assigns
   * it.
   */
  protected ConvenienceMoreItemViewModel mViewModel;

  protected ConvenienceMoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(ConvenienceMoreItemViewModel viewModel);

  public ConvenienceMoreItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument overload with the default component; attachToRoot decides
   * whether the inflated view is added to root.
   */
  public static ConvenienceMoreItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConvenienceMoreItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ConvenienceMoreItemBinding>inflateInternal(inflater, com.galdara.zsd.R.layout.item_convenience_more, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the component overload below.
   */
  public static ConvenienceMoreItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConvenienceMoreItemBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ConvenienceMoreItemBinding>inflateInternal(inflater, com.galdara.zsd.R.layout.item_convenience_more, null, false, component);
  }

  public static ConvenienceMoreItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConvenienceMoreItemBinding bind(View view, Object component) {
    // The cast relies on the view having been inflated from item_convenience_more, and bind is
    // given that same layout id.
    return (ConvenienceMoreItemBinding)bind(component, view, com.galdara.zsd.R.layout.item_convenience_more);
  }
}
