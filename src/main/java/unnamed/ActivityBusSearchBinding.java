package unnamed;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.ui.bus.bussearch.BusSearchViewModel;

/**
 * Base of the binding for activity_bussearch: the search box the screen listens to, and its BusSearchViewModel.
 */
public abstract class ActivityBusSearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText searchEditText;
    @Nullable
    protected BusSearchViewModel viewModel;

    protected ActivityBusSearchBinding(Object bindingComponent, View root, int localFieldCount, EditText searchEditText) {
        super(bindingComponent, root, localFieldCount);
        this.searchEditText = searchEditText;
    }

    public abstract void setViewModel(@Nullable BusSearchViewModel viewModel);

    @Nullable
    public BusSearchViewModel getViewModel() {
        return viewModel;
    }
}
