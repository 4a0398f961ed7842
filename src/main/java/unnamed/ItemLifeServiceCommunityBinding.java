package unnamed;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.galdara.zsd.ui.lifemain.lifeservice.LifeServiceIndexItemViewModel;

/**
 * Binding base of item_life_service_community: the community block of the life service index.
 */
public abstract class ItemLifeServiceCommunityBinding extends ViewDataBinding {
    @Nullable
    protected LifeServiceIndexItemViewModel mViewModel;

    protected ItemLifeServiceCommunityBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable LifeServiceIndexItemViewModel viewModel);

    @Nullable
    public LifeServiceIndexItemViewModel getViewModel() {
        return mViewModel;
    }
}
