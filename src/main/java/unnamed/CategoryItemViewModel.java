package unnamed;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.ItemViewModel;
import com.galdara.zsd.ui.merchome.merchomecategory.MercHomeCatetgoryViewModel;

/**
 * One statistics label in the merchant home's "choose shown data" sheet; checked means shown.
 */
public class CategoryItemViewModel extends ItemViewModel<MercHomeCatetgoryViewModel> {
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<Boolean> checked = new ObservableField<>(true);

    public CategoryItemViewModel(MercHomeCatetgoryViewModel viewModel, String label, boolean selected) {
        super(viewModel);
        name.set(label);
        checked.set(selected);
    }

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            checked.set(!Boolean.TRUE.equals(checked.get()));
        }
    });
}
