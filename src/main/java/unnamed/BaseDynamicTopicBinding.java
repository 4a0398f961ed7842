package unnamed;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of item_life_dynamic_topiclist: one topic in the publish topic list.
 */
public abstract class BaseDynamicTopicBinding extends ViewDataBinding {
    @Nullable
    protected TopicItemViewModel viewModel;

    protected BaseDynamicTopicBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable TopicItemViewModel viewModel);

    @Nullable
    public TopicItemViewModel getViewModel() {
        return viewModel;
    }
}
