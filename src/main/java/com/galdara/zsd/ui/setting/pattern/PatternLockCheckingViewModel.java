/*
 * Holds the state the checking screen binds to: the prompt text, the current user, the exit flag
 * and a toggle event the activity observes. The constructor sets the toolbar to show only its
 * title, copies the stored user if one exists, and replaces the back command so toolbar back
 * follows the same exit rule as the activity's onBackPressed.
 */
package com.galdara.zsd.ui.setting.pattern;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galdara.zsd.model.UserInfoModel;
import com.galdara.zsd.ui.base.ToolbarViewModel;

import com.galdara.mvvm.base.AppManager;
import unnamed.BindingCommand;
import unnamed.MutableLiveEvent;
import unnamed.SmartCityApiService;
import unnamed.UserManager;

public class PatternLockCheckingViewModel extends ToolbarViewModel<SmartCityApiService> {

    /**
     * The activity replaces this with the old-pattern prompt when isExit is false, and with the
     * helper's message after each attempt.
     */
    public ObservableField<String> prompt = new ObservableField<>("请绘制手势密码");
    public ObservableField<UserInfoModel> userInfo  = new ObservableField<>();
    //退出所有Activity(默认退出),否则finish
    public ObservableField<Boolean> exitFlag = new ObservableField<>(true);

    public ToggleEvent toggle = new ToggleEvent();

    /**
     * From an empty state the first call posts true, then each call flips the value, so every tap
     * posts a value the activity reacts to.
     */
    public BindingCommand toggleCommand = new BindingCommand(() -> {
        toggle.state.setValue(toggle.state.getValue() == null ? true :
                !toggle.state.getValue());
    });

    /**
     * 通知对象.
     */
    public static class ToggleEvent {
        public MutableLiveEvent<Boolean> state = new MutableLiveEvent<>();
    }

    public PatternLockCheckingViewModel(@NonNull Application application,SmartCityApiService apiService) {
        super(application,apiService);
        initToolbar();
        // userInfo stays empty when no user is stored.
        if (UserManager.getInstance().getInfo() != null ){
            userInfo.set(UserManager.getInstance().getInfo());
        }
    }

    public void initToolbar(){
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setLeftFinishVisible(View.GONE);
        setTitleText("手势密码");
        // exitFlag is read at tap time, so the value the activity set from its extras applies.
        backCommand = new BindingCommand(() -> {
            if (exitFlag.get()){
                AppManager.getAppManager().finishAllActivity();
            } else {
                finish();
            }
        });
    }

}
