/*
 * Holds the entries shown by the customer service popup and sends actions back to it through a
 * VMNotifyListener instead of touching views. The popup fills items, itemBinding renders each
 * entry with the item_customerservice layout, and closeCommand sends tag 10000 with a null bundle,
 * which the popup answers by dismissing itself.
 */
package com.galdara.zsd.ui.setting.customerservice;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.CustomerServiceItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.SmartCityApiService;
import unnamed.VMNotifyListener;

/**
 * Describe: 客服中心
 */
public class CustomerServiceViewModel extends BaseViewModel<SmartCityApiService> {

    public ObservableList<CustomerServiceItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<CustomerServiceItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_customerservice);


    /**
     * Set by the popup in its onCreate. closeCommand calls it without a null check, so it must be
     * set before that command can run.
     */
    private VMNotifyListener notifyListener;

    public VMNotifyListener getNotifyListener() {
        return notifyListener;
    }

    public void setNotifyListener(VMNotifyListener notifyListener) {
        this.notifyListener = notifyListener;
    }

    public CustomerServiceViewModel(Application application, SmartCityApiService apiService) {
        super(application, apiService);

    }

    public BindingCommand closeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //关闭事件
            notifyListener.onVMNotify(null, 10000);
        }
    });
}
