/*
 * Abstract data binding for the fragment_service_convenience layout, holding its RecyclerView, its
 * SmartRefreshLayout and the current view model, and leaving setViewModel to a subclass. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and each bind
 * overload ends in ViewDataBinding.bind; both cast the result to this type. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.service.convenience.ServiceConvenienceViewModel;

public abstract class ServiceConvenienceBinding extends ViewDataBinding {
    protected ServiceConvenienceViewModel viewModel;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    /**
     * localFieldCount is passed to ViewDataBinding as the number of observable fields the subclass
     * tracks; the two views are handed in already looked up.
     */
    protected ServiceConvenienceBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Subclasses decide how a new view model is stored and applied to the views; getViewModel only
     * returns the protected field.
     */
    public abstract void setViewModel(ServiceConvenienceViewModel viewModel);
    public ServiceConvenienceViewModel getViewModel() {
        return viewModel;
    }

    public static ServiceConvenienceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ServiceConvenienceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ServiceConvenienceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_service_convenience, root, attachToRoot, component);
    }
    public static ServiceConvenienceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ServiceConvenienceBinding inflate(LayoutInflater inflater, Object component) {
        // This overload passes a null parent and attachToRoot false, so the caller adds the
        // returned root view itself.
        return (ServiceConvenienceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_service_convenience, null, false, component);
    }
    public static ServiceConvenienceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ServiceConvenienceBinding bind(View view, Object component) {
        // Binds a view that is already inflated from fragment_service_convenience instead of
        // inflating a new one.
        return (ServiceConvenienceBinding)ViewDataBinding.bind(component, view, R.layout.fragment_service_convenience);
    }
}
