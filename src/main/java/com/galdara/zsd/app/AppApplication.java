package com.galdara.zsd.app;

import com.galdara.mvvm.base.BaseApplication;

import unnamed.AppContextUtils;
import unnamed.LocationService;
import unnamed.PushManager;
import unnamed.SpUtils;

/**
 * The app's Application: keeps the context for the helpers and prepares push; push and location
 * start for real only once the user has agreed to the privacy policy (SP_HIDE_FIRST_PRIVACY).
 */
public class AppApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextUtils.init(this);
        PushManager.preInit(this);
        if (SpUtils.getInstance().getBoolean("SP_HIDE_FIRST_PRIVACY")) {
            PushManager.init(this);
            LocationService.getInstance().init(this);
        }
    }
}
