/*
 * Item view model for one service in the search results. Its click command does nothing without a
 * service. A service whose integration params carry a non-empty appid is passed to the owning
 * GovSearchViewModel through uiState.paramsValue, which the activity observes; any other service
 * is opened with ServiceNavigator under a fixed label and module code. selected and visible are
 * not set here.
 */
package com.galdara.zsd.ui.search.govsearch;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.galdara.zsd.model.ServiceItemModel;

import com.galdara.mvvm.base.ItemViewModel;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.ServiceNavigator;

public class GovSearchItemViewModel extends ItemViewModel<GovSearchViewModel> {

    public ObservableField<ServiceItemModel> serviceItem = new ObservableField<>();

    public ObservableField<Boolean> selected = new ObservableField<>();

    public ObservableField<Boolean> visible = new ObservableField<>();

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (serviceItem.get() != null) {
                if (serviceItem.get().getIntegrationParamsJson() != null && !TextUtils.isEmpty(serviceItem.get().getIntegrationParamsJson().getAppid())) {
                    viewModel.uiState.paramsValue.setValue(serviceItem.get().getIntegrationParamsJson());
                }
                else {
                    ServiceNavigator.startPage(viewModel, serviceItem.get(), "便民服务", "M005");
                }
            }
        }
    });

    public GovSearchItemViewModel(GovSearchViewModel viewModel, ServiceItemModel serviceItemModel) {
        super(viewModel);
        serviceItem.set(serviceItemModel);
    }

}
