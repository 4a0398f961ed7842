/*
 * Backs one topic list row with an observable DynamicTopicModel and a selected flag that starts
 * false. selectCommand passes this row to the parent view model's selectItem.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.galdara.zsd.model.DynamicTopicModel;
import com.galdara.zsd.ui.lifedynamic.lifedynamictopiclist.LifeDynamicTopicListViewModel;

public class TopicItemViewModel extends ViewModelHolder<LifeDynamicTopicListViewModel> {
    public ObservableField<DynamicTopicModel> topic = new ObservableField<>();
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    @SuppressWarnings("rawtypes")
    public BindingCommand selectCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // TopicItemViewModel.this is required because a plain this would be the anonymous
            // BindingAction.
            viewModel.selectItem(TopicItemViewModel.this);
        }
    });

    public TopicItemViewModel(LifeDynamicTopicListViewModel viewModel, DynamicTopicModel dynamicTopicModel) {
        super(viewModel);
        topic.set(dynamicTopicModel);
    }
}
