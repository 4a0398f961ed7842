package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.R;

/**
 * Base binding of R.layout.view_bannerpoint, one banner dot driven by a BannerPointViewModel.
 */
public abstract class ItemBannerPointBinding extends ViewDataBinding {

    protected BannerPointViewModel viewModel;

    protected ItemBannerPointBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(BannerPointViewModel viewModel);

    public BannerPointViewModel getViewModel() {
        return viewModel;
    }

    public static ItemBannerPointBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_bannerpoint, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBannerPointBinding bind(View view) {
        return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_bannerpoint);
    }
}
