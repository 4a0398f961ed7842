package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.lihang.ShadowLayout;

/**
 * Binding base of item_life_map_category: one category chip of the life map.
 */
public abstract class MapCategoryItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ShadowLayout shadowLayout;

    @Nullable
    protected MapCategoryItemViewModel viewModel;

    protected MapCategoryItemBindingBase(Object bindingComponent, View root, int localFieldCount, ShadowLayout shadowLayout) {
        super(bindingComponent, root, localFieldCount);
        this.shadowLayout = shadowLayout;
    }

    public abstract void setViewModel(@Nullable MapCategoryItemViewModel viewModel);

    @Nullable
    public MapCategoryItemViewModel getViewModel() {
        return viewModel;
    }
}
