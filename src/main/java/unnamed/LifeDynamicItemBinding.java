/*
 * Abstract data binding for item_life_dynamiclist carrying a LifeDynamicListItemViewModel. Every
 * factory resolves to ViewDataBinding.inflateInternal or bind with that layout id, and the short
 * overloads supply DataBindingUtil.getDefaultComponent() as the component.
 */
package unnamed;

import com.galdara.zsd.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_life_dynamiclist. A generated subclass implements setViewModel.
 */
public abstract class LifeDynamicItemBinding extends ViewDataBinding {
  /**
   * Returned by getViewModel; nothing in this class assigns it, so it is null until a subclass
   * does.
   */
  protected LifeDynamicListItemViewModel mViewModel;

  protected LifeDynamicItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(LifeDynamicListItemViewModel viewModel);

  public LifeDynamicListItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default component to the four-argument overload; attachToRoot decides whether root
   * receives the new view.
   */
  public static LifeDynamicItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LifeDynamicItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LifeDynamicItemBinding>inflateInternal(inflater, R.layout.item_life_dynamiclist, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent, through the component overload.
   */
  public static LifeDynamicItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LifeDynamicItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LifeDynamicItemBinding>inflateInternal(inflater, R.layout.item_life_dynamiclist, null, false, component);
  }

  public static LifeDynamicItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LifeDynamicItemBinding bind(View view, Object component) {
    // The cast assumes the view came from item_life_dynamiclist, the layout id passed to bind.
    return (LifeDynamicItemBinding)bind(component, view, R.layout.item_life_dynamiclist);
  }
}
