/*
 * Row view model for a list entry that exposes a fixed title string, set once at construction, to
 * data binding.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.galdara.zsd.ui.lifelife.lifelifelist.LifeLifeListViewModel;

public class LifeListItemViewModel extends ViewModelHolder<LifeLifeListViewModel> {
    public ObservableField<String> title = new ObservableField<>();

    public LifeListItemViewModel(LifeLifeListViewModel viewModel, String itemTitle) {
        super(viewModel);
        title.set(itemTitle);
    }
}
