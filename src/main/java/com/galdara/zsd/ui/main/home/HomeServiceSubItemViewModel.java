/*
 * Wraps one service sub-entry in a home-screen list. When the entry has a link, tapping it sets
 * the entry's work type, records it in the recent-service store, and asks the owning HomeViewModel
 * to open the link as an H5 page, passing the entry's authentication level and name.
 */
package com.galdara.zsd.ui.main.home;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.ItemViewModel;
import com.galdara.zsd.model.ServiceSubModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.RecentServiceStore;

public class HomeServiceSubItemViewModel extends ItemViewModel<HomeViewModel> {
    public ObservableField<ServiceSubModel> service = new ObservableField<>();
    public BindingCommand serviceClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A null or empty link makes the tap do nothing. The field must already hold an item,
            // because service.get() is dereferenced here without a check.
            if(!TextUtils.isEmpty(service.get().getLinkUrl())){
                //保存到最近服务
                RecentServiceStore.getRecent();
                ServiceSubModel saveService = service.get();
                // saveService is the same instance the observable field holds, so the work-type
                // flag also stays on the displayed item, not only on the stored copy.
                saveService.setWorkType(true);
                RecentServiceStore.saveRecent(saveService);
                viewModel.startH5(service.get().getAuthenticationLevel(),service.get().getLinkUrl(),service.get().getName());
            }
        }
    });

    public HomeServiceSubItemViewModel(HomeViewModel viewModel, ServiceSubModel item) {
        super(viewModel);
        this.service.set(item);
    }
}
