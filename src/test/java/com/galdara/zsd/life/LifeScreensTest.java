package com.galdara.zsd.life;

import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galdara.zsd.AppTestCase;
import com.galdara.zsd.ui.lifemain.lifeservice.LifeServiceFragment;
import com.galdara.zsd.ui.search.lifesearchservice.LifeSearchServiceActivity;
import com.galdara.zsd.view.X5WebView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import unnamed.UserManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** L4's life service index and Q2's service search, which nothing hosts or opens (a tall screen, as LifeTest). */
@Config(qualifiers = "w400dp-h3000dp")
public class LifeScreensTest extends AppTestCase {

    @Test
    public void lifeServiceIndexShowsItsThemesAndEachColumnsData() {
        FragmentActivity host = host(new LifeServiceFragment());
        waitFor("the columns' data", () -> texts(host).contains("超市理货员"));
        List<String> shown = texts(host);
        assertEquals(List.of("亲子乐园", "文化展馆", "运动健身"), shown.subList(0, 3));
        assertTrue(shown.containsAll(List.of("中式烹调师", "零基础 30课时", "社区特惠好物", "炎陵黄桃 5斤装", "39.9",
                "求职登记", "技能补贴", "3500-4500元/月", "天元区泰山路")));
    }

    @Test
    public void serviceSearchShowsItsTitleOverItsTenRows() {
        LifeSearchServiceActivity screen = Robolectric.buildActivity(LifeSearchServiceActivity.class,
                new Intent().putExtra("title", "生活服务")).setup().get();
        assertTrue(texts(screen).contains("生活服务"));
        RecyclerView list = find(screen.getWindow().getDecorView(), RecyclerView.class::isInstance);
        assertEquals(10, list.getAdapter().getItemCount());
    }

    /** The index's web column: its own page gets the token and opens the app's screens; another site's page and other classes get nothing. */
    @Test
    public void theWebColumnsBridgeServesOnlyTheAppsOwnPagesAndScreens() throws Exception {
        signIn("10001");
        FragmentActivity host = host(new LifeServiceFragment());
        X5WebView[] column = new X5WebView[1];
        waitFor("the web column", () -> (column[0] = find(host.getWindow().getDecorView(),
                v -> v instanceof X5WebView && ((X5WebView) v).getUrl() != null)) != null);
        assertEquals("https://h5.citylife.example/activity/service", column[0].getUrl());
        WebView page = (WebView) column[0].getView();
        assertEquals(UserManager.getInstance().getToken(),
                callFunction(page, "getToken_mobile", null).getAsJsonObject("data").get("token").getAsString());

        assertEquals("找不到这个页面", callFunction(page, "openNative_mobile", Map.of("aPage", "uppcashier.city.sdk.UPPCashierActivity")).get("msg").getAsString());
        assertEquals("找不到这个页面", callFunction(page, "openNative_mobile", Map.of("aPage", "com.galdara.zsd.constant.CityConstants")).get("msg").getAsString());
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertEquals(0, callFunction(page, "openNative_mobile", Map.of("aPage", LifeSearchServiceActivity.class.getName())).get("code").getAsInt());
        assertEquals(LifeSearchServiceActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());

        column[0].loadUrl("http://www.e91job.com/WeiWoAppH5/employmentServiceIndex");
        JsonObject refused = callFunction(page, "getToken_mobile", null);
        assertEquals(-1, refused.get("code").getAsInt());
        assertFalse(refused.has("data"));
    }
}
