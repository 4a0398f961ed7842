/*
 * Backs the 便民服务 screen's toolbar. The constructor calls initToolbar, which hides the right-hand
 * text and icon and sets the title.
 */
package com.galdara.zsd.ui.home.convenience;

import android.app.Application;
import android.view.View;

import com.galdara.zsd.ui.base.ToolbarViewModel;

import unnamed.SmartCityApiService;

/**
 * <p>描述：便民服务</p>
 */
public class ConvenienceViewModel extends ToolbarViewModel<SmartCityApiService> {

    public ConvenienceViewModel(Application application, SmartCityApiService apiService) {
        super(application, apiService);
        //设置标题
        initToolbar();
    }

    //初始化标题
    public void initToolbar(){
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setTitleText("便民服务");
    }


}
