/*
 * Item view model for one service entry. A click logs an event, records the item as a recent
 * service and opens ServicePersonListActivity with the item and its name and code in a Bundle.
 */
package unnamed;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.galdara.zsd.model.ServiceItemModel;
import com.galdara.zsd.ui.service.person.ServicePersonViewModel;
import com.galdara.zsd.ui.service.personlist.ServicePersonListActivity;

public class ServicePersonItemViewModel
extends ViewModelHolder<ServicePersonViewModel> {
    /**
     * The command is built before serviceItem's initializer runs, but its body reads serviceItem
     * only on click, after the constructor has set it.
     */
    public BindingCommand clickCommand = new BindingCommand(new BindingAction(){

        @Override
        public void call() {
            ServicePersonItemViewModel.this.viewModel.saveEvent(ServicePersonItemViewModel.this.serviceItem.get().getTopicName(), ServicePersonItemViewModel.this.serviceItem.get().getBizCode());
            RecentServiceStore.getRecent();
            ServiceItemModel serviceItemModel = ServicePersonItemViewModel.this.serviceItem.get();
            boolean enterprise = !ServicePersonItemViewModel.this.viewModel.isPersonal.get();
            // Marks the item as enterprise when the owning view model is not in personal mode. The
            // flag is set on the same instance that is then passed to saveRecent and put into the
            // bundle.
            serviceItemModel.setEnterprise(enterprise);
            RecentServiceStore.saveRecent(serviceItemModel);
            Bundle bundle = new Bundle();
            bundle.putBoolean("isPerson", ServicePersonItemViewModel.this.viewModel.isPersonal.get());
            bundle.putSerializable("model", ServicePersonItemViewModel.this.serviceItem.get());
            bundle.putString("eventAppName", ServicePersonItemViewModel.this.serviceItem.get().getTopicName());
            bundle.putString("eventAppCode", ServicePersonItemViewModel.this.serviceItem.get().getBizCode());
            ServicePersonItemViewModel.this.viewModel.startActivity(ServicePersonListActivity.class, bundle);
        }
    }
    );
    public ObservableField<ServiceItemModel> serviceItem = new ObservableField<>();

    public ServicePersonItemViewModel(ServicePersonViewModel servicePersonViewModel, ServiceItemModel serviceItemModel) {
        super(servicePersonViewModel);
        this.serviceItem.set(serviceItemModel);
    }

}
