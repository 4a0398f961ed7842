package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galdara.zsd.ui.search.lifesearchlist.LifeSearchListViewModel;

/**
 * Base binding of R.layout.fragment_life_search_list, one result tab of the life search.
 */
public abstract class LifeSearchListBindingBase extends ViewDataBinding {
    public final RecyclerView gridRecyclerView;
    public final RecyclerView listRecyclerView;

    protected LifeSearchListViewModel viewModel;

    protected LifeSearchListBindingBase(Object bindingComponent, View root, int localFieldCount, RecyclerView gridRecyclerView, RecyclerView listRecyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.gridRecyclerView = gridRecyclerView;
        this.listRecyclerView = listRecyclerView;
    }

    public abstract void setViewModel(LifeSearchListViewModel viewModel);

    public LifeSearchListViewModel getViewModel() {
        return viewModel;
    }

    public static LifeSearchListBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.galdara.zsd.R.layout.fragment_life_search_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LifeSearchListBindingBase bind(View view) {
        return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.galdara.zsd.R.layout.fragment_life_search_list);
    }
}
