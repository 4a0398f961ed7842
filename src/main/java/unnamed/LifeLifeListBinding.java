/*
 * Typed entry point for the fragment_life_life_list layout. The static factories inflate or bind
 * that layout through ViewDataBinding and return the generated subclass, whose constructor stores
 * the two list views and the refresh layout as final fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.lifelife.lifelifelist.LifeLifeListViewModel;

/**
 * Abstract binding exposing two RecyclerViews and a SmartRefreshLayout. getViewModel returns the
 * viewModel stored by the subclass's setViewModel.
 */
public abstract class LifeLifeListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewSecond;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stays null until the subclass's setViewModel runs.
   */
  protected LifeLifeListViewModel viewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable slots the subclass
   * may register.
   */
  protected LifeLifeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RecyclerView recyclerViewSecond, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.recyclerViewSecond = recyclerViewSecond;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  @Deprecated
  public static LifeLifeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root; with a
    // null root it is only created.
    return ViewDataBinding.<LifeLifeListBinding>inflateInternal(inflater, R.layout.fragment_life_life_list, root, attachToRoot, component);
  }

  @NonNull
  public static LifeLifeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, so the layout is inflated with no parent
    // and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LifeLifeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and forwards to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeLifeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LifeLifeListBinding>inflateInternal(inflater, R.layout.fragment_life_life_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LifeLifeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding registered for this layout id is of
    // another class.
    return (LifeLifeListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_life_life_list);
  }

  public static LifeLifeListBinding bind(@NonNull View view) {
    // Uses the default component, so it behaves like bind(view, component) with that component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(@Nullable LifeLifeListViewModel viewModel);

  @Nullable
  public LifeLifeListViewModel getViewModel() {
    return viewModel;
  }
}
