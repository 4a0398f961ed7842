package unnamed;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.ItemViewModel;
import com.galdara.zsd.model.MercWholesaleMenuModel;
import com.galdara.zsd.ui.mercmain.mercwholesale.MercWholesaleViewModel;

/**
 * One goods category of the wholesale menu; a tap opens its goods page.
 */
public class MercWholesaleMenuViewModel extends ItemViewModel<MercWholesaleViewModel> {
    public ObservableField<MercWholesaleMenuModel> entity = new ObservableField<>();

    public MercWholesaleMenuViewModel(MercWholesaleViewModel viewModel, MercWholesaleMenuModel model) {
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
