/*
 * Toolbar view model for the bus index screen. The constructor hides the right text, the right
 * icon and the bottom line and sets the title, and startSearchCommand opens BusSearchActivity when
 * the bound view fires it.
 */
package com.galdara.zsd.ui.bus.busindex;

import android.app.Application;
import android.view.View;

import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.bus.bussearch.BusSearchActivity;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.SmartCityApiService;

public class BusIndexViewModel extends ToolbarViewModel<SmartCityApiService>  {

    public BindingCommand startSearchCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(BusSearchActivity.class);
        }
    });

    public BusIndexViewModel(Application application, SmartCityApiService apiService) {
        super(application, apiService);
        // Called from the constructor, so the toolbar state is in place before any view binds to
        // it.
        initToolbar();
    }

    public void initToolbar(){
        //初始化标题
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setBottomLineVisible(View.GONE);
        setTitleText("实时公交");

    }



}
