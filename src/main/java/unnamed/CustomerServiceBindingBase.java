package unnamed;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdara.zsd.ui.setting.customerservice.CustomerServiceViewModel;
import com.lihang.ShadowLayout;

/**
 * Binding of the customer-service popup (popup_customerservice); CustomerServiceBinding is its
 * generated implementation.
 */
public abstract class CustomerServiceBindingBase extends ViewDataBinding {
    public final ShadowLayout shadowLayout;
    public final RecyclerView recyclerView;
    @Bindable
    protected CustomerServiceViewModel mViewModel;

    protected CustomerServiceBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                         ShadowLayout shadowLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.shadowLayout = shadowLayout;
        this.recyclerView = recyclerView;
    }

    public static <T extends CustomerServiceBindingBase> T bind(View view) {
        return DataBindingUtil.bind(view);
    }

    public abstract void setViewModel(CustomerServiceViewModel viewModel);

    public CustomerServiceViewModel getViewModel() {
        return mViewModel;
    }
}
