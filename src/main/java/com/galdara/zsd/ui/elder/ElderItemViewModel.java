/*
 * Wraps one service entry as a list item for the elder screen and routes its click. Entries whose
 * integration params carry a non-empty appid are posted to the parent view model's
 * integrationParams event. Every other entry, including one with params but an empty appid, goes
 * to ServiceNavigator.startPage.
 */
package com.galdara.zsd.ui.elder;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.galdara.zsd.model.ServiceItemModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.ServiceNavigator;
import unnamed.ViewModelHolder;

public class ElderItemViewModel extends ViewModelHolder<ElderViewModel> {
    public ObservableField<ServiceItemModel> serviceItem = new ObservableField<>();

    public ElderItemViewModel(ElderViewModel viewModel, ServiceItemModel item) {
        super(viewModel);
        serviceItem.set(item);
    }

    public BindingCommand onItemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (serviceItem.get() == null) {

            } else {
               // Both checks are needed: params may be absent, and params with a null or empty
               // appid fall through to ordinary page navigation rather than the integration event.
               if (serviceItem.get().getIntegrationParamsJson() != null && !TextUtils.isEmpty(serviceItem.get().getIntegrationParamsJson().getAppid())) {
                    viewModel.uiEvents.integrationParams.setValue(serviceItem.get().getIntegrationParamsJson());
                } else {
                    ServiceNavigator.startPage(viewModel, serviceItem.get(), null, null);
                }
            }
        }
    });
}
