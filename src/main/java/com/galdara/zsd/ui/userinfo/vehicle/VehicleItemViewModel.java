/*
 * Wraps one filed vehicle as a list row, keeping a link to the parent VehicleListViewModel so that
 * a row can ask for its own removal.
 */
package com.galdara.zsd.ui.userinfo.vehicle;

import androidx.databinding.ObservableField;

import com.galdara.zsd.model.VehicleListModel;

import unnamed.BindingCommand;
import unnamed.ViewModelHolder;

public class VehicleItemViewModel extends ViewModelHolder<VehicleListViewModel> {
    public ObservableField<VehicleListModel> vehicle = new ObservableField<>();

    public VehicleItemViewModel(VehicleListViewModel viewModel, VehicleListModel model) {
        super(viewModel);

        vehicle.set(model);
    }

    /**
     * 点击解除备案车辆
     */
    public BindingCommand removeCommand = new BindingCommand(() -> {
        // Passes this row itself, so the confirm dialog can later hand the same object to
        // removeVehicleFiling.
        viewModel.uiEvents.removeDialogEvent.setValue(this);
    });
}
