/*
 * Exposes three "0"/"1" string flags and a command that opens the user info screen. The
 * constructor computes the flags once from the current user record so the layout can show or hide
 * the organization, area and authentication entries. Nothing here recomputes them later, so user
 * changes made after this screen opens appear only when a new view model is created.
 */
package com.galdara.zsd.ui.setting.infoquery;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;

import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.userinfo.userinfo.UserInfoActivity;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.SmartCityApiService;
import unnamed.StringUtils;
import unnamed.UserManager;

public class InfoQueryViewModel extends ToolbarViewModel<SmartCityApiService> {

    /**
     * Each flag starts at "0" and stays there when no user info is loaded, so a missing user reads
     * as every flag unset.
     */
    public ObservableField<String> hasOrgName = new ObservableField<>("0");
    public ObservableField<String> hasAreaName = new ObservableField<>("0");
    public ObservableField<String> isAuthenticated = new ObservableField<>("0");
    //跳转用户信息
    public BindingCommand userInfoCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(UserInfoActivity.class);
        }
    });

    public InfoQueryViewModel(Application application, SmartCityApiService apiService) {
        super(application, apiService);
        initToolbar();
        // Each check re-reads getInfo() and guards against null before dereferencing it; an org
        // name that StringUtils.isNull treats as empty leaves the flag at "0".
        if (null != UserManager.getInstance().getInfo()
                && !StringUtils.isNull(UserManager.getInstance().getInfo().getOrgName())) {
            hasOrgName.set("1");
        }
        if (null != UserManager.getInstance().getInfo()
                && !StringUtils.isNull(UserManager.getInstance().getInfo().getAreaName())) {
            hasAreaName.set("1");
        }
        if (null != UserManager.getInstance().getInfo()
                && UserManager.getInstance().getInfo().isAuthenticated()) {
            isAuthenticated.set("1");
        }
    }

    /**
     * Hides the right text, right icon and left finish controls so only the title shows.
     */
    public void initToolbar() {
        //初始化标题栏
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setLeftFinishVisible(View.GONE);
        setTitleText("个人信息查询");
    }
}
