package unnamed;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.galdara.zsd.ui.lifemain.lifeservice.LifeServiceIndexItemViewModel;

/**
 * Binding base of item_life_service_education: the education block of the life service index.
 */
public abstract class ItemLifeServiceEducationBinding extends ViewDataBinding {
    @Nullable
    protected LifeServiceIndexItemViewModel mViewModel;

    protected ItemLifeServiceEducationBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable LifeServiceIndexItemViewModel viewModel);

    @Nullable
    public LifeServiceIndexItemViewModel getViewModel() {
        return mViewModel;
    }
}
