/*
 * Item model for one hot-search keyword, holding the keyword as an observable string alongside the
 * parent LifeSearchHotViewModel.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.galdara.zsd.ui.search.lifesearchhot.LifeSearchHotViewModel;

public class LifeSearchHotItemViewModel extends ViewModelHolder<LifeSearchHotViewModel> {

    public ObservableField<String> keyword = new ObservableField<>();

    public LifeSearchHotItemViewModel(LifeSearchHotViewModel vm, String hotKey) {
        super(vm);
        keyword.set(hotKey);
    }
}
