package unnamed;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of item_life_mine: one entry of the life mine page.
 */
public abstract class LifeMineItemBaseBinding extends ViewDataBinding {
    @Nullable
    protected LifeMineItemViewModel viewModel;

    protected LifeMineItemBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable LifeMineItemViewModel viewModel);

    @Nullable
    public LifeMineItemViewModel getViewModel() {
        return viewModel;
    }
}
