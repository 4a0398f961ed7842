package com.galdara.zsd.shell;

import android.content.Intent;
import android.view.View;

import com.galdara.zsd.AppTestCase;
import com.galdara.zsd.ui.main.MainActivity;
import com.galdara.zsd.ui.start.guide.GuideActivity;
import com.galdara.zsd.ui.start.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import unnamed.SpUtils;

import static org.robolectric.Shadows.shadowOf;

public class ScratchShellTest extends AppTestCase {
    @Test
    public void explore() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        tap(splash, "同意");
        GuideActivity guide = next(GuideActivity.class);
        System.out.println("GUIDE " + texts(guide));
        tap(guide, "立即进入");
        System.out.println("SP " + SpUtils.getInstance().getInt("SP_FIRST_INSTALL_VERSION", -1));
        MainActivity main = next(MainActivity.class);
        waitFor("home", () -> texts(main).contains("株洲市人力资源和社会保障局"));
        long end = System.currentTimeMillis() + 4000;
        waitFor("x", () -> System.currentTimeMillis() > end);
        dump(main.getWindow().getDecorView(), "");
        System.out.println("START " + shadowOf(app()).getNextStartedActivity());
    }

    static void dump(View v, String ind) {
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        System.out.println(ind + v.getClass().getSimpleName() + " " + id + " vis=" + v.getVisibility()
                + (v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : ""));
        if (v instanceof android.view.ViewGroup && ind.length() < 14) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
        }
    }
}
