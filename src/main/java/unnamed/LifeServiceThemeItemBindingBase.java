package unnamed;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of item_life_home_village: one digital-village theme icon.
 */
public abstract class LifeServiceThemeItemBindingBase extends ViewDataBinding {
    @Nullable
    protected ThemeItemViewModel viewModel;

    protected LifeServiceThemeItemBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable ThemeItemViewModel viewModel);

    @Nullable
    public ThemeItemViewModel getViewModel() {
        return viewModel;
    }
}
