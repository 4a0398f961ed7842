/*
 * Row view model for one service in the personal or corporate service grid. A click first records
 * the item in the recent-services store, then opens the service list page with the item and the
 * parent's personal flag.
 */
package com.galdara.zsd.ui.service.person;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.ItemViewModel;
import com.galdara.zsd.model.ServiceSubModel;
import com.galdara.zsd.ui.service.personlist.ServicePersonListActivity;

import unnamed.RecentServiceStore;
import unnamed.BindingAction;
import unnamed.BindingCommand;

public class ServicePersonItemViewModel extends ItemViewModel<ServicePersonViewModel> {
    public ObservableField<ServiceSubModel> item = new ObservableField<>();

    public ServicePersonItemViewModel(ServicePersonViewModel viewModel, ServiceSubModel itemModel) {
        super(viewModel);
        item.set(itemModel);
    }

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //添加挪动到最近使用里
            RecentServiceStore.getRecent();
            RecentServiceStore.saveRecent(item.get());
            Bundle bundle = new Bundle();
            // Read from the parent at click time, so the flag matches whichever tab the parent
            // currently shows.
            bundle.putBoolean("isPerson", viewModel.isPersonal.get());
            // Passed as Serializable, so ServiceSubModel must implement Serializable.
            bundle.putSerializable("model", item.get());
            viewModel.startActivity(ServicePersonListActivity.class, bundle);
        }
    });
}
