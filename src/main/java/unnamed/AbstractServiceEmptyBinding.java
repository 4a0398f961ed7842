package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galdara.zsd.ui.service.empty.ServiceEmptyViewModel;

/**
 * Base of the binding for layout fragment_service_empty: the views the screen reaches as binding.x and its ServiceEmptyViewModel.
 */
public abstract class AbstractServiceEmptyBinding extends ViewDataBinding {
    @Nullable
    protected ServiceEmptyViewModel mViewModel;

    protected AbstractServiceEmptyBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable ServiceEmptyViewModel viewModel);

    @Nullable
    public ServiceEmptyViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AbstractServiceEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AbstractServiceEmptyBinding>inflateInternal(inflater, com.galdara.zsd.R.layout.fragment_service_empty, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AbstractServiceEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<AbstractServiceEmptyBinding>inflateInternal(inflater, com.galdara.zsd.R.layout.fragment_service_empty, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static AbstractServiceEmptyBinding bind(@NonNull View view) {
        return ViewDataBinding.<AbstractServiceEmptyBinding>bind(DataBindingUtil.getDefaultComponent(), view, com.galdara.zsd.R.layout.fragment_service_empty);
    }
}
