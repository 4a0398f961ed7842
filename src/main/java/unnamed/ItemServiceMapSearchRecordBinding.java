package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding for item_service_map_search_record (ClickableTextBinding): one saved keyword of the
 * service map search and its ServiceMapSearchItemViewModel.
 */
public abstract class ItemServiceMapSearchRecordBinding extends ViewDataBinding {
    @Nullable
    protected ServiceMapSearchItemViewModel mViewModel;

    protected ItemServiceMapSearchRecordBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable ServiceMapSearchItemViewModel viewModel);

    @Nullable
    public ServiceMapSearchItemViewModel getViewModel() {
        return mViewModel;
    }
}
