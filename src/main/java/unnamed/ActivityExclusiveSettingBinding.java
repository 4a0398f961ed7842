package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.ui.mine.exclusive.ExclusiveSettingViewModel;

/**
 * Binding of the exclusive-service settings screen (activity_exclusive_setting);
 * ExclusiveSettingBinding is its generated implementation.
 */
public abstract class ActivityExclusiveSettingBinding extends ViewDataBinding {
    public final EditText searchEdit;
    public final ToolbarBinding titleBar;
    public final TextView typeText;
    @Bindable
    protected ExclusiveSettingViewModel viewModel;

    protected ActivityExclusiveSettingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                  EditText searchEdit, ToolbarBinding titleBar, TextView typeText) {
        super(bindingComponent, root, localFieldCount);
        this.searchEdit = searchEdit;
        this.titleBar = titleBar;
        this.typeText = typeText;
    }

    public abstract void setViewModel(ExclusiveSettingViewModel viewModel);

    public ExclusiveSettingViewModel getViewModel() {
        return viewModel;
    }
}
