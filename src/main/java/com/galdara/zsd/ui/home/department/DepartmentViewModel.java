/*
 * Backs the 部门办事 screen's toolbar. The constructor calls initToolbar, which hides the right-hand
 * text and icon and sets the title.
 */
package com.galdara.zsd.ui.home.department;

import android.app.Application;
import android.view.View;

import com.galdara.zsd.ui.base.ToolbarViewModel;

import unnamed.SmartCityApiService;

/**
 * <p>描述：部门办事</p>
 */
public class DepartmentViewModel extends ToolbarViewModel<SmartCityApiService> {

    public DepartmentViewModel(Application application, SmartCityApiService apiService) {
        super(application, apiService);
        //设置标题
        initToolbar();
    }

    //初始化标题
    public void initToolbar(){
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setTitleText("部门办事");
    }

}
