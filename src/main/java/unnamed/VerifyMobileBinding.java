package unnamed;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.ui.login.updatemobile.VerifyMobileViewModel;
import com.galdara.zsd.view.CountDownTextView;

/**
 * Binding of the verify-current-phone screen (activity_verify_mobile); VerifyMobileBindingImpl is
 * its generated implementation.
 */
public abstract class VerifyMobileBinding extends ViewDataBinding {
    public final CountDownTextView countDownView;
    public final ToolbarBinding toolbarBinding;
    @Bindable
    protected VerifyMobileViewModel viewModel;

    protected VerifyMobileBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                  CountDownTextView countDownView, ToolbarBinding toolbarBinding) {
        super(bindingComponent, root, localFieldCount);
        this.countDownView = countDownView;
        this.toolbarBinding = toolbarBinding;
    }

    public abstract void setViewModel(VerifyMobileViewModel viewModel);

    public VerifyMobileViewModel getViewModel() {
        return viewModel;
    }
}
