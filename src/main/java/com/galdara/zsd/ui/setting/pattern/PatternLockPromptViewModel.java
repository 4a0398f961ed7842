/*
 * Supplies the two commands of the prompt screen: back just closes it, and start opens
 * PatternLockStartActivity.
 */
package com.galdara.zsd.ui.setting.pattern;

import android.app.Application;

import androidx.annotation.NonNull;

import com.galdara.mvvm.base.BaseViewModel;

import unnamed.BindingCommand;
import unnamed.SmartCityApiService;

public class PatternLockPromptViewModel extends BaseViewModel<SmartCityApiService> {

    public BindingCommand backCommand = new BindingCommand(() -> {
        finish();
    });
    /**
     * The prompt is finished right after launching the start screen, so back from there does not
     * return here.
     */
    public BindingCommand startCommand = new BindingCommand(() -> {
        startActivity(PatternLockStartActivity.class);
        finish();
    });

    public PatternLockPromptViewModel(@NonNull Application application,SmartCityApiService apiService) {
        super(application,apiService);
    }

}
