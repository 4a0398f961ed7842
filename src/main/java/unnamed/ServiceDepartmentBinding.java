package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.service.department.ServiceDepartmentViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Base of the binding for layout R.layout.fragment_service_department: the views the screen reaches as binding.x and its ServiceDepartmentViewModel.
 */
public abstract class ServiceDepartmentBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Nullable
    protected ServiceDepartmentViewModel mViewModel;
    @Nullable
    protected BindingRecyclerViewAdapter mAdapter;

    protected ServiceDepartmentBinding(Object bindingComponent, View root, int localFieldCount, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable ServiceDepartmentViewModel viewModel);

    @Nullable
    public ServiceDepartmentViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ServiceDepartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ServiceDepartmentBinding>inflateInternal(inflater, R.layout.fragment_service_department, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServiceDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ServiceDepartmentBinding>inflateInternal(inflater, R.layout.fragment_service_department, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ServiceDepartmentBinding bind(@NonNull View view) {
        return ViewDataBinding.<ServiceDepartmentBinding>bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_service_department);
    }
}
