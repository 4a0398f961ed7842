/*
 * Backs one keyword tab on the government search screen. It holds the tab's keyword and a selected
 * flag, and on click hands itself to the parent view model's tabSelection so the parent can switch
 * tabs.
 */
package com.galdara.zsd.ui.search.govsearch;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.ItemViewModel;
import unnamed.BindingAction;
import unnamed.BindingCommand;

public class GovSearchTabItemViewModel extends ItemViewModel<GovSearchViewModel> {

    public GovSearchTabItemViewModel( GovSearchViewModel viewModel, String data) {
        super(viewModel);
        keyword.set(data);
    }

    public ObservableField<String> keyword = new ObservableField<>();
    public ObservableField<Boolean> selected = new ObservableField<>(false);

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Clicking a tab that is already selected posts nothing.
            if (!selected.get()) {
                viewModel.uiState.tabSelection.setValue(GovSearchTabItemViewModel.this);
            }

        }
    });

}
