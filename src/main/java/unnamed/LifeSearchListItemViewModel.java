/*
 * Row model for the search list: hands the parent LifeSearchListViewModel to ViewModelHolder and
 * publishes the constructor's string through the observable text field.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.galdara.zsd.ui.search.lifesearchlist.LifeSearchListViewModel;

public class LifeSearchListItemViewModel extends ViewModelHolder<LifeSearchListViewModel> {

    public ObservableField<String> text = new ObservableField<>();

    public LifeSearchListItemViewModel(LifeSearchListViewModel viewModel, String s) {
        super(viewModel);
        text.set(s);
    }
}
