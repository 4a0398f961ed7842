package com.galdara.zsd.ui.start;

import android.content.Intent;

import com.galdara.zsd.AppTestCase;
import com.galdara.zsd.ui.elder.ElderActivity;
import com.galdara.zsd.ui.main.MainActivity;
import com.galdara.zsd.ui.start.guide.GuideActivity;
import com.galdara.zsd.ui.start.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import unnamed.SpUtils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** S1/S3: the launch path from the splash into the module shells. */
public class StartTest extends AppTestCase {

    private static SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
    }

    @Test
    public void firstRunAgreeOpensMainShellWithItsTabs() {
        SplashActivity splash = launch();
        assertTrue(texts(splash).contains("用户协议和隐私政策"));
        tap(splash, "同意");
        assertTrue(SpUtils.getInstance().getBoolean("SP_HIDE_FIRST_PRIVACY"));
        tap(next(GuideActivity.class), "立即进入");
        MainActivity main = next(MainActivity.class);
        waitFor("the home feed", () -> texts(main).contains("株洲市人力资源和社会保障局"));
        assertTrue(texts(main).containsAll(java.util.Arrays.asList("首页", "服务", "我的")));
    }

    @Test
    public void refusingPrivacyClosesTheApp() {
        SplashActivity splash = launch();
        tap(splash, "不同意");
        assertTrue(splash.isFinishing());
        assertFalse(SpUtils.getInstance().getBoolean("SP_HIDE_FIRST_PRIVACY"));
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void afterConsentTheSplashGoesStraightIn() {
        SpUtils.getInstance().put("SP_HIDE_FIRST_PRIVACY", true);
        SpUtils.getInstance().put("SP_FIRST_INSTALL_VERSION", 1);
        SplashActivity splash = launch();
        assertFalse(texts(splash).contains("用户协议和隐私政策"));
        next(MainActivity.class);
    }

    @Test
    public void theSavedModuleDecidesTheShell() {
        SpUtils.getInstance().put("SP_HIDE_FIRST_PRIVACY", true);
        SpUtils.getInstance().put("SP_FIRST_INSTALL_VERSION", 1);
        SpUtils.getInstance().put("SP_RUN_MODULE", 1);
        launch();
        next(ElderActivity.class);
    }
}
