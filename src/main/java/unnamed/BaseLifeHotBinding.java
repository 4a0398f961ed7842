package unnamed;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of item_life_life_hot: one hot entry of the shopping tab.
 */
public abstract class BaseLifeHotBinding extends ViewDataBinding {
    @Nullable
    protected LifeHotItemViewModel viewModel;

    protected BaseLifeHotBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable LifeHotItemViewModel viewModel);

    @Nullable
    public LifeHotItemViewModel getViewModel() {
        return viewModel;
    }
}
