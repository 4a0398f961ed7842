package unnamed;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galdara.zsd.ui.userinfo.company.CompanyViewModel;

/**
 * Binding of the work-unit search screen (activity_company); CompanyActivityBinding is its generated implementation.
 */
public abstract class BaseCompanyBinding extends ViewDataBinding {
    public final ToolbarBinding toolbar;
    @Bindable
    protected CompanyViewModel viewModel;

    protected BaseCompanyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(CompanyViewModel viewModel);

    public CompanyViewModel getViewModel() {
        return viewModel;
    }
}
