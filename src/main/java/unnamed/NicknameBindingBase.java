/*
 * Abstract binding base for the nickname layout, holding the toolbar binding and a
 * NicknameViewModel variable; a concrete subclass supplies setViewModel. Each static inflate and
 * bind helper ends in ViewDataBinding's inflateInternal or bind with R.layout.activity_nickname,
 * using DataBindingUtil's default component unless one is passed.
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

import com.galdara.zsd.R;
import com.galdara.zsd.ui.userinfo.name.NicknameViewModel;

/**
 * Binding base for R.layout.activity_nickname. It exposes the binding of the included toolbar.
 */
public abstract class NicknameBindingBase extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * getViewModel returns null until a subclass's setViewModel stores a model here.
   */
  @Bindable
  protected NicknameViewModel viewModel;

  /**
   * The subclass passes in the toolbar binding it mapped from the include.
   */
  protected NicknameBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable NicknameViewModel viewModel);

  @Nullable
  public NicknameViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static NicknameBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NicknameBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NicknameBindingBase bind(@NonNull View view) {
    // The view must have been inflated from activity_nickname, the layout id the overload below
    // binds against.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NicknameBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NicknameBindingBase>inflateInternal(inflater, R.layout.activity_nickname, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NicknameBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NicknameBindingBase>inflateInternal(inflater, R.layout.activity_nickname, null, false, component);
  }

  @NonNull
  @Deprecated
  public static NicknameBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding chosen for the view and layout id is of this type.
    return (NicknameBindingBase)ViewDataBinding.bind(component, view, R.layout.activity_nickname);
  }
}
