/*
 * Gives the tips page a toolbar titled "详情"; because the constructor calls initToolbar, every
 * instance starts with that setup.
 */
package com.galdara.zsd.ui.common.scantips;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.galdara.zsd.ui.base.ToolbarViewModel;

import unnamed.SmartCityApiService;

public class ScanTipsViewModel extends ToolbarViewModel<SmartCityApiService> {

    public ScanTipsViewModel(@NonNull Application application, SmartCityApiService apiService) {
        super(application, apiService);
        initToolbar();
    }

    /**
     * Hides the right text, the right icon and the left finish control, leaving the title as the
     * only configured element.
     */
    public void initToolbar(){
        //设置标题
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setLeftFinishVisible(View.GONE);
        setTitleText("详情");
    }
}
