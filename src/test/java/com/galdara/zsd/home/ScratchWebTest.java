package com.galdara.zsd.home;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.galdara.zsd.AppTestCase;
import com.galdara.zsd.ui.common.webview.WebviewActivity;
import com.galdara.zsd.ui.common.simpleweb.SimpleWebActivity;
import com.galdara.zsd.ui.home.district.DistrictActivity;
import com.galdara.zsd.ui.main.MainActivity;
import com.galdara.zsd.ui.start.splash.SplashActivity;
import com.galdara.zsd.view.X5WebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import unnamed.SpUtils;

import static org.robolectric.Shadows.shadowOf;

public class ScratchWebTest extends AppTestCase {
    static MainActivity home() {
        SpUtils.getInstance().put("SP_HIDE_FIRST_PRIVACY", true);
        Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        MainActivity main = next(MainActivity.class);
        waitFor("feed", () -> texts(main).contains("株洲市人力资源和社会保障局"));
        return main;
    }

    @Test
    public void district() throws Exception {
        ShadowLog.stream = System.out;
        MainActivity main = home();
        tap(main, "株洲市");
        DistrictActivity d = next(DistrictActivity.class);
        System.out.println("DISTRICT " + texts(d));
        ScratchHomeTest.dumpTree(d.getWindow().getDecorView(), "");
        tap(d, "天元区");
        System.out.println("FINISHING " + d.isFinishing() + " SP " + SpUtils.getInstance().getString("SP_DISTRICT_SELECT") + SpUtils.getInstance().getString("SP_ADCODE_SELECT"));
        waitFor("tianyuan", () -> texts(main).contains("我要领取老年人补贴"));
        System.out.println("HOME " + texts(main));
    }

    @Test
    public void notice() throws Exception {
        ShadowLog.stream = System.out;
        MainActivity main = home();
        tap(main, "关于2025年度城乡居民医保集中缴费的通知");
        WebviewActivity w = next(WebviewActivity.class);
        System.out.println("WEB " + texts(w));
        X5WebView x5 = w.findViewById(0x7f0903cd) ;
        ScratchHomeTest.dumpTree(w.getWindow().getDecorView(), "");
    }

    @Test
    public void agreement() throws Exception {
        ShadowLog.stream = System.out;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        ScratchHomeTest.dumpTree(splash.getWindow().getDecorView(), "");
    }
}
