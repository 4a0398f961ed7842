package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.R;
import com.galdara.zsd.ui.search.govsearch.GovSearchTabItemViewModel;

/**
 * Base binding of R.layout.item_gov_search_tab, one section chip of the gov search results.
 */
public abstract class GovSearchItemBinding extends ViewDataBinding {

    protected GovSearchTabItemViewModel mViewModel;

    protected GovSearchItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(GovSearchTabItemViewModel viewModel);

    public GovSearchTabItemViewModel getViewModel() {
        return mViewModel;
    }

    public static GovSearchItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_gov_search_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GovSearchItemBinding bind(View view) {
        return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_gov_search_tab);
    }
}
