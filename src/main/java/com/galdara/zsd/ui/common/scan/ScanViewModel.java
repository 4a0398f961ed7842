/*
 * Gives the scan screen a data-binding command that closes it; the view model holds no other
 * state, and results travel through the `EventBus` instead.
 */
package com.galdara.zsd.ui.common.scan;

import android.app.Application;

import androidx.annotation.NonNull;

import com.galdara.mvvm.base.BaseViewModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.SmartCityApiService;

public class ScanViewModel extends BaseViewModel<SmartCityApiService> {
    public ScanViewModel(@NonNull Application application, SmartCityApiService smartCityApiService) {
        super(application, smartCityApiService);
    }

    public BindingCommand finishCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
}
