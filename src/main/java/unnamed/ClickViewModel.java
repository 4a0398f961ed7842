package unnamed;

import androidx.databinding.ObservableField;

import com.galdara.zsd.ui.lifemap.lifemapsearch.LifeMapSearchViewModel;

/**
 * One saved keyword of the life map search; a tap searches for it again.
 */
public class ClickViewModel extends ViewModelHolder<LifeMapSearchViewModel> {
    public ObservableField<String> title = new ObservableField<>();

    public BindingCommand clickCommand = new BindingCommand(() -> {
        viewModel.keyword.set(title.get());
        viewModel.search();
    });

    public ClickViewModel(LifeMapSearchViewModel viewModel, String record) {
        super(viewModel);
        title.set(record);
    }
}
