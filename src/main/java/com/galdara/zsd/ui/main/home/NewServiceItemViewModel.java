/*
 * Item view model for one newly listed service: a click records an event, then routes the item
 * either to the parent HomeViewModel as integration parameters or straight to ServiceNavigator.
 */
package com.galdara.zsd.ui.main.home;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.galdara.zsd.model.ServiceItemModel;

import unnamed.BindingCommand;
import unnamed.EventReportHelper;
import unnamed.ServiceNavigator;
import unnamed.ViewModelHolder;

/**
 * 上新服务子项
 */
public class NewServiceItemViewModel extends ViewModelHolder<HomeViewModel> {

    //业务实体数据
    public ObservableField<ServiceItemModel> serviceItem = new ObservableField<>();

    //上新的服务条目的点击事件
    public BindingCommand clickCommand = new BindingCommand<>(() -> {
        // serviceItem is read without a null check, so it must be set before the command can run;
        // the constructor sets it.
        EventReportHelper.saveEvent("上新服务", "M020", serviceItem.get().getName(), serviceItem.get().getBizCode());
        // Integration parameters count only when present and carrying a non-empty appid; an empty
        // appid takes the ServiceNavigator path instead.
        if (serviceItem.get().getIntegrationParamsJson() != null
                && !TextUtils.isEmpty(serviceItem.get().getIntegrationParamsJson().getAppid())) {
            //带有集成参数时交给首页处理
            viewModel.uiEvents.integrationParamsEvent.setValue(serviceItem.get().getIntegrationParamsJson());
        } else {
            ServiceNavigator.startPage(viewModel, serviceItem.get(), "上新服务", "M020");
        }
    });

    public NewServiceItemViewModel(HomeViewModel parentViewModel, ServiceItemModel serviceItem) {
        super(parentViewModel);
        new BindingCommand(() -> handleItemClick(0));
        new BindingCommand(() -> handleItemClick(1));
        new BindingCommand(() -> handleItemClick(2));
        this.serviceItem.set(serviceItem);
    }

    /**
     * 子项点击处理，当前为空实现
     * @param viewType 子项位置
     */
    private void handleItemClick(int viewType) {
    }

}
