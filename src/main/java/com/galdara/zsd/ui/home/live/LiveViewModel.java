/*
 * Sets up the toolbar for the live page: the constructor hides the toolbar's right-hand text and
 * icon and sets a fixed title.
 */
package com.galdara.zsd.ui.home.live;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.galdara.zsd.ui.base.ToolbarViewModel;

import unnamed.SmartCityApiService;

public class LiveViewModel extends ToolbarViewModel<SmartCityApiService> {

    public LiveViewModel(@NonNull Application application, SmartCityApiService model) {
        super(application, model);
        initToolbar();
    }

    //初始化标题栏
    public void initToolbar() {
        //标题
        setRightTextVisible(View.GONE);
        // GONE rather than INVISIBLE, so the hidden items take no space.
        setRightIconVisible(View.GONE);
        setTitleText("民生服务");
    }

}
