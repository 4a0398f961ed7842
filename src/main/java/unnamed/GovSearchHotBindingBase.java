package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.R;
import com.galdara.zsd.ui.search.govsearchhot.GovSearchHotViewModel;

/**
 * Base binding of R.layout.fragment_gov_search_hot, one page of hot/new services or news on the
 * gov search home.
 */
public abstract class GovSearchHotBindingBase extends ViewDataBinding {

    protected GovSearchHotViewModel viewModel;

    protected GovSearchHotBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(GovSearchHotViewModel viewModel);

    public GovSearchHotViewModel getViewModel() {
        return viewModel;
    }

    public static GovSearchHotBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gov_search_hot, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GovSearchHotBindingBase bind(View view) {
        return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_gov_search_hot);
    }
}
