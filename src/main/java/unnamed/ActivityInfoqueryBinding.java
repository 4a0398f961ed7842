package unnamed;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galdara.zsd.ui.setting.infoquery.InfoQueryViewModel;

/**
 * Binding of the personal-data query screen (activity_infoquery); InfoQueryBinding is its generated implementation.
 */
public abstract class ActivityInfoqueryBinding extends ViewDataBinding {
    public final ToolbarBinding toolbarBinding;
    @Bindable
    protected InfoQueryViewModel mViewModel;

    protected ActivityInfoqueryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ToolbarBinding toolbarBinding) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarBinding = toolbarBinding;
    }

    public abstract void setViewModel(InfoQueryViewModel viewModel);

    public InfoQueryViewModel getViewModel() {
        return mViewModel;
    }
}
