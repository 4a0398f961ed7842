package com.galdara.zsd.ui.home.zznews;

import android.app.Application;
import android.view.View;

import com.galdara.zsd.ui.base.ToolbarViewModel;

import unnamed.SmartCityApiService;
import unnamed.StringUtils;

public class ZzNewsViewModel extends ToolbarViewModel<SmartCityApiService> {
    public ZzNewsViewModel(Application application, SmartCityApiService apiService) {
        super(application, apiService);
        initToolbar();
    }

    public void initToolbar() {
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        // Of these toolbars, only this one also hides the bottom line.
        setBottomLineVisible(View.GONE);
        setTitleText("文化广场");
    }

    /**
     * A value that StringUtils.isNull flags leaves the current title, so "文化广场" stays unless a
     * usable title arrives.
     */
    public void setTitle(String title) {
        if (StringUtils.isNull(title)) {
            return;
        }
        setTitleText(title);
    }
}
