/*
 * Binds a policy-screen layout to its FrameLayout container, a nested ToolbarBinding and a
 * PolicyViewModel. Every bind and inflate overload resolves to ViewDataBinding with the same
 * numeric layout id and casts the result. The overloads without a component use DataBindingUtil's
 * default component. Subclasses supply the views through the constructor and implement
 * setViewModel, the only writer of viewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.ui.news.policy.PolicyViewModel;

public abstract class PolicyBinding
        extends ViewDataBinding {
    public final FrameLayout container;
    /**
     * Null until setViewModel runs; getViewModel returns it unchanged.
     */
    protected PolicyViewModel viewModel;
    public final ToolbarBinding toolbar;

    protected PolicyBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout frameLayout, ToolbarBinding toolbarBinding) {
        super(bindingComponent, view, localFieldCount);
        this.container = frameLayout;
        this.toolbar = toolbarBinding;
        // Registers the toolbar binding as contained, so its pending bindings are executed along
        // with this binding's.
        setContainedBinding(toolbarBinding);
    }

    @Deprecated
    public static PolicyBinding bind(View view, Object component) {
        return (PolicyBinding) ViewDataBinding.bind(component, view, 2131492908);
    }

    public static PolicyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PolicyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        return (PolicyBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131492908, viewGroup, attachToRoot, component);
    }

    @Deprecated
    public static PolicyBinding inflate(LayoutInflater layoutInflater, Object component) {
        // With a null parent and attachToRoot false, the inflated root is returned unattached.
        return (PolicyBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131492908, null, false, component);
    }

    public static PolicyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static PolicyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public PolicyViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(PolicyViewModel policyViewModel);
}
