/*
 * Holds the guide screen's one UI event, startMainEvent, and a bound command that changes it.
 * GuideActivity observes this event to leave the guide.
 */
package com.galdara.zsd.ui.start.guide;

import android.app.Application;

import com.galdara.mvvm.base.BaseViewModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.MutableLiveEvent;
import unnamed.SmartCityApiService;

public class GuideViewModel extends BaseViewModel<SmartCityApiService> {
    //封装一个界面发生改变的观察者
    public UiEvents uiEvents = new UiEvents();

    //把事件转换为命令
    public BindingCommand toggleCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Null or false becomes true and true becomes false, so every call stores a value
            // different from the previous one.
            uiEvents.startMainEvent.setValue(uiEvents.startMainEvent.getValue() == null || !uiEvents.startMainEvent.getValue());
        }
    });


    public static class UiEvents {
        public MutableLiveEvent<Boolean> startMainEvent = new MutableLiveEvent<>();
    }

    public GuideViewModel(Application application, SmartCityApiService model) {
        super(application, model);

    }
}
