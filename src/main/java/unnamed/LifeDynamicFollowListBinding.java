/*
 * Declares the binding type for the activity_lifedynamic_followlist layout. It holds the included
 * toolbar binding, the SmartRefreshLayout and the bindable LifeDynamicFollowListViewModel, while a
 * subclass supplies setViewModel and the binding work. The inflate and bind overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() to the overloads that take one. Those
 * overloads then inflate or bind this layout through ViewDataBinding.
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
import com.galdara.zsd.ui.lifedynamic.lifedynamicfollowlist.LifeDynamicFollowListViewModel;

public abstract class LifeDynamicFollowListBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Read by getViewModel. Only subclasses write it, through setViewModel.
   */
  @Bindable
  protected LifeDynamicFollowListViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The toolbar and
   * refresh layout arrive already mapped from the layout and are kept as final fields.
   */
  protected LifeDynamicFollowListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbar, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(
      @Nullable LifeDynamicFollowListViewModel viewModel);

  @Nullable
  public LifeDynamicFollowListViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static LifeDynamicFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LifeDynamicFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeDynamicFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_lifedynamic_followlist. When attachToRoot is false the new view is not
    // added to root.
    return ViewDataBinding.<LifeDynamicFollowListBinding>inflateInternal(inflater, R.layout.activity_lifedynamic_followlist, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LifeDynamicFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must place the returned root view itself.
    return ViewDataBinding.<LifeDynamicFollowListBinding>inflateInternal(inflater, R.layout.activity_lifedynamic_followlist, null, false, component);
  }

  public static LifeDynamicFollowListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LifeDynamicFollowListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so that an existing view is bound as activity_lifedynamic_followlist.
    return (LifeDynamicFollowListBinding)bind(component, view, R.layout.activity_lifedynamic_followlist);
  }
}
