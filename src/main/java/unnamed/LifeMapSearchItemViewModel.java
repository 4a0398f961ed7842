/*
 * Item model holding one search title as an observable string, attached to its parent search
 * screen model through the holder base class.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.galdara.zsd.ui.lifemap.lifemapsearch.LifeMapSearchViewModel;

public class LifeMapSearchItemViewModel extends ViewModelHolder<LifeMapSearchViewModel> {
    public ObservableField<String> title = new ObservableField<>();

    public LifeMapSearchItemViewModel(LifeMapSearchViewModel viewModel, String titleStr) {
        super(viewModel);
        title.set(titleStr);
    }
}
