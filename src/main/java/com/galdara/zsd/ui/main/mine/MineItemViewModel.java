/*
 * Wraps one service entry as a list-row view model owned by a MineViewModel. A click saves the
 * entry as recent, then either hands its integration params to the parent's ui.paramsEvent or
 * opens the service page through ServiceNavigator.
 */
package com.galdara.zsd.ui.main.mine;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.galdara.zsd.model.ServiceItemModel;

import unnamed.RecentServiceStore;
import unnamed.ViewModelHolder;
import unnamed.BindingCommand;
import unnamed.ServiceNavigator;

public class MineItemViewModel extends ViewModelHolder<MineViewModel> {
    public ObservableField<ServiceItemModel> item = new ObservableField<>();
    public BindingCommand clickCommand = new BindingCommand<>(() -> {
        RecentServiceStore.saveRecent(item.get());
        // Only params with a non-empty appid go to paramsEvent; a null params object or an empty
        // appid falls through to page navigation.
        if(item.get().getIntegrationParamsJson() != null && !TextUtils.isEmpty(item.get().getIntegrationParamsJson().getAppid())){
            viewModel.ui.paramsEvent.setValue(item.get().getIntegrationParamsJson());
        }else {
            ServiceNavigator.startPage(viewModel, item.get(), "全部", "M004");
        }
    });
    public MineItemViewModel(MineViewModel viewModel, ServiceItemModel serviceItemModel) {
        super(viewModel);
        item.set(serviceItemModel);
    }
}
