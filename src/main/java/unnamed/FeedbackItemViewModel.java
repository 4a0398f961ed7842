/*
 * Item view model for one feedback list entry. It holds the entry's title and a command that, when
 * run, copies that title into the parent list view model's selectImg field.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.galdara.zsd.ui.mine.feedback.FeedbackListViewModel;

public class FeedbackItemViewModel extends ViewModelHolder<FeedbackListViewModel> {
    //标题
    public ObservableField<String> title = new ObservableField<>();
    public BindingCommand submitCommand;

    public FeedbackItemViewModel(FeedbackListViewModel viewModel,String title) {

        super(viewModel);

        submitCommand = new BindingCommand(()->{
            this.viewModel.selectImg.set(this.title.get());

        });
        this.title.set(title);
    }
}
