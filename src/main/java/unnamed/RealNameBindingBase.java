package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galdara.zsd.ui.mine.realname.RealNameViewModel;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

/**
 * Binding of the real-name screen (activity_realname); RealNameBinding is its generated implementation.
 */
public abstract class RealNameBindingBase extends ViewDataBinding {
    public final TextView confirmButton;
    public final ToolbarBinding toolbarBinding;
    public final DateWheelLayout datePicker;
    public final TextView policyText;
    @Bindable
    protected RealNameViewModel viewModel;

    protected RealNameBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView confirmButton,
            ToolbarBinding toolbarBinding,
            DateWheelLayout datePicker,
            TextView policyText) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.toolbarBinding = toolbarBinding;
        this.datePicker = datePicker;
        this.policyText = policyText;
    }

    public abstract void setViewModel(RealNameViewModel viewModel);

    public RealNameViewModel getViewModel() {
        return viewModel;
    }
}
