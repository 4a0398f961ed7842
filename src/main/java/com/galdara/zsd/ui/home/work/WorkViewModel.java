/*
 * Toolbar state for WorkActivity: the constructor calls initToolbar, which hides both right-side
 * toolbar controls and sets the fixed title shown above the hosted fragment.
 */
package com.galdara.zsd.ui.home.work;

import android.app.Application;
import android.view.View;

import com.galdara.zsd.ui.base.ToolbarViewModel;

import unnamed.SmartCityApiService;

public class WorkViewModel extends ToolbarViewModel<SmartCityApiService> {

    public WorkViewModel(Application application, SmartCityApiService apiService) {
        super(application, apiService);
        initToolbar();
    }

    public void initToolbar() {
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setTitleText("一件事一次办");
    }
}
