package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.ui.bus.busalllines.BusAllLinesViewModel;

/**
 * Base of the binding for fragment_busalllines: the all-lines tab's BusAllLinesViewModel.
 */
public abstract class AbstractBusAllLinesBinding extends ViewDataBinding {
    @Nullable
    protected BusAllLinesViewModel viewModel;

    protected AbstractBusAllLinesBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable BusAllLinesViewModel viewModel);

    @Nullable
    public BusAllLinesViewModel getViewModel() {
        return viewModel;
    }
}
