/*
 * Wraps one FeedbackTypeModel as a selectable list item. Its click command flips the selected
 * flag, and only when the flag turns true does it call the parent view model's selectType with
 * this item. Deselecting never notifies the parent.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.galdara.zsd.model.FeedbackTypeModel;
import com.galdara.zsd.ui.mine.feedback.FeedbackViewModel;

public class FeedbackTypeItemViewModel extends ViewModelHolder<FeedbackViewModel> {

    public ObservableField<FeedbackTypeModel> type;
    public ObservableField<Boolean> selected;
    public BindingCommand clickCommand;

    public FeedbackTypeItemViewModel(FeedbackViewModel viewModel, FeedbackTypeModel item) {
        super(viewModel);
        type = new ObservableField<>();
        selected = new ObservableField<>(false);
        clickCommand = new BindingCommand<>(() -> {
            selected.set(!selected.get());
            if (selected.get()) {
                this.viewModel.selectType(this);
            }
        });
        type.set(item);

    }
}
