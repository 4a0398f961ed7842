/*
 * Item view model for one row of a service list, holding the row's data in an observable field
 * plus a click command. On click, when an item is present, it records the event through the parent
 * view model, works out an applyer type, builds a detail page address from the item id, the
 * parent's topicCode and that type, picks one of two event-report bundles by the parent's isPerson
 * flag, and opens the page through H5Launcher with the item's authentication level and name.
 */
package unnamed;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.galdara.zsd.constant.AppUtils;
import com.galdara.zsd.model.ServiceItemListModel;
import com.galdara.zsd.ui.service.personlist.ServicePersonListViewModel;

/**
 * 个人服务列表的item,也可以用做企业服务列表
 */
public class ServicePersonItemViewModel2 extends ViewModelHolder<ServicePersonListViewModel> {
    public ServicePersonItemViewModel2(ServicePersonListViewModel viewModel, ServiceItemListModel serviceItemListModel) {
        super(viewModel);
        this.serviceItem.set(serviceItemListModel);
    }

    public ObservableField<ServiceItemListModel> serviceItem = new ObservableField<>();

    public BindingCommand clickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (serviceItem.get() != null) {

                viewModel.saveEvent(serviceItem.get().getApproveName(), serviceItem.get().getBizCode());

                // Service type 3 defers to the parent: isPerson gives 1, otherwise 2; any other
                // type value is passed through unchanged.
                int serviceType = AppUtils.getServiceType(serviceItem.get().getServeObject());
                String url="";
                if (serviceType == 3) {
                    int applyerType = viewModel.isPerson ? 1 : 2;
                     url = "https://h5.app.example/affairs/affairs/detail?id=" + serviceItem.get().getSguid() + "&topicCode=" + viewModel.topicCode + "&applyerType=" + applyerType;
                } else {
                    url = "https://h5.app.example/affairs/affairs/detail?id=" + serviceItem.get().getSguid() + "&topicCode=" + viewModel.topicCode + "&applyerType=" + serviceType;
                }

                Bundle bundle = viewModel.isPerson ?
                        EventReportHelper.getEventReportBundel("个人服务", "M008", viewModel.eventAppName, viewModel.eventAppCode, serviceItem.get().getApproveName(), serviceItem.get().getBizCode()) :
                        EventReportHelper.getEventReportBundel("企业服务", "M009", viewModel.eventAppName, viewModel.eventAppCode, serviceItem.get().getApproveName(), serviceItem.get().getBizCode());
                H5Launcher.startH5(viewModel, serviceItem.get().getAuthenticationLevel(), url,
                        serviceItem.get().getApproveName(), bundle);

            }
        }
    });

}
