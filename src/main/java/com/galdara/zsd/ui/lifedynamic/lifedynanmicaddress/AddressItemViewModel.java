/*
 * Wraps one selectable place entry for the location picker list and reports it to the owning page
 * view model when a tap turns it on.
 */
package com.galdara.zsd.ui.lifedynamic.lifedynanmicaddress;

import androidx.databinding.ObservableField;

import com.galdara.zsd.entity.DynamicAddressSelectEntity;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.ViewModelHolder;

public class AddressItemViewModel extends ViewModelHolder<LifeDynamicAddressViewModel> {
    public ObservableField<DynamicAddressSelectEntity> entity = new ObservableField<>();
    public ObservableField<Boolean> selected = new ObservableField<>(false);

    public AddressItemViewModel(LifeDynamicAddressViewModel viewModel, DynamicAddressSelectEntity model) {
        super(viewModel);
        entity.set(model);
    }

    /**
     * Each tap flips the selected flag; only a tap that turns it on publishes the entity through
     * the parent's select event, and other rows' flags are not changed here.
     */
    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            selected.set(!selected.get());
            if (selected.get()) {
                viewModel.selectEvent.selectResult.setValue(entity.get());
            }
        }
    });
}
