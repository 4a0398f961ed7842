package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding for item_map_search_result: one point found by the map search and its MapSearchItemViewModel.
 */
public abstract class MapPointItemBindingBase extends ViewDataBinding {
    @Nullable
    protected MapSearchItemViewModel viewModel;

    protected MapPointItemBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable MapSearchItemViewModel viewModel);

    @Nullable
    public MapSearchItemViewModel getViewModel() {
        return viewModel;
    }
}
