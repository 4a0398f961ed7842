package com.galdara.zsd.shell;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;

import androidx.viewpager2.widget.ViewPager2;

import com.galdara.zsd.R;
import com.galdara.zsd.ui.common.webview.WebviewActivity;
import com.galdara.zsd.ui.elder.ElderActivity;
import com.galdara.zsd.ui.lifemain.LifeMainActivity;
import com.galdara.zsd.ui.main.MainActivity;
import com.galdara.zsd.ui.mercmain.MercMainActivity;
import com.galdara.zsd.ui.start.guide.GuideActivity;
import com.galdara.zsd.ui.start.splash.SplashActivity;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.robolectric.Robolectric;

import unnamed.CacheUtils;
import unnamed.SpUtils;
import unnamed.UserManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** S2 guide, S3 gov shell, S4 mode switch. */
public class ShellTest extends ShellTestCase {

    @Test
    public void theGuideComesOnceBeforeTheShell() {
        SpUtils.getInstance().put("SP_HIDE_FIRST_PRIVACY", true);
        launch();
        GuideActivity guide = next(GuideActivity.class);
        tap(guide, "立即进入");
        next(MainActivity.class);
        assertEquals(1, SpUtils.getInstance().getInt("SP_FIRST_INSTALL_VERSION", 0));
        shadowOf(app()).clearNextStartedActivities();
        launch();
        next(MainActivity.class);
    }

    @Test
    public void aFailedGuideCallGoesStraightInAndIsNotAskedAgain() {
        SpUtils.getInstance().put("SP_HIDE_FIRST_PRIVACY", true);
        synchronized (backend.store()) {
            backend.store().list("guides").add(new JsonPrimitive("broken"));
        }
        launch();
        next(MainActivity.class);
        assertTrue(SpUtils.getInstance().getBoolean("SP_NOT_FIRST_INSTALL"));
        synchronized (backend.store()) {
            backend.store().list("guides").remove(backend.store().list("guides").size() - 1);
        }
        shadowOf(app()).clearNextStartedActivities();
        launch();
        next(MainActivity.class);
    }

    @Test
    public void govShellRefreshesTheTokenSwitchesTabsAndKeepsTheSplashForTheNextStart() {
        String old = signIn("10001");
        MainActivity main = startMain();
        waitFor("the refreshed token", () -> !old.equals(UserManager.getInstance().getToken()));
        String fresh = UserManager.getInstance().getToken();
        synchronized (backend.store()) {
            assertTrue(backend.store().revoke(fresh.substring("Bearer ".length())));
        }
        ViewPager2 pager = main.findViewById(R.id.view_pager);
        assertEquals(0, pager.getCurrentItem());
        tap(main, "服务");
        assertEquals(1, pager.getCurrentItem());
        tap(main, "我的");
        assertEquals(2, pager.getCurrentItem());
        tap(main, "首页");
        assertEquals(0, pager.getCurrentItem());
        waitFor("the splash list kept", () -> CacheUtils.getObject(app(), "OBJECT_SPLASH_NEW") != null);
        assertTrue(texts(launch()).contains("跳过 3S"));
    }

    /** S1: a link handing the app a page (its urlparam=) opens the page in the gov shell. */
    @Test
    public void aDeepLinkOpensItsPageInTheGovShell() {
        agreedAndGuided();
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);   // no location request from the home on top of the page
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://h5.app.example/app?urlparam=https://h5.app.example/activity/spring-festival"))).setup();
        next(MainActivity.class);
        assertEquals("https://h5.app.example/activity/spring-festival", next(WebviewActivity.class).getIntent().getStringExtra("url"));
    }

    @Test
    public void modeSwitchToElderAndLifeAndBackToTheGovShell() {
        MainActivity main = startMain();
        waitFor("the home feed", () -> texts(main).contains("长辈版"));
        tap(main, "长辈版");
        assertEquals(1, SpUtils.getInstance().getInt("SP_RUN_MODULE", 0));
        ElderActivity elder = next(ElderActivity.class);
        tap(elder, "返回标准版");
        assertEquals(0, SpUtils.getInstance().getInt("SP_RUN_MODULE", -1));
        assertTrue(elder.isFinishing());
        next(MainActivity.class);
        tap(main, "生活");
        assertEquals(2, SpUtils.getInstance().getInt("SP_RUN_MODULE", 0));
        next(LifeMainActivity.class);
    }

    @Test
    public void theMerchantShellReturnsToTheGovShell() {
        agreedAndGuided();
        SpUtils.getInstance().put("SP_RUN_MODULE", 3);
        launch();
        MercMainActivity merc = next(MercMainActivity.class);
        tap(merc, "返回城市服务");
        assertEquals(0, SpUtils.getInstance().getInt("SP_RUN_MODULE", -1));
        next(MainActivity.class);
    }
}
