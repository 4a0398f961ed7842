/*
 * Item view model for one home service entry: a click records an event through the parent, stores
 * the item as recently used when it has an access URL, and then routes it.
 */
package com.galdara.zsd.ui.main.home;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.galdara.zsd.model.ServiceItemModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.RecentServiceStore;
import unnamed.ServiceNavigator;
import unnamed.ViewModelHolder;

/**
 * 首页业务子项的viewModel
 */
public class ServiceItemViewModel extends ViewModelHolder<HomeViewModel> {


    //业务实体数据
    public ObservableField<ServiceItemModel> serviceItem = new ObservableField<>();

    //服务条目的点击事件
    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A click with no item set does nothing at all: no event, no recent entry and no
            // navigation.
            if (serviceItem.get() != null) {
                viewModel.saveEvent(serviceItem.get().getName(), serviceItem.get().getBizCode());
                if(!TextUtils.isEmpty(serviceItem.get().getAccessUrl())){ //每个业务的URL地址不为空,则保存最近使用业务
                    RecentServiceStore.getRecent();
                    RecentServiceStore.saveRecent(serviceItem.get());
                }
                // Items whose integration parameters carry a non-empty appid are handed to the
                // parent's integrationParamsEvent; all others open through ServiceNavigator.
                if (serviceItem.get().getIntegrationParamsJson() != null
                        && !TextUtils.isEmpty(serviceItem.get().getIntegrationParamsJson().getAppid())) {
                    //带有集成参数时交给首页处理
                    viewModel.uiEvents.integrationParamsEvent.setValue(serviceItem.get().getIntegrationParamsJson());
                } else {
                    ServiceNavigator.startPage(viewModel, serviceItem.get(), "首页", "M003");
                }
            }
        }
    });


    public ServiceItemViewModel(HomeViewModel parentViewModel, ServiceItemModel serviceItem) {
        super(parentViewModel);
        this.serviceItem.set(serviceItem);
    }

}
