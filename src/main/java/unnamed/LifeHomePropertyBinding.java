package unnamed;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of item_life_homelist_property: one service (property) card of the life home list.
 */
public abstract class LifeHomePropertyBinding extends ViewDataBinding {
    @Nullable
    protected LifeHomeListItemViewModel2 viewModel;

    protected LifeHomePropertyBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable LifeHomeListItemViewModel2 viewModel);

    @Nullable
    public LifeHomeListItemViewModel2 getViewModel() {
        return viewModel;
    }
}
