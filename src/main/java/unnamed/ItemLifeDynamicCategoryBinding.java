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
public abstract class ItemLifeDynamicCategoryBinding extends ViewDataBinding {
    protected LifeDynamicItem viewModel;

    protected ItemLifeDynamicCategoryBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ItemLifeDynamicCategoryBinding bind(View view) {
        // Overloads without a component use the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLifeDynamicCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public LifeDynamicItem getViewModel() {
        // Null until setViewModel is called.
        return this.viewModel;
    }

    @Deprecated
    public static ItemLifeDynamicCategoryBinding bind(View view, Object component) {
        // bind and both inflateInternal calls must pass the same id; changing one alone breaks the
        // cast.
        return (ItemLifeDynamicCategoryBinding)bind(component, view, R.layout.item_life_dynamic_category);
    }

    @Deprecated
    public static ItemLifeDynamicCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemLifeDynamicCategoryBinding)inflateInternal(inflater, R.layout.item_life_dynamic_category, root, attachToRoot, component);
    }

    public static ItemLifeDynamicCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLifeDynamicCategoryBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the root is not attached and gets no parent layout params.
        return (ItemLifeDynamicCategoryBinding)inflateInternal(inflater, R.layout.item_life_dynamic_category, null, false, component);
    }

    public abstract void setViewModel(LifeDynamicItem viewModel);
}
