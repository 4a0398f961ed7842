/*
 * Holds one entry of the horizontal tab row: its PolicyTabModel, an observable selected flag that
 * the activity sets, and a click command that reports this item to the parent view model.
 */
package com.galdara.zsd.ui.news.elderpolicy;

import androidx.databinding.ObservableField;

import com.galdara.zsd.model.PolicyTabModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.ViewModelHolder;

public class ElderPolicyItemViewModel extends ViewModelHolder<ElderPolicyViewModel> {
    public ObservableField<PolicyTabModel> tabModel = new ObservableField<>();
    public ObservableField<Boolean> selected = new ObservableField<>(false);

    public ElderPolicyItemViewModel(ElderPolicyViewModel viewModel, PolicyTabModel model){
        super(viewModel);
        tabModel.set(model);
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Clicking the item that is already selected does nothing, so no repeat page change is
            // sent.
            if(!selected.get()) {
                viewModel.uiEvents.tabSelected.setValue(ElderPolicyItemViewModel.this);
            }
        }
    });
}
