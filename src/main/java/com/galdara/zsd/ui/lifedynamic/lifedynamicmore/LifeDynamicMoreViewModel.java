/*
 * Holds the state behind the more popup. expandCommand sets expanded to true, and nothing here
 * sets it back. cancelCommand and confirmCommand store the choice in selectResult before they send
 * type 10000 to the listener, so the value is already set when the popup dismisses and a caller
 * reads it.
 */
package com.galdara.zsd.ui.lifedynamic.lifedynamicmore;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.BaseViewModel;

import unnamed.SmartCityApiService;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.VMNotifyListener;

public class LifeDynamicMoreViewModel extends BaseViewModel<SmartCityApiService> {
    public ObservableField<Boolean> expanded = new ObservableField<>(false);
    public boolean selectResult = false;

    public LifeDynamicMoreViewModel(@NonNull Application application, SmartCityApiService model) {
        super(application, model);
    }

    /**
     * The popup sets this in onCreate; cancelCommand and confirmCommand call it directly, so it
     * must be set before either runs.
     */
    private VMNotifyListener notifyListener;

    public void setNotifyListener(VMNotifyListener notifyListener) {
        this.notifyListener = notifyListener;
    }

    public BindingCommand expandCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            expanded.set(true);
        }
    });

    public BindingCommand cancelCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            selectResult = false;
            notifyListener.onVMNotify(null, 10000);
        }
    });

    public BindingCommand confirmCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            selectResult = true;
            notifyListener.onVMNotify(null, 10000);
        }
    });
}
