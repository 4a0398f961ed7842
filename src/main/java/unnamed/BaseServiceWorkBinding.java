/*
 * Binds the service work screen, a SmartRefreshLayout plus a list adapter, to a
 * ServiceWorkViewModel through Android data binding. Every bind and inflate overload targets the
 * activity_lifedynamic_followlist layout and casts the result to this abstract type. The forms
 * without a component pass DataBindingUtil's default component to the deprecated forms. The view
 * model and adapter setters are abstract, while the getters only read protected fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.service.work.ServiceWorkViewModel;

/**
 * Data binding base class for the service work screen with its refresh layout.
 */
public abstract class BaseServiceWorkBinding extends ViewDataBinding
{
    /**
     * refreshLayout comes in as a constructor argument and is stored once in a final field, so the
     * refresh view stays fixed for the life of the binding.
     */
    protected BaseServiceWorkBinding(Object bindingComponent, View root, int localFieldCount, SmartRefreshLayout refreshLayout)
    {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(ServiceWorkViewModel viewModel);

    public abstract void setAdapter(me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter);

    public final SmartRefreshLayout refreshLayout;

    /**
     * Null until the abstract setAdapter implementation stores an adapter; getAdapter only returns
     * this field.
     */
    protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter;

    protected ServiceWorkViewModel viewModel;

    public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter getAdapter()
    {
        return adapter;
    }

    public ServiceWorkViewModel getViewModel()
    {
        return viewModel;
    }

    public static BaseServiceWorkBinding bind(View root)
    {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseServiceWorkBinding bind(View root, Object component)
    {
        return (BaseServiceWorkBinding) bind(component, root, R.layout.activity_lifedynamic_followlist);
    }

    public static BaseServiceWorkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
    {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseServiceWorkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component)
    {
        return (BaseServiceWorkBinding) inflateInternal(inflater, R.layout.activity_lifedynamic_followlist, root, attachToRoot, component);
    }

    /**
     * The parent is null and attachToRoot is false here, so the returned root is detached from any
     * hierarchy.
     */
    public static BaseServiceWorkBinding inflate(LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseServiceWorkBinding inflate(LayoutInflater inflater, Object component)
    {
        return (BaseServiceWorkBinding) inflateInternal(inflater, R.layout.activity_lifedynamic_followlist, null, false, component);
    }

}
