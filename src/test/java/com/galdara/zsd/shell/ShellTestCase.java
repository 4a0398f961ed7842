package com.galdara.zsd.shell;

import android.content.Intent;

import com.galdara.zsd.AppTestCase;
import com.galdara.zsd.ui.main.MainActivity;
import com.galdara.zsd.ui.start.splash.SplashActivity;

import org.robolectric.Robolectric;

import unnamed.SpUtils;

import static org.robolectric.Shadows.shadowOf;

/** The shell's tests: launching as the launcher does, past consent and guide, and a signed-in user. */
abstract class ShellTestCase extends AppTestCase {

    /** Starts the app as the launcher does (what earlier screens started is forgotten). */
    static SplashActivity launch() {
        shadowOf(app()).clearNextStartedActivities();
        return Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
    }

    /** A later start: privacy agreed and the guide seen, so the splash goes into the saved module. */
    static void agreedAndGuided() {
        SpUtils.getInstance().put("SP_HIDE_FIRST_PRIVACY", true);
        SpUtils.getInstance().put("SP_FIRST_INSTALL_VERSION", 1);
    }

    static MainActivity startMain() {
        agreedAndGuided();
        launch();
        return next(MainActivity.class);
    }

}
