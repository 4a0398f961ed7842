/*
 * Defines the abstract data binding for the fragment_elderpolicylist layout. It keeps the refresh
 * layout passed in by a subclass and the current view model. Its static bind and inflate helpers
 * call ViewDataBinding with that layout id. When no component is given, they use DataBindingUtil's
 * default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.news.elderpolicylist.ElderPolicyListViewModel;

/**
 * Base binding for com.galdara.zsd.R.layout.fragment_elderpolicylist, exposing its refresh layout and holding the view
 * model.
 */
public abstract class ElderPolicyListBinding extends ViewDataBinding {

    public final SmartRefreshLayout refreshLayout;
    /**
     * Never assigned in this class; getViewModel returns whatever a subclass stores here, and null
     * before that.
     */
    protected ElderPolicyListViewModel viewModel;

    /**
     * localFieldCount is forwarded unchanged to ViewDataBinding, and the refresh layout is fixed
     * for the binding's lifetime.
     */
    protected ElderPolicyListBinding(Object bindingComponent, View view, int localFieldCount, SmartRefreshLayout layout) {
        super(bindingComponent, view, localFieldCount);
        refreshLayout = layout;
    }

    public static ElderPolicyListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ElderPolicyListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract, so each concrete binding decides how a new model reaches the views.
     */
    public abstract void setViewModel(ElderPolicyListViewModel elderPolicyListViewModel);

    public ElderPolicyListViewModel getViewModel() {
        return viewModel;
    }

    @Deprecated
    public static ElderPolicyListBinding bind(View view, Object component) {
        // Looks the view up against the fragment_elderpolicylist layout id and casts the resulting
        // binding to this type.
        return (ElderPolicyListBinding)ViewDataBinding.bind(component, view, com.galdara.zsd.R.layout.fragment_elderpolicylist);
    }

    @Deprecated
    public static ElderPolicyListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        return (ElderPolicyListBinding)ViewDataBinding.inflateInternal(layoutInflater, com.galdara.zsd.R.layout.fragment_elderpolicylist, viewGroup, attachToRoot, component);
    }

    public static ElderPolicyListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElderPolicyListBinding inflate(LayoutInflater layoutInflater, Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ElderPolicyListBinding)ViewDataBinding.inflateInternal(layoutInflater, com.galdara.zsd.R.layout.fragment_elderpolicylist, null, false, component);
    }
}
