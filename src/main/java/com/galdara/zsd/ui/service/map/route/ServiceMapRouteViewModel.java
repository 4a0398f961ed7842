/*
 * Sets up the route screen's toolbar on creation: the right text, right icon and left finish
 * control are hidden, and the title is 路线详情.
 */
package com.galdara.zsd.ui.service.map.route;

import android.app.Application;
import android.view.View;

import com.galdara.zsd.ui.base.ToolbarViewModel;

import unnamed.SmartCityApiService;

public class ServiceMapRouteViewModel extends ToolbarViewModel<SmartCityApiService> {

    public ServiceMapRouteViewModel(Application application, SmartCityApiService apiService) {
        super(application, apiService);
        // Called in the constructor, so every instance starts with this toolbar setup.
        initToolbar();
    }

    //初始化toolbar
    public void initToolbar() {
        //右边文字
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setLeftFinishVisible(View.GONE);
        //标题文字
        setTitleText("路线详情");

    }
}
