package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galdara.zsd.ui.mainmap.search.MapSearchViewModel;

/**
 * One saved keyword in the map search history; a tap searches it again.
 */
public class SearchRecordItemViewModel extends ViewModelHolder<MapSearchViewModel> {
    public ObservableField<String> keyword = new ObservableField<>();

    public SearchRecordItemViewModel(@NonNull MapSearchViewModel viewModel, String keyword) {
        super(viewModel);
        this.keyword.set(keyword);
    }

    public BindingCommand searchCommand = new BindingCommand(() -> {
        viewModel.keyword.set(keyword.get());
        viewModel.search();
    });
}
