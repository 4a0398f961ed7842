package unnamed;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.ItemViewModel;
import com.galdara.zsd.model.CustomerServiceModel;
import com.galdara.zsd.ui.setting.customerservice.CustomerServiceViewModel;

/**
 * One customer-service line in the popup; tapping it asks the popup (tag 10006) to dial it.
 */
public class CustomerServiceItemViewModel extends ItemViewModel<CustomerServiceViewModel> {
    public ObservableField<CustomerServiceModel> entity = new ObservableField<>();

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (viewModel.getNotifyListener() != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("model", entity.get());
                viewModel.getNotifyListener().onVMNotify(bundle, 10006);
            }
        }
    });

    public CustomerServiceItemViewModel(CustomerServiceViewModel viewModel, CustomerServiceModel entity) {
        super(viewModel);
        this.entity.set(entity);
    }
}
