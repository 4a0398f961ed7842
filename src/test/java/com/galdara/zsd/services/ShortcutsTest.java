package com.galdara.zsd.services;

import android.content.Intent;

import com.galdara.zsd.ui.common.enterh5.EnterH5Activity;
import com.galdara.zsd.ui.common.webview.WebviewActivity;
import com.galdara.zsd.ui.main.MainActivity;
import com.galdara.zsd.ui.search.govsearch.GovSearchActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * G11: the native:// shortcuts of ServiceNavigator, tapped where the app lists them (the search screen's hot
 * services): the health card (AppUtils.openHealthCard, an H5 page at level RC04) and the routes that need a login.
 */
public class ShortcutsTest extends ServicesTestCase {

    private static void tapHotService(String name) {
        MainActivity main = mainShell();
        waitFor("the home feed", () -> texts(main).contains("搜索服务事项"));
        tap(main, "搜索服务事项");
        GovSearchActivity search = next(GovSearchActivity.class);
        waitFor("the hot services", () -> texts(search).contains(name));
        tap(search, name);
    }

    @Test
    public void theHealthCardOpensWithTheVerifiedUsersDetails() {
        signIn("10001");
        tapHotService("电子健康卡");
        Intent page = started(WebviewActivity.class);
        assertEquals("http://health.example/weChat/html/healthCardGx/cardInfo.html?name=%E6%9D%8E%E6%98%8E"
                + "&idNumber=430202199003151234&mobile=13807330001", page.getStringExtra("url"));
    }

    @Test
    public void anUnverifiedUserIsSentToRealNameFirst() {
        signIn("10002");
        tapHotService("电子健康卡");
        assertEquals(3, started(EnterH5Activity.class).getIntExtra("authLevel", 0));
    }

    @Test
    public void routesThatNeedALoginOpenTheLoginGateWhenSignedOut() {
        tapHotService("机动车备案");
        assertEquals(2, started(EnterH5Activity.class).getIntExtra("authLevel", 0));
    }
}
