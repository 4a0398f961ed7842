package com.galdara.zsd.moments;

import android.content.Intent;

import com.galdara.zsd.AppTestCase;
import com.galdara.zsd.ui.lifemain.LifeMainActivity;
import com.galdara.zsd.ui.start.splash.SplashActivity;

import org.robolectric.Robolectric;

import unnamed.SpUtils;

import static org.robolectric.Shadows.shadowOf;

/** The moments jobs: the app started into the life shell (SP_RUN_MODULE 2), on its moments tab. */
abstract class MomentsTestCase extends AppTestCase {

    /** The launcher's way into the saved life shell, switched to its moments tab. */
    static LifeMainActivity moments() {
        SpUtils.getInstance().put("SP_HIDE_FIRST_PRIVACY", true);
        SpUtils.getInstance().put("SP_FIRST_INSTALL_VERSION", 1);
        SpUtils.getInstance().put("SP_RUN_MODULE", 2);
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        LifeMainActivity life = next(LifeMainActivity.class);
        shadowOf(app()).clearNextStartedActivities();
        tap(life, "动态");
        return life;
    }
}
