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
public abstract class ItemLifeMapDataBinding extends ViewDataBinding {
    protected MapLandmarkItemViewModel viewModel;

    protected ItemLifeMapDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Overloads without a component use the default binding component.
     */
    public static ItemLifeMapDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLifeMapDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Null until setViewModel is called.
     */
    public MapLandmarkItemViewModel getViewModel() {
        return this.viewModel;
    }

    @Deprecated
    public static ItemLifeMapDataBinding bind(View view, Object component) {
        // bind and both inflateInternal calls must pass the same id; changing one alone breaks the
        // cast.
        return (ItemLifeMapDataBinding)bind(component, view, R.layout.item_life_map_data);
    }

    @Deprecated
    public static ItemLifeMapDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemLifeMapDataBinding)inflateInternal(inflater, R.layout.item_life_map_data, root, attachToRoot, component);
    }

    public static ItemLifeMapDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLifeMapDataBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the root is not attached and gets no parent layout params.
        return (ItemLifeMapDataBinding)inflateInternal(inflater, R.layout.item_life_map_data, null, false, component);
    }

    public abstract void setViewModel(MapLandmarkItemViewModel viewModel);
}
