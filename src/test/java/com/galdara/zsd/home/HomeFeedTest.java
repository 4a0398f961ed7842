package com.galdara.zsd.home;

import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.galdara.mvvm.base.BaseFragment;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.common.enterh5.EnterH5Activity;
import com.galdara.zsd.ui.common.webview.WebviewActivity;
import com.galdara.zsd.ui.home.convenience.MiddleListActivity;
import com.galdara.zsd.ui.main.MainActivity;
import com.galdara.zsd.ui.main.home.HomeFragment;
import com.galdara.zsd.ui.main.home.HomeViewModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import unnamed.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** H1: the home feed of the gov shell, its one-thing and scene tiles. */
public class HomeFeedTest extends HomeTestCase {

    static HomeViewModel homeViewModel(MainActivity main) throws Exception {
        HomeFragment fragment = (HomeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
        Field field = BaseFragment.class.getDeclaredField("viewModel");
        field.setAccessible(true);
        return (HomeViewModel) field.get(fragment);
    }

    @Test
    public void theHomeTabShowsTheCitysFeed() {
        MainActivity main = homeFeed();
        waitFor("the notices", () -> texts(main).contains("关于2025年度城乡居民医保集中缴费的通知"));
        List<String> shown = texts(main);
        assertEquals("株洲市", shown.get(0));
        assertTrue(shown.containsAll(Arrays.asList("城市地图", "便民服务", "灵活就业社保补贴申报", "我要开办餐饮店",
                "新生儿出生一件事", "我要退休", "株洲市人力资源和社会保障局", "株洲市公安局")));
        assertFalse("a Tianyuan-only item", shown.contains("我要领取老年人补贴"));
        assertTrue(SpUtils.getInstance().getString("SP_LAST_HOMEBG").startsWith(backend.url() + "/file/img/homebg-"));

        ViewGroup pages = (ViewGroup) ((ViewGroup) main.findViewById(R.id.topBanner)).getChildAt(0);
        waitFor("the live top ads", () -> pages.getChildCount() == 2);
        pages.getChildAt(0).performClick();
        assertEquals("http://oss.example/h5/special/medical-pay", shadowOf(page(next(WebviewActivity.class))).getLastLoadedUrl());
    }

    @Test
    public void oneThingAndSceneTilesOpenTheirPageOnTheBackend() throws Exception {
        signIn("10001");
        MainActivity main = homeFeed();
        tap(main, "我要开办餐饮店");
        WebviewActivity web = next(WebviewActivity.class);
        assertTrue(shadowOf(page(web)).getLastLoadedUrl().startsWith(backend.url()
                + "/app/OneThing/applicationReport.html?otcode=zzot0301&otname=%E6%88%91%E8%A6%81%E5%BC%80%E5%8A%9E%E9%A4%90%E9%A5%AE%E5%BA%97&phone=13807330001&"));
        assertTrue(texts(web).contains("我要开办餐饮店"));

        homeViewModel(main).districtItems.get(2).clickCommand.execute();   // 救助补贴's scene tile
        String scene = shadowOf(page(next(WebviewActivity.class))).getLastLoadedUrl();
        assertTrue(scene, scene.startsWith(backend.url() + "/app/OneThing/applicationReport.html?otcode=zzot0112&"));
        assertTrue(scene, scene.contains("&phone=13807330001&"));
    }

    /** The 城市地图 tile names the shell's second page (the 服务 tab, where the shell has it). */
    @Test
    public void theCityMapTileSwitchesTheShellsTab() {
        MainActivity main = homeFeed();
        tap(main, "城市地图");
        assertEquals(1, ((ViewPager2) main.findViewById(R.id.view_pager)).getCurrentItem());
    }

    /** The 便民服务 tile opens its middle page with the everyday services of its page code. */
    @Test
    public void theConvenienceTileOpensItsServices() {
        MainActivity main = homeFeed();
        tap(main, "便民服务");
        MiddleListActivity middle = next(MiddleListActivity.class);
        waitFor("the page's services", () -> texts(middle).contains("燃气缴费"));
        assertEquals(Arrays.asList("便民服务", "水费缴纳", "自来水费查询与缴纳", "燃气缴费", "管道燃气费查询与缴纳"), texts(middle));
    }

    @Test
    public void aNewServiceRowOpensItsPage() {
        signIn("10001");
        MainActivity main = homeFeed();
        tap(main, "居住证办理");
        assertEquals("https://h5.app.example/affairs/police/residence", next(WebviewActivity.class).getIntent().getStringExtra("url"));
    }

    @Test
    public void oneThingTilesAskForTheMissingAuthFirst() {
        MainActivity guest = homeFeed();
        tap(guest, "我要退休");
        assertEquals(2, next(EnterH5Activity.class).getIntent().getIntExtra("authLevel", 0));

        signIn("10002");   // signed in, not real-named
        MainActivity user = homeFeed();
        tap(user, "我要退休");
        assertEquals(3, next(EnterH5Activity.class).getIntent().getIntExtra("authLevel", 0));
    }

    @Test
    public void anAreaTheServerRefusesLeavesTheSectionsEmpty() {
        SpUtils.getInstance().put("SP_DISTRICT_SELECT", "未知区");
        SpUtils.getInstance().put("SP_ADCODE_SELECT", "430299999000");
        MainActivity main = home();
        waitFor("the server's message", () -> "区域编码错误".equals(ShadowToast.getTextOfLatestToast()));
        List<String> shown = texts(main);
        assertEquals("未知区", shown.get(0));
        assertFalse(shown.contains("城市地图"));
        assertFalse(shown.contains("我要退休"));
    }
}
