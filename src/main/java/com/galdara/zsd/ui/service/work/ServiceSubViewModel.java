/*
 * Item view model for a service shortcut on the work screen. A click with a non-empty link URL
 * first marks the entry as a work type and saves it to the recent store. It then opens the link
 * through H5Router.
 */
package com.galdara.zsd.ui.service.work;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.ItemViewModel;
import com.galdara.zsd.model.ServiceSubModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.H5Router;
import unnamed.RecentServiceStore;

public class ServiceSubViewModel extends ItemViewModel<ServiceWorkViewModel> {
    public ObservableField<ServiceSubModel> item = new ObservableField<>();

    public BindingCommand onClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (item.get() != null) {
                // A null or empty link skips both saving and navigation.
                if (!TextUtils.isEmpty(item.get().getLinkUrl())) {
                    //保存为最近使用的应用
                    RecentServiceStore.getRecent();
                    ServiceSubModel model = item.get();
                    // The flag is set on the same object the field holds, so the bound item also
                    // carries it after the click.
                    model.setWorkType(true);
                    // Saving comes before navigation, so the entry is stored even if the H5 page
                    // does not open.
                    RecentServiceStore.saveRecent(model);
                    //跳转H5
                    H5Router.startH5(viewModel, item.get().getAuthenticationLevel(), item.get()
                            .getLinkUrl(), item.get().getName());
                }
            }
        }
    });

    /**
     * The model is stored as given; a null value leaves the click inert.
     */
    public ServiceSubViewModel(@NonNull ServiceWorkViewModel viewModel, ServiceSubModel data) {
        super(viewModel);
        item.set(data);
    }
}
