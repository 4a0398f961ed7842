/*
 * Wraps one ServiceItemModel for data binding in the convenience list. On click it reports the
 * item through the parent ConvenienceViewModel and stores it as a recent service. Then it either
 * emits the item's integration params on appStartEvent or opens the service page through
 * ServiceNavigator.
 */
package com.galdara.zsd.ui.main.convenience;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galdara.zsd.model.ServiceItemModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.RecentServiceStore;
import unnamed.ServiceNavigator;
import unnamed.ViewModelHolder;

public class ServiceItemViewModel extends ViewModelHolder<ConvenienceViewModel> {
    public ObservableField<ServiceItemModel> item = new ObservableField();

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (item.get() != null) {
                viewModel.saveEvent(item.get().getName(),item.get().getBizCode());
                // 单条保存
                RecentServiceStore.getRecent();
                RecentServiceStore.saveRecent(item.get());
                // Only params carrying a non-empty appid go to appStartEvent; a null params object
                // or an empty appid falls back to ServiceNavigator.
                if (item.get().getIntegrationParamsJson() != null && !TextUtils.isEmpty(item.get().getIntegrationParamsJson().getAppid())) {
                    viewModel.uiEvents.appStartEvent.setValue(item.get().getIntegrationParamsJson());
                } else {
                    ServiceNavigator.startPage(viewModel, item.get(), "便民服务","M005");
                }
            }
        }
    });

    public ServiceItemViewModel(@NonNull ConvenienceViewModel viewModel, ServiceItemModel itemModel) {
        super(viewModel);
        item.set(itemModel);
    }


}
