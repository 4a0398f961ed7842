/*
 * Tells the start screen whether a gesture pattern is saved, and posts a toggle event for each
 * tap; the toolbar shows only the title.
 */
package com.galdara.zsd.ui.setting.pattern;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galdara.zsd.ui.base.ToolbarViewModel;

import unnamed.BindingCommand;
import unnamed.MutableLiveEvent;
import unnamed.SmartCityApiService;
import unnamed.SpUtils;

/**
 * Description: 手势密码
 */
public class PatternLockStartViewModel extends ToolbarViewModel<SmartCityApiService> {

    /**
     * Set once in the constructor from whether "gesture_pwd_key" is stored, and not refreshed
     * later in this class.
     */
    public ObservableField<Boolean> loggedIn = new ObservableField<>(false);

    public ToggleEvent toggle = new ToggleEvent();
    /**
     * Starts from null, posts true first and then alternates, so each tap produces a new value for
     * the observer.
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

    public PatternLockStartViewModel(@NonNull Application application,SmartCityApiService apiService) {
        super(application,apiService);
        initToolbar();
        // 是否已设置手势密码
        loggedIn.set(SpUtils.getInstance().contains("gesture_pwd_key"));
    }

    /**
     * Hides the right text, right icon and left finish button, leaving only the title.
     */
    public void initToolbar(){
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setLeftFinishVisible(View.GONE);
        setTitleText("手势密码");
    }

}
