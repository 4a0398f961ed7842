package unnamed;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.ItemViewModel;
import com.galdara.zsd.model.MercWholesaleListModel;
import com.galdara.zsd.ui.mercwholesale.mercwholesalelist.MercWholesaleListViewModel;

/**
 * One goods row of a wholesale scene list; a tap opens the goods page.
 */
public class MercWholesaleItemViewModel extends ItemViewModel<MercWholesaleListViewModel> {
    public ObservableField<MercWholesaleListModel> entity = new ObservableField<>();

    public MercWholesaleItemViewModel(MercWholesaleListViewModel viewModel, MercWholesaleListModel model) {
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
