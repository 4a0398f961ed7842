package com.galdara.zsd.life;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.galdara.zsd.AppTestCase;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.common.enterh5.EnterH5Activity;
import com.galdara.zsd.ui.common.webview.WebviewActivity;
import com.galdara.zsd.ui.lifemain.LifeMainActivity;
import com.galdara.zsd.ui.lifemain.lifehome.LifeHomeFragment;
import com.galdara.zsd.ui.lifemain.lifelife.LifeLifeFragment;
import com.galdara.zsd.ui.main.MainActivity;
import com.galdara.zsd.ui.search.lifesearch.LifeSearchActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

import unnamed.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** L1-L3, L5, L6 and Q2: the life module as the app opens it for the saved module 2 (a tall screen: its pages have no scroll container). */
@Config(qualifiers = "w400dp-h3000dp")
public class LifeTest extends AppTestCase {

    /** The launcher's start with SP_RUN_MODULE 2 (privacy agreed, guide seen): the life shell. */
    private static LifeMainActivity life() {
        return startIn(2, LifeMainActivity.class);
    }

    private static <T extends Fragment> T tab(LifeMainActivity life, Class<T> type) {
        for (Fragment f : life.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The life home's search box. */
    private static View searchBox(View view) {
        return find(view, v -> "搜索".contentEquals(String.valueOf(v.getContentDescription())));
    }

    private static LifeSearchActivity search(LifeMainActivity life, String keyword) {
        searchBox(tab(life, LifeHomeFragment.class).getView()).performClick();
        LifeSearchActivity search = next(LifeSearchActivity.class);
        EditText input = search.findViewById(R.id.searchInput);
        input.setText(keyword);
        input.requestFocus();
        shadowOf(search).setCurrentFocus(input);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return search;
    }

    @Test
    public void lifeShellRegistersTheLifeUserAndGoesBackToTheGovShell() {
        signIn("10001");
        LifeMainActivity life = life();
        waitFor("the life user", () -> {
            synchronized (backend.store()) {
                return backend.store().find("lifeUsers", "userId", "10001") != null;
            }
        });
        tap(life, "我的");
        tap(life, "返回城市服务");
        assertEquals(0, SpUtils.getInstance().getInt("SP_RUN_MODULE", -1));
        next(MainActivity.class);
    }

    @Test
    public void lifeHomeShowsTheThemesAndEachThemesRecommendedGoods() {
        LifeMainActivity life = life();
        View home = tab(life, LifeHomeFragment.class).getView();
        waitFor("the home", () -> texts(life).containsAll(List.of("美食外卖", "生活缴费", "家政服务", "神农谷", "少儿兴趣班",
                "社区食堂", "吃在株洲", "玩在株洲")) && find(home, "双人米粉套餐") != null && find(home, "炎陵黄桃5斤装") != null);
        assertNull(find(home, "已下架米粉券"));
    }

    @Test
    public void shoppingTabShowsMenuNewShopsCouponsAndTheGoodsOfEachMenu() {
        LifeMainActivity life = life();
        tap(life, "生活");
        View shop = tab(life, LifeLifeFragment.class).getView();
        waitFor("the shopping tab", () -> find(shop, "丽人美发") != null && find(shop, "醴陵瓷坊") != null
                && find(shop, "到店使用") != null && find(shop, "美食") != null && find(shop, "特产") != null
                && find(shop, "招牌肉丝米粉") != null && find(shop, "釉下五彩茶具") != null);
    }

    @Test
    public void lifeMineShowsTheUsersFiguresServicesAndCardsAndABoundCardOpensItsPage() {
        signIn("10001");
        LifeMainActivity life = life();
        tap(life, "我的");
        waitFor("the mine page", () -> texts(life).containsAll(List.of("明明", "268.50", "1180", "2", "扫一扫", "签到有礼",
                "水电缴费", "我是商户", "居民身份证", "社会保障卡", "机动车驾驶证")));
        assertFalse(texts(life).contains("停用服务"));
        tap(life, "居民身份证");
        assertEquals("https://h5.app.example/my/card/outDetail?bindStatus=1&id=EL10001SFZ&etype=SFZ",
                next(WebviewActivity.class).getIntent().getStringExtra("url"));
    }

    @Test
    public void aHotEntryOfTheMinePageOpensItsOwnPage() {
        signIn("10001");
        LifeMainActivity life = life();
        tap(life, "我的");
        waitFor("the hot entries", () -> texts(life).contains("收货地址"));
        tap(life, "收货地址");
        assertEquals("https://h5.citylife.example/address/list", next(WebviewActivity.class).getIntent().getStringExtra("url"));
    }

    @Test
    public void aGuestsMineShowsTheLicenceTypesAndACardAsksForLogin() {
        LifeMainActivity life = life();
        tap(life, "我的");
        waitFor("the licence types", () -> texts(life).containsAll(List.of("游客", "居民身份证", "社会保障卡")));
        assertFalse(texts(life).contains("268.50"));
        tap(life, "社会保障卡");
        assertEquals(2, next(EnterH5Activity.class).getIntent().getIntExtra("authLevel", 0));
    }

    @Test
    public void lifeSearchShowsHotListsThenResultsByKindAndKeepsTheKeyword() {
        LifeMainActivity life = life();
        LifeSearchActivity search = search(life, "米粉");
        waitFor("the results", () -> texts(search).containsAll(List.of("热门商品", "发现好店", "醴陵瓷坊",
                "已为您搜索到4条结果", "直播(1)", "店铺(1)", "商品(2)", "双人米粉套餐", "直播时间 2026-12-16 19:00", "时长 90分钟")));
        assertEquals("[\"米粉\"]", SpUtils.getInstance().getString("SP_LIFE_SEARCH_HISTORY"));
    }

    @Test
    public void aSearchWithNoMatchShowsNoResultTabs() {
        LifeSearchActivity search = search(life(), "火锅");
        waitFor("the empty result", () -> search.viewModel.noResult.get());
        assertTrue(texts(search).stream().noneMatch(t -> t.startsWith("已为您搜索到") || t.startsWith("商品(") || t.startsWith("店铺(")));
    }
}
