/*
 * Binds the activity_service_map_route layout to a ServiceMapRouteViewModel and keeps direct
 * handles to its MapView and its included toolbar binding. The inflation and binding overloads all
 * route into ViewDataBinding with that layout id, substituting DataBindingUtil's default component
 * when none is given. The viewModel field is set by the subclass's setViewModel and read by
 * getViewModel, which returns null before any model is set.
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

import com.baidu.mapapi.map.MapView;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.service.map.route.ServiceMapRouteViewModel;

public abstract class ServiceMapRouteBinding extends ViewDataBinding {
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ToolbarBinding toolbarBinding;

  @Bindable
  protected ServiceMapRouteViewModel viewModel;

  /**
   * Hands the component, root and local field count to ViewDataBinding, then keeps the two views
   * resolved from the layout.
   */
  protected ServiceMapRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbarBinding, MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    this.mapView = mapView;
  }

  public abstract void setViewModel(@Nullable ServiceMapRouteViewModel viewModel);

  @Nullable
  public ServiceMapRouteViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ServiceMapRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and the given parent; with attachToRoot true, inflation adds the
    // root to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServiceMapRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceMapRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceMapRouteBinding>inflateInternal(inflater, R.layout.activity_service_map_route, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ServiceMapRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is left unattached.
    return ViewDataBinding.<ServiceMapRouteBinding>inflateInternal(inflater, R.layout.activity_service_map_route, null, false, component);
  }

  public static ServiceMapRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceMapRouteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ServiceMapRouteBinding)bind(component, view, R.layout.activity_service_map_route);
  }
}
