/*
 * Abstract data-binding class for a layout containing a SmartRefreshLayout, with a
 * BindingRecyclerViewAdapter and a PolicyListViewModel as bindable fields. Static inflate and bind
 * helpers fill in DataBindingUtil's default component and forward to deprecated overloads that go
 * through ViewDataBinding with the R.layout.activity_life_dynamic_introduce resource. The concrete
 * subclass receives the resolved refresh layout through the constructor and implements the
 * setters.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.news.policylist.PolicyListViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Two bindable fields exist, and the concrete subclass implements both setters. The layout id
 * must match in all three deprecated overloads.
 */
public abstract class PolicyListBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    protected BindingRecyclerViewAdapter adapter;
    @Bindable
    protected PolicyListViewModel viewModel;

    protected PolicyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // The refresh layout is resolved by the caller from the inflated views and assigned once
        // here.
        this.refreshLayout = refreshLayout;
    }

    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return adapter;
    }

    public abstract void setViewModel(@Nullable PolicyListViewModel viewModel);

    @Nullable
    public PolicyListViewModel getViewModel() {
        // Returns the view model last stored in the field, or null if none has been.
        return viewModel;
    }

    @NonNull
    public static PolicyListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout parameters and the caller must
        // add the root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PolicyListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is left unattached and its XML layout parameters wait
        // until it is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PolicyListBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated rather than creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PolicyListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_life_dynamic_introduce, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PolicyListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_life_dynamic_introduce, null, false, component);
    }

    @NonNull
    @Deprecated
    public static PolicyListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from the layout this class belongs to.
        return (PolicyListBinding) ViewDataBinding.bind(component, view, R.layout.activity_life_dynamic_introduce);
    }
}
