/*
 * Wraps one PolicyModel as a list row bound to a PolicyListViewModel, and turns a click on that
 * row into opening the policy's detail page.
 */
package com.galdara.zsd.ui.news.policylist;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.ItemViewModel;
import com.galdara.zsd.model.PolicyModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.H5Router;

public class PolicyItemViewModel extends ItemViewModel<PolicyListViewModel> {
    public ObservableField<PolicyModel> policy = new ObservableField<>();

    public PolicyItemViewModel(PolicyListViewModel viewModel, PolicyModel policyModel) {
        super(viewModel);
        this.policy.set(policyModel);
    }

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Rows whose detail URL is empty ignore the click.
            if(!TextUtils.isEmpty(policy.get().getNewsDetailUrl())){
                // The page address is the detail URL with the policy id appended directly, with no
                // separator added.
                H5Router.startH5(viewModel, "RC01", policy.get().getNewsDetailUrl() + policy.get().getId(), "");
            }
        }
    });
}
