package unnamed;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of item_life_service_sub_goods: one goods card of the life service index.
 */
public abstract class LifeServiceItemBindingBase extends ViewDataBinding {
    @Nullable
    protected LifeServiceItem viewModel;

    protected LifeServiceItemBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable LifeServiceItem viewModel);

    @Nullable
    public LifeServiceItem getViewModel() {
        return viewModel;
    }
}
