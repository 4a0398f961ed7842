package com.galdara.zsd.ui.home.live;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.galdara.zsd.ui.base.ToolbarViewModel;

import unnamed.ApiService;

public class LiveViewModel extends ToolbarViewModel<ApiService> {

    public LiveViewModel(@NonNull Application application, ApiService model) {
        super(application, model);
        // The toolbar is set in the constructor: the title is shown, and the right-side text and
        // icon are hidden.
        initToolbar();
    }

    //初始化标题栏
    public void initToolbar() {
        //标题
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setTitleText("民生服务");
    }

}
