package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;

/**
 * Base of the binding for item_map_category: one category chip of the gov point map and its MainMapCategoryItemViewModel.
 */
public abstract class ItemMapCategoryBinding extends ViewDataBinding {
    @NonNull
    public final ShadowLayout shadowLayout;
    @Nullable
    protected MainMapCategoryItemViewModel viewModel;

    protected ItemMapCategoryBinding(Object bindingComponent, View root, int localFieldCount, ShadowLayout shadowLayout) {
        super(bindingComponent, root, localFieldCount);
        this.shadowLayout = shadowLayout;
    }

    public abstract void setViewModel(@Nullable MainMapCategoryItemViewModel viewModel);

    @Nullable
    public MainMapCategoryItemViewModel getViewModel() {
        return viewModel;
    }
}
