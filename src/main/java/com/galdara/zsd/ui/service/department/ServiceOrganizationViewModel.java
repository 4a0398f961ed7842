/*
 * One organization row in a department list: it holds the organization model and, when clicked,
 * opens the organization list screen with that model passed in a Bundle under the key "model".
 */
package com.galdara.zsd.ui.service.department;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.ItemViewModel;
import com.galdara.zsd.model.HomeOrganizationsModel;
import com.galdara.zsd.ui.service.organizalist.ServiceOrganizaListActivity;

import unnamed.BindingAction;
import unnamed.BindingCommand;

public class ServiceOrganizationViewModel extends ItemViewModel<ServiceDepartmentViewModel> {
    
    public ObservableField<HomeOrganizationsModel> organization = new ObservableField<>();
    
    
    
    public ServiceOrganizationViewModel(ServiceDepartmentViewModel viewModel, HomeOrganizationsModel bean) {
        super(viewModel);
        
        organization.set(bean);
        
    }
    
    //条目点击
    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The click does nothing while no model is set or the model's code is empty, so the
            // next screen is opened only with a model that has a code.
            if(organization.get() != null && !TextUtils.isEmpty(organization.get().getCode())){
                Bundle bundle =new Bundle();
                // putSerializable only compiles here if HomeOrganizationsModel is Serializable.
                bundle.putSerializable("model", organization.get());
                viewModel.startActivity(ServiceOrganizaListActivity.class, bundle);
            }
        }
    });
    
}
