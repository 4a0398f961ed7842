/*
 * Supplies the toolbar state for the policy screen; the constructor runs initToolbar, which hides
 * the right-side text and icon and sets the title to 政策解读.
 */
package com.galdara.zsd.ui.news.policy;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.galdara.zsd.ui.base.ToolbarViewModel;

import unnamed.SmartCityApiService;

public class PolicyViewModel extends ToolbarViewModel<SmartCityApiService> {

    public PolicyViewModel(@NonNull Application application, SmartCityApiService apiService) {
        super(application, apiService);
        initToolbar();
    }

    public void initToolbar() {
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setTitleText("政策解读");
    }

}
