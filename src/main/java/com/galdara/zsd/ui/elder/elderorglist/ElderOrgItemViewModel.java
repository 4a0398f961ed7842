/*
 * Wraps one organization record for a list row and, when the row's call command runs, passes the
 * record's phone number to the owning list view model's callPhone event so the hosting screen can
 * dial it.
 */
package com.galdara.zsd.ui.elder.elderorglist;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.galdara.zsd.model.ElderOrgModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.ViewModelHolder;

public class ElderOrgItemViewModel extends ViewModelHolder<ElderOrgListViewModel> {

    public ObservableField<ElderOrgModel> elderOrg = new ObservableField<>();

    /**
     * Starts false; the list view model sets it to true only on the last row it builds.
     */
    public ObservableField<Boolean> isLast = new ObservableField<Boolean>(false);

    public BindingCommand callCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Dials only when the mobile value is non-empty and differs from a fixed placeholder
            // string. The record is the one set in the constructor, so elderOrg.get() is never
            // null here.
            if (!TextUtils.isEmpty(elderOrg.get().getMobile()) && !elderOrg.get().getMobile().equals("暂无座机")) {
                viewModel.uiEvents.callPhone.setValue(elderOrg.get().getMobile());
            }
        }
    });

    public ElderOrgItemViewModel(ElderOrgListViewModel viewModel, ElderOrgModel elderOrgModel) {
        super(viewModel);
        elderOrg.set(elderOrgModel);
    }

    public ElderOrgListViewModel getViewModel() {
        return viewModel;
    }
}
