package unnamed;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of a moment tile in the merchant's moments list.
 */
public abstract class ItemMercDynamiclistBinding extends ViewDataBinding {
    @Nullable
    protected LifeDynamicItemViewModel viewModel;

    protected ItemMercDynamiclistBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable LifeDynamicItemViewModel viewModel);

    @Nullable
    public LifeDynamicItemViewModel getViewModel() {
        return viewModel;
    }
}
