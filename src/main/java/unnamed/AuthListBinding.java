/*
 * Abstract data-binding class for the activity_authlist layout. It holds direct references to the
 * included toolbar binding and the SmartRefreshLayout, plus the AuthListViewModel bound to the
 * layout. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setViewModel, which stores
 * the model that getViewModel reads back.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.setting.authlist.AuthListViewModel;

public abstract class AuthListBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding titleBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until one has been set.
   */
  @Bindable
  protected AuthListViewModel mViewModel;

  protected AuthListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding titleBar, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable AuthListViewModel viewModel);

  @Nullable
  public AuthListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When root is non-null it supplies the layout params, and attachToRoot decides whether the
    // new view is also added to it.
    return ViewDataBinding.<AuthListBinding>inflateInternal(inflater, R.layout.activity_authlist, root, attachToRoot, component);
  }

  @NonNull
  public static AuthListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AuthListBinding>inflateInternal(inflater, R.layout.activity_authlist, null, false, component);
  }

  public static AuthListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from activity_authlist, because the binding is resolved
    // for that layout id.
    return (AuthListBinding)ViewDataBinding.bind(component, view, R.layout.activity_authlist);
  }
}
