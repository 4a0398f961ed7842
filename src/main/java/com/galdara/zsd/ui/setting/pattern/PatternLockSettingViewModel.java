/*
 * Holds the setting screen's prompt and current user, and sets the toolbar to show only its title.
 * Unlike the checking view model, it keeps the inherited back command.
 */
package com.galdara.zsd.ui.setting.pattern;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galdara.zsd.model.UserInfoModel;
import com.galdara.zsd.ui.base.ToolbarViewModel;

import unnamed.SmartCityApiService;
import unnamed.UserManager;

public class PatternLockSettingViewModel extends ToolbarViewModel<SmartCityApiService> {

    /**
     * Replaced by the helper's message after each drawing.
     */
    public ObservableField<String> prompt = new ObservableField<>("请绘制新的手势密码");
    public ObservableField<UserInfoModel> userInfo  = new ObservableField<>();

    public PatternLockSettingViewModel(@NonNull Application application,SmartCityApiService apiService) {
        super(application,apiService);
        SettingHolder settingHolder = new SettingHolder();
        initToolbar();
        // userInfo is filled only when a user is stored.
        if (UserManager.getInstance().getInfo() != null ){
            userInfo.set(UserManager.getInstance().getInfo());
        }
    }


    public static class SettingHolder {}

    public void initToolbar(){
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setLeftFinishVisible(View.GONE);
        setTitleText("手势密码");
    }

}
