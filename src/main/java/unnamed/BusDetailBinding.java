/*
 * Binding class for the activity_bus_detail layout. It exposes the layout's RecyclerView, the
 * included toolbar's own binding and the SmartRefreshLayout as final fields, together with the
 * bound view model. The static factories either inflate the layout or attach to an already
 * inflated view. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads, which hand R.layout.activity_bus_detail to ViewDataBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.bus.busdetail.BusDetailViewModel;

abstract public class BusDetailBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ToolbarBinding includeToolbar;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Only getViewModel reads this field, and nothing in this class assigns it. It stays null
     * until a subclass's setViewModel stores a value.
     */
    protected BusDetailViewModel mViewModel;

    /**
     * The views come from the layout already resolved by the caller and are stored unchanged.
     * _localFieldCount is passed through to ViewDataBinding.
     */
    protected BusDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, ToolbarBinding includeToolbar, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.includeToolbar = includeToolbar;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable BusDetailViewModel viewModel);

    @Nullable
    public BusDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static BusDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the new view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BusDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BusDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BusDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BusDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bus_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BusDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and no attach, so the returned root view has no parent.
        return (BusDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bus_detail, null, false, component);
    }

    @Deprecated
    @NonNull
    public static BusDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_bus_detail layout for the cast to this
        // type to hold.
        return (BusDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_bus_detail);
    }
}
