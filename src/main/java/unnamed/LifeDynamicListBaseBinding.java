package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galdara.zsd.ui.lifedynamic.lifedynamiclist.LifeDynamicListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding base of a moments topic page (fragment_life_dynamiclist): list and refresh layout.
 */
public abstract class LifeDynamicListBaseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @Nullable
    protected LifeDynamicListViewModel viewModel;

    protected LifeDynamicListBaseBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable LifeDynamicListViewModel viewModel);

    @Nullable
    public LifeDynamicListViewModel getViewModel() {
        return viewModel;
    }
}
