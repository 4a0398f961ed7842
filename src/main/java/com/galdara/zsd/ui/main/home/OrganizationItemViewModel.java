/*
 * Holds one organization model for a home-screen entry and exposes a single command. The command
 * opens ServiceOrganizaListActivity and passes the whole model in a Bundle under the key "model".
 */
package com.galdara.zsd.ui.main.home;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.ItemViewModel;
import com.galdara.zsd.model.HomeOrganizationsModel;
import com.galdara.zsd.ui.service.organizalist.ServiceOrganizaListActivity;

import unnamed.BindingAction;
import unnamed.BindingCommand;

public class OrganizationItemViewModel extends ItemViewModel<HomeViewModel> {
    public ObservableField<HomeOrganizationsModel> organization = new ObservableField<>();

    public OrganizationItemViewModel(HomeViewModel homeViewModel, HomeOrganizationsModel bean) {
        super(homeViewModel);
        this.organization.set(bean);
    }

    //点击事件
    //更去办事列表
    public BindingCommand openListCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Nothing happens when no model is set or its code is null or empty, so the list
            // screen opens only for a model that has a code.
            if (organization.get() != null && !TextUtils.isEmpty(organization.get().getCode())) {
                Bundle bundle = new Bundle();
                // The model is passed through putSerializable, so HomeOrganizationsModel must be
                // Serializable.
                bundle.putSerializable("model", organization.get());
                viewModel.startActivity(ServiceOrganizaListActivity.class, bundle);
            }
        }
    });
}
