package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding for item_convenience_common: one convenience group (title and its services) and its ConvenienceItemViewModel.
 */
public abstract class ConvenienceItemBindingBase extends ViewDataBinding {
    @Nullable
    protected ConvenienceItemViewModel viewModel;

    protected ConvenienceItemBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable ConvenienceItemViewModel viewModel);

    @Nullable
    public ConvenienceItemViewModel getViewModel() {
        return viewModel;
    }
}
