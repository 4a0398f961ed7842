package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.service.worklist.ServiceWorkListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Base of the binding for layout R.layout.activity_service_worklist: the views the screen reaches as binding.x and its ServiceWorkListViewModel.
 */
public abstract class ServiceWorkListBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding include;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Nullable
    protected ServiceWorkListViewModel mViewModel;
    @Nullable
    protected BindingRecyclerViewAdapter mAdapter;

    protected ServiceWorkListBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding include, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.include = include;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable ServiceWorkListViewModel viewModel);

    @Nullable
    public ServiceWorkListViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ServiceWorkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ServiceWorkListBinding>inflateInternal(inflater, R.layout.activity_service_worklist, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServiceWorkListBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ServiceWorkListBinding>inflateInternal(inflater, R.layout.activity_service_worklist, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ServiceWorkListBinding bind(@NonNull View view) {
        return ViewDataBinding.<ServiceWorkListBinding>bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_service_worklist);
    }
}
