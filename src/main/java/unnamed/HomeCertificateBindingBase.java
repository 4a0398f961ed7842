package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.R;
import com.galdara.zsd.ui.main.home.ElicenceItemViewModel;

/**
 * Base binding of R.layout.home_fragment, one electronic licence card of the home page, driven by
 * an ElicenceItemViewModel.
 */
public abstract class HomeCertificateBindingBase extends ViewDataBinding {

    protected ElicenceItemViewModel viewModel;

    protected HomeCertificateBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(ElicenceItemViewModel viewModel);

    public ElicenceItemViewModel getViewModel() {
        return viewModel;
    }

    public static HomeCertificateBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomeCertificateBindingBase bind(View view) {
        return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_fragment);
    }
}
