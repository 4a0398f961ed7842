package unnamed;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of one granted scope row (item_authdetail); AuthScopeItemBinding is its generated implementation.
 */
public abstract class AuthScopeItemBindingBase extends ViewDataBinding {
    @Bindable
    protected AuthScopeItemViewModel viewModel;

    protected AuthScopeItemBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(AuthScopeItemViewModel viewModel);

    public AuthScopeItemViewModel getViewModel() {
        return viewModel;
    }
}
