package unnamed;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.galdara.zsd.ui.lifedynamic.lifedynanmicaddress.AddressItemViewModel;

/**
 * Binding base of item_life_dynamic_address: one place in the publish-address list.
 */
public abstract class DynamicAddressItemBindingBase extends ViewDataBinding {
    @Nullable
    protected AddressItemViewModel viewModel;

    protected DynamicAddressItemBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable AddressItemViewModel viewModel);

    @Nullable
    public AddressItemViewModel getViewModel() {
        return viewModel;
    }
}
