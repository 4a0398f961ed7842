package unnamed;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galdara.zsd.ui.userinfo.vehicle.VehicleItemViewModel;

/**
 * Binding of one filed vehicle row (item_vehicle); VehicleItemBinding is its generated implementation.
 */
public abstract class AbstractVehicleItemBinding extends ViewDataBinding {
    @Bindable
    protected VehicleItemViewModel viewModel;

    protected AbstractVehicleItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(VehicleItemViewModel viewModel);

    public VehicleItemViewModel getViewModel() {
        return viewModel;
    }
}
