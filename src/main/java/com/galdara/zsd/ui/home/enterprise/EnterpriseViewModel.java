/*
 * Toolbar state for EnterpriseActivity: the constructor calls initToolbar, which hides both
 * right-side toolbar controls and sets the fixed title shown above the hosted fragment.
 */
package com.galdara.zsd.ui.home.enterprise;

import android.app.Application;
import android.view.View;

import com.galdara.zsd.ui.base.ToolbarViewModel;

import unnamed.SmartCityApiService;

public class EnterpriseViewModel extends ToolbarViewModel<SmartCityApiService> {

    public EnterpriseViewModel(Application application, SmartCityApiService apiService) {
        super(application, apiService);
        initToolbar();
    }

    public void initToolbar() {
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setTitleText("企业办事");
    }
}
