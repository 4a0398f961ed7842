package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.lifedynamic.lifedynamicsearch.LifeDynamicSearchViewModel;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Base binding for the search layout. A subclass implements setViewModel and supplies the view
 * fields, which are final and non-null after construction.
 */
public abstract class LifeDynamicSearchBinding extends ViewDataBinding {

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Bindable so changes can be notified. getViewModel returns null until setViewModel is called.
   */
  @Bindable
  protected LifeDynamicSearchViewModel viewModel;

  protected LifeDynamicSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, TagFlowLayout tagLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.tagLayout = tagLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable LifeDynamicSearchViewModel viewModel);

  @Nullable
  public LifeDynamicSearchViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static LifeDynamicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * included project has not compiled yet.
   */
  @NonNull
  @Deprecated
  public static LifeDynamicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind overload here uses this same layout id. Changing one alone would bind
    // a different layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_lifedynamic_search, root, attachToRoot, component);
  }

  @NonNull
  public static LifeDynamicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * included project has not compiled yet.
   */
  @NonNull
  @Deprecated
  public static LifeDynamicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view gets no container layout parameters and is not attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_lifedynamic_search, null, false, component);
  }

  public static LifeDynamicSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * included project has not compiled yet.
   */
  @Deprecated
  public static LifeDynamicSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (LifeDynamicSearchBinding)ViewDataBinding.bind(component, view, R.layout.activity_lifedynamic_search);
  }
}
