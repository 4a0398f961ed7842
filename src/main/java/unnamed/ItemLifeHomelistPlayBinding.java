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
public abstract class ItemLifeHomelistPlayBinding extends ViewDataBinding {
    protected PlayItem viewModel;

    protected ItemLifeHomelistPlayBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Overloads without a component use the default binding component.
     */
    public static ItemLifeHomelistPlayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLifeHomelistPlayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Null until setViewModel is called.
     */
    public PlayItem getViewModel() {
        return this.viewModel;
    }

    @Deprecated
    public static ItemLifeHomelistPlayBinding bind(View view, Object component) {
        // bind and both inflateInternal calls must pass the same id; changing one alone breaks the
        // cast.
        return (ItemLifeHomelistPlayBinding)bind(component, view, R.layout.item_life_homelist_play);
    }

    @Deprecated
    public static ItemLifeHomelistPlayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemLifeHomelistPlayBinding)inflateInternal(inflater, R.layout.item_life_homelist_play, root, attachToRoot, component);
    }

    public static ItemLifeHomelistPlayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLifeHomelistPlayBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the root is not attached and gets no parent layout params.
        return (ItemLifeHomelistPlayBinding)inflateInternal(inflater, R.layout.item_life_homelist_play, null, false, component);
    }

    public abstract void setViewModel(PlayItem viewModel);
}
