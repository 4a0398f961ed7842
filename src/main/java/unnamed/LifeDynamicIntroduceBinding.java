/*
 * Abstract data binding for the activity_life_dynamic_introduce layout. It exposes only the
 * included toolbar binding and keeps the view model that a concrete subclass stores through
 * setViewModel. The overloads that take no binding component look up DataBindingUtil's default
 * component and forward to the deprecated ones. Those pass the layout id to ViewDataBinding's bind
 * or inflateInternal and cast the result to this type.
 */
package unnamed;

import com.galdara.zsd.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.ui.lifedynamic.lifedynamicintroduce.LifeDynamicIntroduceViewModel;

public abstract class LifeDynamicIntroduceBinding extends ViewDataBinding {
  public final ToolbarBinding titleBar;

  /**
   * Null until setViewModel runs; getViewModel hands it back unchanged.
   */
  protected LifeDynamicIntroduceViewModel viewModel;

  protected LifeDynamicIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  public static LifeDynamicIntroduceBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LifeDynamicIntroduceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public LifeDynamicIntroduceViewModel getViewModel() {
    return viewModel;
  }

  @Deprecated
  public static LifeDynamicIntroduceBinding bind(View view, Object component) {
    // The cast throws ClassCastException if the binding returned for the view is of another type.
    return (LifeDynamicIntroduceBinding)ViewDataBinding.bind(component, view, R.layout.activity_life_dynamic_introduce);
  }

  @Deprecated
  public static LifeDynamicIntroduceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (LifeDynamicIntroduceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_life_dynamic_introduce, root, attachToRoot, component);
  }

  public static LifeDynamicIntroduceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LifeDynamicIntroduceBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passing a null parent and false returns the root view unattached to any container.
    return (LifeDynamicIntroduceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_life_dynamic_introduce, null, false, component);
  }

  public abstract void setViewModel(LifeDynamicIntroduceViewModel viewModel);
}
