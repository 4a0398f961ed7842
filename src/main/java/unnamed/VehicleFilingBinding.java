/*
 * Abstract data binding base for the activity_vehicle_filing layout. It exposes a title text view,
 * an included toolbar binding and an option wheel picker, and holds the VehicleFilingViewModel
 * variable. Its inflate and bind helpers delegate to ViewDataBinding, using the default binding
 * component unless a caller passes one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.userinfo.vehicle.VehicleFilingViewModel;

public abstract class VehicleFilingBinding extends ViewDataBinding {
  // bindings
  public final TextView titleView;
  /**
   * Binding object of the included toolbar layout, not a plain view, so its own views are reached
   * through it.
   */
  public final ToolbarBinding headerBinding;
  public final OptionWheelLayout optionPicker;
  // variables
  protected VehicleFilingViewModel viewModel;

  protected VehicleFilingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ToolbarBinding headerBinding, OptionWheelLayout optionPicker) {
    // _localFieldCount is handed to ViewDataBinding as the number of observable slots the subclass
    // registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.headerBinding = headerBinding;
    this.optionPicker = optionPicker;
  }

  public static VehicleFilingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VehicleFilingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<VehicleFilingBinding>inflateInternal(inflater, R.layout.activity_vehicle_filing, root, attachToRoot, component);
  }

  public static VehicleFilingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VehicleFilingBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and no attachment, so the returned binding's root view is detached.
    return ViewDataBinding.<VehicleFilingBinding>inflateInternal(inflater, R.layout.activity_vehicle_filing, null, false, component);
  }

  public static VehicleFilingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VehicleFilingBinding bind(View view, Object component) {
    // The view must come from activity_vehicle_filing, since the result is cast to this type.
    return (VehicleFilingBinding)ViewDataBinding.bind(component, view, R.layout.activity_vehicle_filing);
  }

  public abstract void setViewModel(VehicleFilingViewModel viewModel);

  public VehicleFilingViewModel getViewModel() {
    // Null until a subclass's setViewModel stores a model.
    return viewModel;
  }
}
