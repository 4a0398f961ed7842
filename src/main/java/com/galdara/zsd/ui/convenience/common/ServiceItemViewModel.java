/*
 * One service entry in the convenience list, bound to the ServiceItemModel it was built with. A
 * tap logs the click through the parent view model and stores the service as recently used. If the
 * service has an appid, the tap then asks the fragment through openProgram to open a WeChat mini
 * program; otherwise it opens the service page through ServiceNavigator.
 */
package com.galdara.zsd.ui.convenience.common;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galdara.zsd.model.ServiceItemModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.RecentServiceStore;
import unnamed.ServiceNavigator;
import unnamed.ViewModelHolder;

/**
 * 便民服务条目
 */
public class ServiceItemViewModel extends ViewModelHolder<ConvenienceCommonViewModel> {

    public ObservableField<ServiceItemModel> service = new ObservableField<>();

    public ServiceItemViewModel(@NonNull ConvenienceCommonViewModel viewModel, ServiceItemModel serviceItem) {
        super(viewModel);
        service.set(serviceItem);
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // With a null service the tap does nothing.
            if (service.get() != null) {
                //便民服务点击事件
                viewModel.saveEvent(service.get().getName(), service.get().getBizCode());
                //保存最近使用的服务
                RecentServiceStore.getRecent();
                // The service is recorded before either route runs, so it is saved whichever way
                // it opens.
                RecentServiceStore.saveRecent(service.get());
                // The mini-program route needs both integration params and a non-empty appid;
                // otherwise the service opens as a normal page under the parent title and module
                // code.
                if (service.get().getIntegrationParamsJson() != null
                        && !TextUtils.isEmpty(service.get().getIntegrationParamsJson().getAppid())) {
                    //小程序
                    viewModel.events.openProgram.setValue(service.get().getIntegrationParamsJson());
                } else {
                    String parentTitle = "便民服务";
                    ServiceNavigator.startPage(viewModel, service.get(), parentTitle, "M005");
                }
            }
        }
    });
}
