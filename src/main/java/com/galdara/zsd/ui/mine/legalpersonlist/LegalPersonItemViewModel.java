/*
 * Wraps one legal person record for a list row and, when the row is clicked, opens the legal
 * person auth screen for that record with editMode set to false.
 */
package com.galdara.zsd.ui.mine.legalpersonlist;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.ItemViewModel;
import com.galdara.zsd.model.LegalPersonListModel;
import com.galdara.zsd.ui.mine.legalpersonauth.LegalPersonAuthActivity;

import unnamed.BindingAction;
import unnamed.BindingCommand;

public class LegalPersonItemViewModel extends ItemViewModel<LegalPersonListViewModel> {
    public ObservableField<LegalPersonListModel> legalPerson = new ObservableField<>();
    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putBoolean("editMode",false);
            // The record is read when the click happens, not at construction, so a later set() on
            // legalPerson changes which model is passed.
            bundle.putSerializable("model", legalPerson.get());
            // Navigation goes through the parent list view model that was passed to the base
            // constructor.
            viewModel.startActivity(LegalPersonAuthActivity.class,bundle);
        }
    });

    public LegalPersonItemViewModel(LegalPersonListViewModel viewModel, LegalPersonListModel legalPersonModel) {
        super(viewModel);
        legalPerson.set(legalPersonModel);
    }
}
