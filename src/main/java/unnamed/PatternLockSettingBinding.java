/*
 * Binds the activity_pattern_lock_setting layout to a PatternLockSettingViewModel, exposing the
 * PatternLockerView and the included toolbar binding as final fields. Every static inflate and
 * bind overload ends in a ViewDataBinding call with that layout id, and those taking no component
 * use DataBindingUtil.getDefaultComponent(). The subclass implements setViewModel to store the
 * model that getViewModel returns.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ihsg.patternlocker.PatternLockerView;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.setting.pattern.PatternLockSettingViewModel;

public abstract class PatternLockSettingBinding extends ViewDataBinding {
  @NonNull
  public final PatternLockerView patternLockerView;

  @NonNull
  public final ToolbarBinding toolbarBinding;

  @Bindable
  protected PatternLockSettingViewModel viewModel;

  /**
   * Stores the toolbar binding and the pattern view that the subclass resolved from the inflated
   * layout; both stay fixed for the binding's life.
   */
  protected PatternLockSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbarBinding, PatternLockerView patternLockerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    this.patternLockerView = patternLockerView;
  }

  public abstract void setViewModel(@Nullable PatternLockSettingViewModel viewModel);

  @Nullable
  public PatternLockSettingViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PatternLockSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component, then delegates to the deprecated four-argument overload that does
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PatternLockSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains into the deprecated two-argument overload, which inflates with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PatternLockSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PatternLockSettingBinding>inflateInternal(inflater, R.layout.activity_pattern_lock_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PatternLockSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PatternLockSettingBinding>inflateInternal(inflater, R.layout.activity_pattern_lock_setting, null, false, component);
  }

  public static PatternLockSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PatternLockSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument bind of ViewDataBinding returns the base type, hence the cast to this
    // class.
    return (PatternLockSettingBinding)bind(component, view, R.layout.activity_pattern_lock_setting);
  }
}
