/*
 * One clickable service row. A click records the item in the recent-service store and asks the
 * page view model to refresh the recent row. If the item's params have a non-empty appid, it posts
 * them so the fragment opens a mini program; otherwise it hands the item to ServiceNavigator with
 * the page's fixed tag pair.
 */
package com.galdara.zsd.ui.service.all;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.galdara.zsd.model.ServiceItemModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.RecentServiceStore;
import unnamed.ServiceNavigator;
import unnamed.ViewModelHolder;

public class ServiceItemViewModel extends ViewModelHolder<ServiceAllViewModel> {
    public ObservableField<ServiceItemModel> serviceItem = new ObservableField<>();
    public ServiceItemViewModel(ServiceAllViewModel viewModel, ServiceItemModel data) {
        super(viewModel);
        serviceItem.set(data);
    }

    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Saved before updateRecent, so the refreshed row already includes this click once
            // recentLoaded is set.
            RecentServiceStore.saveRecent(serviceItem.get());
            viewModel.updateRecent();
            // A null params object or an empty appid falls through to regular page navigation.
            if (serviceItem.get().getIntegrationParamsJson() != null && !TextUtils.isEmpty(serviceItem.get().getIntegrationParamsJson().getAppid())) {
                viewModel.events.openProgramEvent.setValue(serviceItem.get().getIntegrationParamsJson());
            } else {
                ServiceNavigator.startPage(viewModel, serviceItem.get(), "全部", "M004");
            }
        }
    });
}
