package com.galdara.zsd.home;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.galdara.zsd.AppTestCase;
import com.galdara.zsd.ui.main.MainActivity;
import com.galdara.zsd.ui.start.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import unnamed.SpUtils;

public class ScratchHomeTest extends AppTestCase {
    @Test
    public void dump() throws Exception {
        ShadowLog.stream = System.out;
        SpUtils.getInstance().put("SP_HIDE_FIRST_PRIVACY", true);
        Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        MainActivity main = next(MainActivity.class);
        waitFor("feed", () -> texts(main).contains("株洲市人力资源和社会保障局"));
        long end = System.currentTimeMillis() + 2000;
        while (System.currentTimeMillis() < end) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(20); }
        System.out.println("TEXTS " + texts(main));
        dumpTree(main.getWindow().getDecorView(), "");
    }

    static void dumpTree(View v, String ind) {
        String s = ind + v.getClass().getSimpleName() + (v.getId() > 0 ? " #" + Integer.toHexString(v.getId()) : "")
                + (v.getVisibility() != View.VISIBLE ? " [hidden " + v.getVisibility() + "]" : "")
                + (v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : "")
                + (v.hasOnClickListeners() ? " CLICK" : "");
        System.out.println("TREE " + s);
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dumpTree(((ViewGroup) v).getChildAt(i), ind + "  ");
    }
}
