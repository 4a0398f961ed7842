package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galdara.zsd.ui.lifedynamic.mercdynamiclist.MercDynamicListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding base of the merchant moments list (activity_merc_dynamiclist): toolbar, list and refresh layout.
 */
public abstract class ActivityMercDynamiclistBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @Nullable
    protected MercDynamicListViewModel viewModel;

    protected ActivityMercDynamiclistBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbar, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable MercDynamicListViewModel viewModel);

    @Nullable
    public MercDynamicListViewModel getViewModel() {
        return viewModel;
    }
}
