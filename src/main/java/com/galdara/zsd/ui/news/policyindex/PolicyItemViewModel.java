/*
 * Backs one item in the fragment's scrollable tab row. It holds that item's PolicyTabModel and a
 * selected flag that the fragment sets. A click posts this item to the parent's selectEvent, and
 * the fragment then marks it selected and moves the pager.
 */
package com.galdara.zsd.ui.news.policyindex;

import androidx.databinding.ObservableField;

import com.galdara.zsd.model.PolicyTabModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.ViewModelHolder;

public class PolicyItemViewModel extends ViewModelHolder<PolicyIndexViewModel> {

    public ObservableField<PolicyTabModel> tabModel = new ObservableField<>();

    public ObservableField<Boolean> selected = new ObservableField<>(false);

    public PolicyItemViewModel(PolicyIndexViewModel viewModel, PolicyTabModel tabModel) {
        super( viewModel );
        this.tabModel.set(tabModel);
    }

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A click on the item that is already selected does nothing, so reselecting never
            // repeats the page switch.
            if (!selected.get())
                viewModel.uiEvents.selectEvent.setValue(PolicyItemViewModel.this);
        }
    });

}
