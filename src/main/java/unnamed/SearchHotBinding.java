/*
 * Data binding base for the fragment_hot_search layout, which holds a recycler view adapter and a
 * SearchHotViewModel as bindable variables. The static factories inflate the layout or attach to
 * an existing view. The concrete subclass pushes values set through the two setters into the
 * layout.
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

import com.galdara.zsd.ui.search.hot.SearchHotViewModel;

import com.galdara.zsd.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class SearchHotBinding extends ViewDataBinding {
  @Bindable
  protected BindingRecyclerViewAdapter adapter;

  @Bindable
  protected SearchHotViewModel viewModel;

  protected SearchHotBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the concrete binding, which stores the adapter and triggers a rebind of the
   * expressions that use it.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return adapter;
  }

  public abstract void setViewModel(@Nullable SearchHotViewModel viewModel);

  @Nullable
  public SearchHotViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static SearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and creates an unattached root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchHotBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // No parent is given, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hot_search, null, false, component);
  }

  @NonNull
  public static SearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root supplies layout parameters; the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hot_search, root, attachToRoot, component);
  }

  public static SearchHotBinding bind(@NonNull View view) {
    // Attaches to a view that was already inflated from fragment_hot_search, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchHotBinding bind(@NonNull View view, Object component) {
    // The cast fails if the view was inflated from another layout.
    return (SearchHotBinding)ViewDataBinding.bind(component, view, R.layout.fragment_hot_search);
  }
}
