package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding for item_service_map_data: one landmark row of the service map and its LandmarkItemViewModel.
 */
public abstract class MapLandmarkItemBindingBase extends ViewDataBinding {
    @Nullable
    protected LandmarkItemViewModel viewModel;

    protected MapLandmarkItemBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable LandmarkItemViewModel viewModel);

    @Nullable
    public LandmarkItemViewModel getViewModel() {
        return viewModel;
    }
}
