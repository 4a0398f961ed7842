/*
 * Item view model for one home service entry, holding its model and a selected flag and reporting
 * clicks to the parent HomeViewModel.
 */
package com.galdara.zsd.ui.main.home;

import androidx.databinding.ObservableField;

import com.galdara.zsd.model.HomeServiceModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.ViewModelHolder;

public class HomeServiceViewModel extends ViewModelHolder<HomeViewModel> {

    public ObservableField<HomeServiceModel> homeService = new ObservableField<>();

    public ObservableField<Boolean> selected = new ObservableField<>(false);

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Clicks on an already selected item are ignored; otherwise this item is posted to the
            // parent's itemEvent.
            if (!selected.get()) {
                viewModel.uiEvents.itemEvent.setValue(HomeServiceViewModel.this);
            }
        }
    });

    public HomeServiceViewModel(HomeViewModel homeViewModel, HomeServiceModel homeService) {
        super(homeViewModel);
        this.homeService.set(homeService);
    }
}
