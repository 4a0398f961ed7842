/*
 * Binds the hot search item layout to a SearchHotItemViewModel through Android data binding. Every
 * static bind and inflate method resolves to the item_search_hot layout and casts the resulting
 * ViewDataBinding to this abstract type, so a concrete subclass has to supply setViewModel. The
 * overloads without a component argument fill in DataBindingUtil's default component and then
 * delegate to the deprecated ones.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.R;
import com.galdara.zsd.ui.search.hot.SearchHotItemViewModel;

/**
 * Data binding base class for a hot search item.
 */
public abstract class BaseSearchHotItemBinding extends ViewDataBinding
{
    protected BaseSearchHotItemBinding(Object bindingComponent, View root, int localFieldCount)
    {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(SearchHotItemViewModel viewModel);

    /**
     * getViewModel only reads this field, and nothing in this class assigns it, so it stays null
     * until the setViewModel implementation does.
     */
    protected SearchHotItemViewModel viewModel;

    public SearchHotItemViewModel getViewModel()
    {
        return viewModel;
    }

    public static BaseSearchHotItemBinding bind(View root)
    {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseSearchHotItemBinding bind(View root, Object component)
    {
        return (BaseSearchHotItemBinding) bind(component, root, R.layout.item_search_hot);
    }

    public static BaseSearchHotItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
    {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseSearchHotItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component)
    {
        return (BaseSearchHotItemBinding) inflateInternal(inflater, R.layout.item_search_hot, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a hierarchy itself.
     */
    public static BaseSearchHotItemBinding inflate(LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseSearchHotItemBinding inflate(LayoutInflater inflater, Object component)
    {
        return (BaseSearchHotItemBinding) inflateInternal(inflater, R.layout.item_search_hot, null, false, component);
    }
}
