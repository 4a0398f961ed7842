package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galdara.zsd.ui.lifedynamic.lifeuserdynamiclist.LifeUserDynamicListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding base of a user's moments list page (fragment_life_userdynamiclist).
 */
public abstract class FragmentLifeUserdynamiclistBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @Nullable
    protected LifeUserDynamicListViewModel mViewModel;

    protected FragmentLifeUserdynamiclistBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable LifeUserDynamicListViewModel mViewModel);

    @Nullable
    public LifeUserDynamicListViewModel getViewModel() {
        return mViewModel;
    }
}
