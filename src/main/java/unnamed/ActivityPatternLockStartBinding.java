/*
 * Abstract data binding for the activity_pattern_lock_start layout, holding the included toolbar
 * binding and the PatternLockStartViewModel variable. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and casts the
 * result. The non-deprecated overloads pass DataBindingUtil.getDefaultComponent() as the binding
 * component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.R;
import com.galdara.zsd.ui.setting.pattern.PatternLockStartViewModel;

public abstract class ActivityPatternLockStartBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout, handed in by the subclass constructor.
   */
  public final ToolbarBinding toolbar;

  /**
   * Assigned by subclasses in setViewModel; getViewModel returns null until then.
   */
  protected PatternLockStartViewModel viewModel;

  protected ActivityPatternLockStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(PatternLockStartViewModel viewModel);

  public PatternLockStartViewModel getViewModel() {
    return viewModel;
  }

  public static ActivityPatternLockStartBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPatternLockStartBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatternLockStartBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (ActivityPatternLockStartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pattern_lock_start, null, false, bindingComponent);
  }

  @Deprecated
  public static ActivityPatternLockStartBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ActivityPatternLockStartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pattern_lock_start, root, attachToRoot, bindingComponent);
  }

  public static ActivityPatternLockStartBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatternLockStartBinding bind(View view, Object bindingComponent) {
    return (ActivityPatternLockStartBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_pattern_lock_start);
  }
}
