/*
 * Binds the activity_livelist layout, exposing its included toolbar binding and refresh layout as
 * fields and holding a LiveListViewModel that subclasses set through setViewModel. Every bind or
 * inflate overload without a component passes DataBindingUtil's default component to the overload
 * that takes one. Those overloads then bind or inflate against the same layout id and cast the
 * result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.live.livelist.LiveListViewModel;

public abstract class LiveListBinding extends ViewDataBinding {

    public final ToolbarBinding includeToolbar;
    public final SmartRefreshLayout refreshLayout;
    /**
     * Null until a subclass's setViewModel stores a model; getViewModel returns whatever is
     * stored.
     */
    protected LiveListViewModel viewModel;

    protected LiveListBinding(Object bindingComponent, View root, int localFieldCount
            , ToolbarBinding includeToolbar
            , SmartRefreshLayout refreshLayout
    ) {
         // localFieldCount is passed straight to ViewDataBinding, which uses it to size its table
         // of observed fields.
         super(bindingComponent, root, localFieldCount);
        this.includeToolbar = includeToolbar;
        this.refreshLayout = refreshLayout;
    }

    public LiveListViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(LiveListViewModel viewModel);

    public static LiveListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveListBinding bind(View view, Object bindingComponent) {
        return (LiveListBinding) bind(bindingComponent, view, R.layout.activity_livelist);
    }

    public static LiveListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LiveListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false, root is used only to size the layout parameters, and the caller
        // must add the view itself.
        return (LiveListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_livelist, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static LiveListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent is given and nothing is attached, so the inflated view has no layout
        // parameters from a parent.
        return (LiveListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_livelist, null, false, bindingComponent);
    }
}
