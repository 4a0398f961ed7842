/*
 * Represents one service module tile on the more-services screen and routes its clicks to the
 * parent ServiceMoreViewModel. The selected flag and the parent's edit mode decide whether a click
 * removes, opens or adds the module.
 */
package com.galdara.zsd.ui.service.more;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.ItemViewModel;
import com.galdara.zsd.model.ServiceModuleModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;

public class ServiceMoreItemViewModel extends ItemViewModel<ServiceMoreViewModel> {
    public ObservableField<ServiceModuleModel> module = new ObservableField<>();
    /**
     * Defaults to false, which routes a click to addItem. The parent is expected to set it for
     * modules already chosen.
     */
    public ObservableField<Boolean> selected = new ObservableField<>(false);

    public ServiceMoreItemViewModel(@NonNull ServiceMoreViewModel viewModel, ServiceModuleModel entry) {
        super(viewModel);
        this.module.set(entry);
    }

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // In "my", edit mode removes an editable row and otherwise opens it. A row in "more" is
            // always added, even outside edit mode.
            if (selected.get()) {
                if (getViewModel().editMode.get()) {
                    // Modules whose isEditAble is false ignore clicks while edit mode is on.
                    if (module.get().isEditAble()) {
                        getViewModel().removeItem(ServiceMoreItemViewModel.this);
                    }
                } else {
                    getViewModel().selectItem(ServiceMoreItemViewModel.this);
                }
            } else {
                getViewModel().addItem(ServiceMoreItemViewModel.this);
            }
        }
    });

    /**
     * Exposes the parent view model so the click handler can reach its editMode flag and its item
     * operations.
     */
    public ServiceMoreViewModel getViewModel() {
        return viewModel;
    }
}
