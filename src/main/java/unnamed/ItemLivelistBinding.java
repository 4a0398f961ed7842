package unnamed;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of item_livelist: one live room in the live list.
 */
public abstract class ItemLivelistBinding extends ViewDataBinding {
    @Nullable
    protected LiveListItemViewModel mViewModel;

    protected ItemLivelistBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable LiveListItemViewModel viewModel);

    @Nullable
    public LiveListItemViewModel getViewModel() {
        return mViewModel;
    }
}
