/*
 * Item view model for one service entry in the person service list. It holds the entry in an
 * observable field, set once by the constructor. A click records an event through the parent list
 * view model and builds a detail-page URL from the entry id, the parent's topic code and an
 * applicant type. It then opens that URL through H5Router.
 */
package com.galdara.zsd.ui.service.personlist;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.ItemViewModel;
import com.galdara.zsd.constant.AppUtils;
import com.galdara.zsd.model.ServiceItemListModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.H5Router;

public class ServicePersonItemViewModel extends ItemViewModel<ServicePersonListViewModel> {

    /**
     * The click handler reads this on every step and does nothing while it holds null.
     */
    public ObservableField<ServiceItemListModel> serviceItem = new ObservableField<>();

    public BindingCommand onClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (serviceItem.get() != null) {
                // The event is saved through the parent, with the entry's approve name and biz
                // code, before any URL is built.
                viewModel.saveEvent(serviceItem.get().getApproveName(), serviceItem.get().getBizCode());
                int serviceType = AppUtils.getServiceType(serviceItem.get().getServeObject());
                String url = "";
                // For example, a service type of 3 with isPerson true gives applyerType=1, and
                // with isPerson false gives 2. Any other type, such as 2, is passed on unchanged
                // as applyerType=2.
                if (serviceType == 3) {
                    int bp = viewModel.isPerson ? 1 : 2;
                    // 事项详情页
                    url = "http://h5.portal.example/affairs/affairs/detail?id=" + serviceItem.get()
                            .getSguid() + "&topicCode=" + viewModel.topicCode + "&applyerType=" + bp;
                } else {
                    // 事项详情页
                    url = "http://h5.portal.example/affairs/affairs/detail?id=" + serviceItem.get()
                            .getSguid() + "&topicCode=" + viewModel.topicCode + "&applyerType=" + serviceType;
                }
                // 跳转H5页面
                H5Router.startH5(viewModel, serviceItem.get()
                        .getAuthenticationLevel(), url, serviceItem.get().getApproveName());
            }
        }
    });

    public ServicePersonItemViewModel(@NonNull ServicePersonListViewModel viewModel, ServiceItemListModel data) {
        super(viewModel);
        serviceItem.set(data);
    }
}
