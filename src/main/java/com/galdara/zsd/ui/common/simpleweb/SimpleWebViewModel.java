/*
 * Backs SimpleWebActivity's toolbar and state: ProgressChromeClient sets loading, the title starts
 * empty and follows setTitle, and a press on the toolbar's left control becomes an emission on
 * events.backEvent for the activity to handle.
 */
package com.galdara.zsd.ui.common.simpleweb;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galdara.zsd.ui.base.ToolbarViewModel;

import unnamed.MutableLiveEvent;

public class SimpleWebViewModel extends ToolbarViewModel {
    public ObservableField<Boolean> loading = new ObservableField<>(false);
    public NavigationEvents events = new NavigationEvents();

    public SimpleWebViewModel(@NonNull Application application) {
        super(application);
        initToolbar();
    }

    /**
     * Stores the opposite of the current value, with null counted as false: the first press stores
     * true, the next false, and so on, so each press stores a value different from the last.
     */
    @Override
    protected void onLeftFinish() {
        //根据当前值触发页面跳转
        events.backEvent.setValue(events.backEvent.getValue()==null||!events.backEvent.getValue());
    }


    public void initToolbar(){
        //设置标题
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setTitleText("");
    }

    public void setTitle(String title){
        setTitleText(title);
    }


    /**
     * 封装一个界面发生的改变
     */
    public static class NavigationEvents{

        /**
         * Observed by SimpleWebActivity with itself as lifecycle owner; the value only marks that
         * a press happened.
         */
        public MutableLiveEvent<Boolean> backEvent = new MutableLiveEvent<Boolean>();

    }
}
