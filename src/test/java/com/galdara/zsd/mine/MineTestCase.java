package com.galdara.zsd.mine;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.galdara.zsd.AppTestCase;
import com.galdara.zsd.ui.main.MainActivity;
import com.galdara.zsd.ui.start.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import unnamed.SpUtils;

/** Helpers of the mine-tab, profile, settings, gesture-lock and wallet tests. */
public abstract class MineTestCase extends AppTestCase {

    /** Starts the app past the consent dialog and the guide, as a returning user does. */
    protected static SplashActivity launch() {
        SpUtils.getInstance().put("SP_HIDE_FIRST_PRIVACY", true);
        SpUtils.getInstance().put("SP_NOT_FIRST_INSTALL", true);
        return Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
    }

    /** From the start into the main shell's "我的" tab, once its page config has loaded. */
    protected static MainActivity openMine() {
        launch();
        MainActivity main = next(MainActivity.class);
        tap(main, "我的");
        waitFor("the mine tab's entries", () -> texts(main).contains("系统设置"));
        return main;
    }

    /** Comes back to a screen that opened another one (Robolectric does not resume it by itself). */
    protected static void returnTo(Activity activity) {
        new Instrumentation().callActivityOnResume(activity);
    }

    /** Draws a pattern over the 3x3 lock grid (cells 0..8, row by row) and lets its clear-down delay pass. */
    protected static void draw(View locker, int... cells) {
        float step = Math.min(locker.getWidth(), locker.getHeight()) / 3f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            locker.dispatchTouchEvent(MotionEvent.obtain(t, t, action, step * (cells[i] % 3) + step / 2,
                    step * (cells[i] / 3) + step / 2, 0));
        }
        locker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }
}
