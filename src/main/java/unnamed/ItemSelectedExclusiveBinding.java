package unnamed;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galdara.zsd.ui.mine.exclusive.SelectedItemViewModel;

/**
 * Binding of one chosen service chip (item_selected_exclusive); ExclusiveServiceItemBinding is its generated implementation.
 */
public abstract class ItemSelectedExclusiveBinding extends ViewDataBinding {
    @Bindable
    protected SelectedItemViewModel mViewModel;

    protected ItemSelectedExclusiveBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(SelectedItemViewModel viewModel);

    public SelectedItemViewModel getViewModel() {
        return mViewModel;
    }
}
