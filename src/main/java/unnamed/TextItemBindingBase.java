package unnamed;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of item_life_life_shop_label: one shop label.
 */
public abstract class TextItemBindingBase extends ViewDataBinding {
    @Nullable
    protected LifeListItemViewModel viewModel;

    protected TextItemBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable LifeListItemViewModel viewModel);

    @Nullable
    public LifeListItemViewModel getViewModel() {
        return viewModel;
    }
}
