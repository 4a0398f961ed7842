/*
 * Abstract binding for a layout holding a ShadowLayout and an included toolbar, tied to a
 * vehicle-list view model. It keeps both view references and the view model. Its inflate and bind
 * factories all resolve to R.layout.activity_vehicle_list. setViewModel is left for a subclass to
 * implement.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.userinfo.vehicle.VehicleListViewModel;

public abstract class VehicleListBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout shadowLayout;

  /**
   * Binding of the included toolbar, passed in by the subclass constructor.
   */
  @NonNull
  public final ToolbarBinding bindingContext;

  protected VehicleListViewModel viewModel;

  protected VehicleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout shadowLayout, ToolbarBinding bindingContext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowLayout = shadowLayout;
    this.bindingContext = bindingContext;
  }

  @NonNull
  public static VehicleListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return VehicleListBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VehicleListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // Every inflate overload ends here or in the two-argument form below, so all instances use
    // R.layout.activity_vehicle_list. The non-deprecated forms supply the default component.
    return ViewDataBinding.<VehicleListBinding>inflateInternal(inflater, R.layout.activity_vehicle_list, root, attachToRoot, component);
  }

  @NonNull
  public static VehicleListBinding inflate(@NonNull final LayoutInflater inflater) {
    return VehicleListBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VehicleListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<VehicleListBinding>inflateInternal(inflater, R.layout.activity_vehicle_list, null, false, component);
  }

  @NonNull
  public static VehicleListBinding bind(@NonNull final View view) {
    return VehicleListBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VehicleListBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Binds an already inflated view against the same layout resource.
    return ViewDataBinding.<VehicleListBinding>bind(component, view, R.layout.activity_vehicle_list);
  }

  public abstract void setViewModel(@Nullable VehicleListViewModel viewModel);

  @Nullable
  public VehicleListViewModel getViewModel() {
    return viewModel;
  }
}
