package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.R;

/**
 * Binding base for a single layout; a subclass implements setViewModel to push the item into the
 * views.
 */
public abstract class ItemLifeSearchListGoodsBinding extends ViewDataBinding {
    protected LifeSearchListResultItemViewModel viewModel;

    protected ItemLifeSearchListGoodsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Overloads without a component use the default binding component.
     */
    public static ItemLifeSearchListGoodsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLifeSearchListGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Null until setViewModel is called.
     */
    public LifeSearchListResultItemViewModel getViewModel() {
        return this.viewModel;
    }

    @Deprecated
    public static ItemLifeSearchListGoodsBinding bind(View view, Object component) {
        // bind and both inflateInternal calls must pass the same id; changing one alone breaks the
        // cast.
        return (ItemLifeSearchListGoodsBinding)bind(component, view, R.layout.item_life_search_list_goods);
    }

    @Deprecated
    public static ItemLifeSearchListGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemLifeSearchListGoodsBinding)inflateInternal(inflater, R.layout.item_life_search_list_goods, root, attachToRoot, component);
    }

    public static ItemLifeSearchListGoodsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLifeSearchListGoodsBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the root is not attached and gets no parent layout params.
        return (ItemLifeSearchListGoodsBinding)inflateInternal(inflater, R.layout.item_life_search_list_goods, null, false, component);
    }

    public abstract void setViewModel(LifeSearchListResultItemViewModel viewModel);
}
