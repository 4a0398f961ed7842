package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.galdara.zsd.ui.lifedynamic.lifedynamictopiclist.LifeDynamicTopicListViewModel;

/**
 * Binding base of the topic picker (activity_life_dynamic_topiclist).
 */
public abstract class LifeDynamicTopicListBinding extends ViewDataBinding {
    @Nullable
    protected LifeDynamicTopicListViewModel viewModel;

    protected LifeDynamicTopicListBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable LifeDynamicTopicListViewModel viewModel);

    @Nullable
    public LifeDynamicTopicListViewModel getViewModel() {
        return viewModel;
    }
}
