/*
 * Wraps one convenience service for a list row and handles its tap. A tap logs an analytics event
 * and records the service as recently used. It then either asks the fragment to open a WeChat mini
 * program or navigates within the app.
 */
package com.galdara.zsd.ui.service.convenience;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.galdara.zsd.model.ServiceItemModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.RecentServiceStore;
import unnamed.ServiceNavigator;
import unnamed.ViewModelHolder;

/**
 * @Description: 便民服务item
 */
public class ServiceConvenienceItemViewModel extends ViewModelHolder<ServiceConvenienceViewModel> {
    public ObservableField<ServiceItemModel> item = new ObservableField<>();
    //条目点击事件
    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A row with no item ignores taps. The mini program branch is taken only when
            // integration params exist and carry a non-empty appid. Otherwise ServiceNavigator
            // opens the page, tagged with the same section title and code that analytics uses.
            if(item.get()!=null){
                viewModel.saveEvent(item.get().getName(),item.get().getBizCode());
                RecentServiceStore.getRecent();
                RecentServiceStore.saveRecent(item.get());
                if(item.get().getIntegrationParamsJson()!=null&&
                        !TextUtils.isEmpty(item.get().getIntegrationParamsJson().getAppid())){
                    viewModel.uiEvents.openMiniProgramEvent.setValue(item.get().getIntegrationParamsJson());
                }else {
                    ServiceNavigator.startPage(viewModel,item.get(),"便民服务","M005");
                }
            }
        }
    });

    public ServiceConvenienceItemViewModel(ServiceConvenienceViewModel viewModel, ServiceItemModel item) {
        super(viewModel);
        this.item.set(item);
    }
}
