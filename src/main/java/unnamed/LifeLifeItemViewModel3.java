/*
 * Row model that keeps its parent LifeLifeViewModel through ViewModelHolder and exposes the given
 * string as an observable text field.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.galdara.zsd.ui.lifemain.lifelife.LifeLifeViewModel;

public class LifeLifeItemViewModel3 extends ViewModelHolder<LifeLifeViewModel> {

    public ObservableField<String> text = new ObservableField<>();

    public LifeLifeItemViewModel3(LifeLifeViewModel viewModel, String s) {
        super(viewModel);
        text.set(s);
    }
}
