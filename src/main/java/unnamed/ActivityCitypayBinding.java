package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galdara.zsd.ui.common.citypay.CityPayViewModel;
import com.lihang.ShadowLayout;

/**
 * Base binding of R.layout.activity_citypay, the city payment form.
 */
public abstract class ActivityCitypayBinding extends ViewDataBinding {
    public final ToolbarBinding includeToolbar;
    public final ShadowLayout payButton;

    protected CityPayViewModel viewModel;

    protected ActivityCitypayBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding includeToolbar, ShadowLayout payButton) {
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = includeToolbar;
        this.payButton = payButton;
    }

    public abstract void setViewModel(CityPayViewModel viewModel);

    public CityPayViewModel getViewModel() {
        return viewModel;
    }

    public static ActivityCitypayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.galdara.zsd.R.layout.activity_citypay, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCitypayBinding bind(View view) {
        return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.galdara.zsd.R.layout.activity_citypay);
    }
}
