package com.galdara.zsd.livemap;

import android.content.Intent;
import android.view.View;

import com.galdara.zsd.AppTestCase;
import com.galdara.zsd.ui.lifemain.LifeMainActivity;
import com.galdara.zsd.ui.start.splash.SplashActivity;

import org.robolectric.Robolectric;

import unnamed.SpUtils;

/** The live and map tests: the app started into the life shell (SP_RUN_MODULE 2), and its tabs' pages. */
abstract class LiveMapTestCase extends AppTestCase {

    static LifeMainActivity lifeShell() {
        SpUtils.getInstance().put("SP_HIDE_FIRST_PRIVACY", true);
        SpUtils.getInstance().put("SP_FIRST_INSTALL_VERSION", 1);
        SpUtils.getInstance().put("SP_RUN_MODULE", 2);
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        return next(LifeMainActivity.class);
    }

    /** The page of the shell's tab (0 home ... 4 mine); every page stays attached, so look within one. */
    static View tab(LifeMainActivity life, int index) {
        return life.getSupportFragmentManager().findFragmentByTag("f" + index).getView();
    }
}
