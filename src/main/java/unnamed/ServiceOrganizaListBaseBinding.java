package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.service.organizalist.ServiceOrganizaListViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Base of the binding for layout R.layout.activity_service_organizalist: the views the screen reaches as binding.x and its ServiceOrganizaListViewModel.
 */
public abstract class ServiceOrganizaListBaseBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbarInclude;
    @Nullable
    protected ServiceOrganizaListViewModel mViewModel;
    @Nullable
    protected BindingRecyclerViewAdapter mAdapter;

    protected ServiceOrganizaListBaseBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbarInclude) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarInclude = toolbarInclude;
    }

    public abstract void setViewModel(@Nullable ServiceOrganizaListViewModel viewModel);

    @Nullable
    public ServiceOrganizaListViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ServiceOrganizaListBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ServiceOrganizaListBaseBinding>inflateInternal(inflater, R.layout.activity_service_organizalist, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServiceOrganizaListBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ServiceOrganizaListBaseBinding>inflateInternal(inflater, R.layout.activity_service_organizalist, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ServiceOrganizaListBaseBinding bind(@NonNull View view) {
        return ViewDataBinding.<ServiceOrganizaListBaseBinding>bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_service_organizalist);
    }
}
