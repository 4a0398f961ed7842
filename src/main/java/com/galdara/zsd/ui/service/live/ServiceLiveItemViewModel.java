/*
 * Backs one row of the live-service list with its ServiceSubModel. A click records the service as
 * recent and opens its integration URL as an H5 page through the parent view model.
 */
package com.galdara.zsd.ui.service.live;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.ItemViewModel;
import com.galdara.zsd.model.ServiceSubModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.H5Router;
import unnamed.RecentServiceStore;

public class ServiceLiveItemViewModel extends ItemViewModel<ServiceLiveViewModel> {
    public ObservableField<ServiceSubModel> subModel = new ObservableField<>();

    public ServiceLiveItemViewModel(@NonNull ServiceLiveViewModel viewModel, ServiceSubModel subModel) {
        super(viewModel);
        this.subModel.set(subModel);
    }

    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Rows with no model or an empty integration URL do nothing on click, so no recent
            // entry is saved for them.
            if (subModel.get() == null || TextUtils.isEmpty(subModel.get().getIntegrationUrl())) {
                return;
            }
            RecentServiceStore.getRecent();
            // The service is saved as recent before the page opens.
            RecentServiceStore.saveRecent(subModel.get());

            H5Router.startH5(viewModel, subModel.get().getAuthenticationLevel(), subModel.get().getIntegrationUrl(), subModel.get().getTopicName());
        }
    });
}
