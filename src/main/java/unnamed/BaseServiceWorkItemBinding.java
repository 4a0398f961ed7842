/*
 * Binds the service work list item, using the activity_service_more layout, to a
 * ServiceOnethingItemViewModel and a BindingRecyclerViewAdapter through Android data binding. The
 * static bind and inflate overloads go through ViewDataBinding's bind and inflateInternal and cast
 * the result to this abstract type. The overloads without a component argument supply
 * DataBindingUtil's default one. The getters read protected fields that only the implementations
 * of the abstract setters can fill.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.R;
import com.galdara.zsd.ui.service.work.ServiceOnethingItemViewModel;

/**
 * Data binding base class for a service work list item.
 */
public abstract class BaseServiceWorkItemBinding extends ViewDataBinding
{
    protected BaseServiceWorkItemBinding(Object bindingComponent, View root, int localFieldCount)
    {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(ServiceOnethingItemViewModel viewModel);

    public abstract void setAdapter(me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter);

    protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter;

    /**
     * Stays null until setViewModel is implemented and called, so getViewModel can return null
     * before binding happens.
     */
    protected ServiceOnethingItemViewModel viewModel;

    public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter getAdapter()
    {
        return adapter;
    }

    public ServiceOnethingItemViewModel getViewModel()
    {
        return viewModel;
    }

    /**
     * Binds a view that is already inflated instead of inflating a new one; the view is expected
     * to come from the activity_service_more layout so that the cast holds.
     */
    public static BaseServiceWorkItemBinding bind(View root)
    {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseServiceWorkItemBinding bind(View root, Object component)
    {
        return (BaseServiceWorkItemBinding) bind(component, root, R.layout.activity_service_more);
    }

    public static BaseServiceWorkItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
    {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseServiceWorkItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component)
    {
        return (BaseServiceWorkItemBinding) inflateInternal(inflater, R.layout.activity_service_more, root, attachToRoot, component);
    }

    public static BaseServiceWorkItemBinding inflate(LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseServiceWorkItemBinding inflate(LayoutInflater inflater, Object component)
    {
        return (BaseServiceWorkItemBinding) inflateInternal(inflater, R.layout.activity_service_more, null, false, component);
    }
}
