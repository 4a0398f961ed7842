package unnamed;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.ItemViewModel;
import com.galdara.zsd.model.MercWholesaleLabelModel;
import com.galdara.zsd.ui.mercmain.mercwholesale.MercWholesaleViewModel;

/**
 * One hot label of the wholesale page; a tap opens its goods page.
 */
public class MercWholesaleLabelItemViewModel extends ItemViewModel<MercWholesaleViewModel> {
    public ObservableField<MercWholesaleLabelModel> entity = new ObservableField<>();

    public MercWholesaleLabelItemViewModel(MercWholesaleViewModel viewModel, MercWholesaleLabelModel model) {
        super(viewModel);
        entity.set(model);
    }

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (entity.get() != null && !StringUtils.isNull(entity.get().getAccessUrl())) {
                viewModel.startH5("", entity.get().getAccessUrl(), null, null);
            }
        }
    });
}
