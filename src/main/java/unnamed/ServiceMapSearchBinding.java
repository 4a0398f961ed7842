/*
 * Base binding for the service-map search screen: it exposes the search EditText and the bindable
 * view model, and its static inflate and bind helpers create or attach a binding for the
 * activity_service_map_search layout. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated variants, so each path reaches inflateInternal or
 * ViewDataBinding.bind with that layout id.
 */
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

import com.galdara.zsd.R;
import com.galdara.zsd.ui.service.map.search.ServiceMapSearchViewModel;

public abstract class ServiceMapSearchBinding extends ViewDataBinding {
  /**
   * The search input view, set once at construction.
   */
  @NonNull
  public final EditText searchEdit;

  /**
   * Marked bindable so a change notification for the view-model property refreshes expressions
   * that read it.
   */
  @Bindable
  protected ServiceMapSearchViewModel mViewModel;

  protected ServiceMapSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
  }

  public abstract void setViewModel(@Nullable ServiceMapSearchViewModel viewModel);

  @Nullable
  public ServiceMapSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ServiceMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on this layout producing a ServiceMapSearchBinding; another binding type
    // would throw ClassCastException.
    return (ServiceMapSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_map_search, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view.
    return (ServiceMapSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_map_search, null, false, component);
  }

  @NonNull
  public static ServiceMapSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceMapSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating one; it must come from this
    // layout.
    return (ServiceMapSearchBinding)ViewDataBinding.bind(component, view, R.layout.activity_service_map_search);
  }
}
