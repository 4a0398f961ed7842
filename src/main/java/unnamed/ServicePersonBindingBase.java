package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.service.person.ServicePersonViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Base of the binding for layout R.layout.fragment_service_person: the views the screen reaches as binding.x and its ServicePersonViewModel.
 */
public abstract class ServicePersonBindingBase extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Nullable
    protected ServicePersonViewModel viewModel;
    @Nullable
    protected BindingRecyclerViewAdapter adapter;

    protected ServicePersonBindingBase(Object bindingComponent, View root, int localFieldCount, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable ServicePersonViewModel viewModel);

    @Nullable
    public ServicePersonViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return adapter;
    }

    @NonNull
    public static ServicePersonBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ServicePersonBindingBase>inflateInternal(inflater, R.layout.fragment_service_person, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServicePersonBindingBase inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ServicePersonBindingBase>inflateInternal(inflater, R.layout.fragment_service_person, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ServicePersonBindingBase bind(@NonNull View view) {
        return ViewDataBinding.<ServicePersonBindingBase>bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_service_person);
    }
}
