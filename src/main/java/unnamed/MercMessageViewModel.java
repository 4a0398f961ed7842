package unnamed;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.ItemViewModel;
import com.galdara.zsd.model.MercMessageModel;
import com.galdara.zsd.ui.mercmain.merchome.MercHomeViewModel;

/**
 * One message row of the merchant home; a tap opens the message list.
 */
public class MercMessageViewModel extends ItemViewModel<MercHomeViewModel> {
    public ObservableField<MercMessageModel> entity = new ObservableField<>();

    public MercMessageViewModel(MercHomeViewModel viewModel, MercMessageModel model) {
        super(viewModel);
        entity.set(model);
    }

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.messageCommand.execute();
        }
    });
}
