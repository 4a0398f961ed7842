/*
 * Backs one hot-search row, holding its service, 1-based rank and display title as set by
 * GovSearchHotViewModel.updateData, and routes a click to one of four destinations.
 */
package com.galdara.zsd.ui.search.govsearchhot;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.galdara.zsd.model.ServiceItemModel;

import com.galdara.mvvm.base.ItemViewModel;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.H5Launcher;
import unnamed.ServiceNavigator;

public class GovSearchHotItemViewModel extends ItemViewModel<GovSearchHotViewModel> {

    public ObservableField<ServiceItemModel> service = new ObservableField<>();
    public ObservableField<Integer> position = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();

    public GovSearchHotItemViewModel(GovSearchHotViewModel viewModel, ServiceItemModel data) {
        super(viewModel);
        service.set(data);
    }

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Checks run in priority order. A non-empty appid opens the mini program even when
            // accessUrl is native. Next, an accessUrl starting with native:cityMap goes to
            // startNative. Then tab index 2 opens detailUrl as an H5 page titled with this row's
            // title. Any other tab opens the service through ServiceNavigator.
            if (service.get() != null) {
                if (service.get().getIntegrationParamsJson() != null && !TextUtils.isEmpty(service.get().getIntegrationParamsJson().getAppid())) {
                    viewModel.uiEvents.openProgramEvent.setValue(service.get().getIntegrationParamsJson());
                } else if (!TextUtils.isEmpty(service.get().getAccessUrl()) && service.get().getAccessUrl().startsWith("native:cityMap")) {
                    viewModel.startNative(service.get().getAccessUrl());
                } else {
                    if (viewModel.tabIndex == 2) {
                        // On tab 2, a row without a detailUrl does nothing.
                        if (!TextUtils.isEmpty(service.get().getDetailUrl())) {
                            H5Launcher.startH5(viewModel, service.get().getAuthenticationLevel(), service.get().getDetailUrl(), title.get(), null);
                        }
                    } else {
                        ServiceNavigator.startPage(viewModel, service.get(),null,null);
                    }
                }
            }

        }
    });

}
