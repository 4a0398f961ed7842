package unnamed;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.ui.mine.legalpersonlist.LegalPersonItemViewModel;

/**
 * Binding of one legal-person row (item_legalpersonlist); LegalPersonItemBinding is its generated
 * implementation.
 */
public abstract class LegalPersonItemBindingBase extends ViewDataBinding {
    @Bindable
    protected LegalPersonItemViewModel viewModel;

    protected LegalPersonItemBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(LegalPersonItemViewModel viewModel);

    public LegalPersonItemViewModel getViewModel() {
        return viewModel;
    }
}
