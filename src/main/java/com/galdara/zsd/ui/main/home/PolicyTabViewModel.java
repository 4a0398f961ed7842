/*
 * Item view model for one policy tab, holding the tab model and a selected flag and reporting
 * clicks to the parent HomeViewModel.
 */
package com.galdara.zsd.ui.main.home;

import androidx.databinding.ObservableField;

import com.galdara.zsd.model.PolicyTabModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.ViewModelHolder;

public class PolicyTabViewModel extends ViewModelHolder<HomeViewModel> {

    public ObservableField<PolicyTabModel> policyTab = new ObservableField<>();
    public ObservableField<Boolean> selected = new ObservableField<>(false);

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A click on the tab that is already selected does nothing; otherwise this tab is
            // posted to the parent's dialogEvent.
            if (!selected.get()) {
                viewModel.uiEvents.dialogEvent.setValue(PolicyTabViewModel.this);
            }
        }
    });

    public PolicyTabViewModel(HomeViewModel parentViewModel, PolicyTabModel policyTab) {
        super(parentViewModel);
        this.policyTab.set(policyTab);
    }
}
