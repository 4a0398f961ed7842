package unnamed;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of item_lifedynamic_search: one moment in the moments search result.
 */
public abstract class ItemLifedynamicSearchBinding extends ViewDataBinding {
    @Nullable
    protected DynamicViewModel viewModel;

    protected ItemLifedynamicSearchBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable DynamicViewModel viewModel);

    @Nullable
    public DynamicViewModel getViewModel() {
        return viewModel;
    }
}
