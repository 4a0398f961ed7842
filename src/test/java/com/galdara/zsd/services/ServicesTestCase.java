package com.galdara.zsd.services;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.galdara.zsd.AppTestCase;
import com.galdara.zsd.ui.main.MainActivity;
import com.google.android.material.tabs.TabLayout;

import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The service jobs: the app started past consent into its main shell, a user signed in as the app stores one. */
abstract class ServicesTestCase extends AppTestCase {

    /** The launcher's path into the gov shell (consent given and the guide seen on an earlier start). */
    static MainActivity mainShell() {
        return startIn(0, MainActivity.class);
    }

    /** The "我的" tab of the shell, once it shows its entries. */
    static MainActivity mineTab() {
        MainActivity main = mainShell();
        tap(main, "我的");
        waitFor("the mine tab", () -> texts(main).contains("意见反馈"));
        return main;
    }

    /** The next screen the app asked for, not built (web pages and the login gate). */
    static Intent started(Class<? extends Activity> expected) {
        Intent[] started = new Intent[1];
        waitFor(expected.getSimpleName(), () -> (started[0] = shadowOf(app()).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    /** Selects the tab of a TabLayout showing this text, as a tap on it does, and lets the pager settle. */
    static void tapTab(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        while (!(view instanceof TabLayout.TabView)) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
