/*
 * Wraps one LifeServiceThemeModel as a bindable list item. A click either hands the theme's
 * integration parameters to the parent LifeHomeViewModel's UI events or opens the theme's access
 * URL through ServiceNavigator.
 */
package com.galdara.zsd.ui.lifemain.lifehome;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.galdara.zsd.model.LifeServiceThemeModel;
import com.galdara.zsd.model.ServiceItemModel;

import unnamed.ViewModelHolder;
import unnamed.BindingCommand;
import unnamed.ServiceNavigator;

public class LifeHomeItemViewModel extends ViewModelHolder<LifeHomeViewModel> {

    public ObservableField<LifeServiceThemeModel> themeItem = new ObservableField<>();
    public BindingCommand clickCommand;


    public LifeHomeItemViewModel(LifeHomeViewModel viewModel, LifeServiceThemeModel themeModel) {
        super(viewModel);
        clickCommand = new BindingCommand<>(() -> {
            // The theme is read when the click happens, so it relies on the constructor having set
            // themeItem. The parameters branch needs both a params object and a non-empty appid;
            // otherwise only the access URL and authentication level are passed on.
            if (themeItem.get().getIntegrationParamsJson() != null && !TextUtils.isEmpty(themeItem.get().getIntegrationParamsJson().getAppid())) {
                this.viewModel.uiEvents.integrationParams.setValue(themeItem.get().getIntegrationParamsJson());
            } else {
                ServiceItemModel itemModel = new ServiceItemModel();
                itemModel.setAccessUrl(themeItem.get().getAccessUrl());
                itemModel.setAuthenticationLevel(themeItem.get().getAuthenticationLevel());
                ServiceNavigator.startPage(this.viewModel, itemModel, "", "");
            }
        });

        themeItem.set(themeModel);
    }


}
