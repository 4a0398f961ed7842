package unnamed;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of item_life_homelist_finance: one recommendation row of the life home list.
 */
public abstract class LifeHomeListItemBindingBase extends ViewDataBinding {
    @Nullable
    protected LifeHomeListItemViewModel viewModel;

    protected LifeHomeListItemBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable LifeHomeListItemViewModel viewModel);

    @Nullable
    public LifeHomeListItemViewModel getViewModel() {
        return viewModel;
    }
}
