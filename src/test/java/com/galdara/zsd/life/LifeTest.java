package com.galdara.zsd.life;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.galdara.zsd.AppTestCase;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.common.webview.WebviewActivity;
import com.galdara.zsd.ui.lifemain.LifeMainActivity;
import com.galdara.zsd.ui.lifemain.lifehome.LifeHomeFragment;
import com.galdara.zsd.ui.lifemain.lifelife.LifeLifeFragment;
import com.galdara.zsd.ui.main.MainActivity;
import com.galdara.zsd.ui.search.lifesearch.LifeSearchActivity;
import com.galdara.zsd.ui.start.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import unnamed.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** L1-L3, L5, L6 and Q2: the life module opened as the app opens it for the saved module 2 (a tall screen, so its flat pages show every section). */
@Config(qualifiers = "w400dp-h3000dp")
public class LifeTest extends AppTestCase {

    /** The launcher's start with SP_RUN_MODULE 2 (privacy agreed, guide seen): the life shell. */
    private static LifeMainActivity life() {
        SpUtils.getInstance().put("SP_HIDE_FIRST_PRIVACY", true);
        SpUtils.getInstance().put("SP_FIRST_INSTALL_VERSION", 1);
        SpUtils.getInstance().put("SP_RUN_MODULE", 2);
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        LifeMainActivity life = next(LifeMainActivity.class);
        shadowOf(app()).clearNextStartedActivities();
        return life;
    }

    static void waitOr(android.app.Activity a, String what, java.util.function.BooleanSupplier c) {
        try { waitFor(what, c); } catch (AssertionError e) { System.out.println("DUMP " + what + " " + texts(a)); rv(a.getWindow().getDecorView(), ""); throw e; }
    }

    static void rv(android.view.View v, String ind) {
        if (ind.length() > 8 && ind.length() < 12 || v instanceof androidx.recyclerview.widget.RecyclerView)
            System.out.println("RV" + ind + v.getClass().getSimpleName() + " " + v.getWidth() + "x" + v.getHeight() + " vis=" + v.getVisibility() + " kids=" + (v instanceof android.view.ViewGroup ? ((android.view.ViewGroup) v).getChildCount() : 0)
                + (v instanceof androidx.recyclerview.widget.RecyclerView && ((androidx.recyclerview.widget.RecyclerView) v).getAdapter() != null ? " items=" + ((androidx.recyclerview.widget.RecyclerView) v).getAdapter().getItemCount() : ""));
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) rv(((android.view.ViewGroup) v).getChildAt(i), ind + " ");
    }

    private static <T extends Fragment> T tab(LifeMainActivity life, Class<T> type) {
        for (Fragment f : life.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The home's search box. */
    private static android.view.View searchBox(android.view.View view) {
        if ("搜索".contentEquals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.view.View found = searchBox(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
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
        waitFor("the home themes", () -> texts(life).containsAll(java.util.List.of("美食外卖", "生活缴费", "家政服务", "神农谷", "吃在株洲", "玩在株洲")));
        LifeHomeFragment home = tab(life, LifeHomeFragment.class);
        waitOr(life, "the recommended goods", () -> find(home.getView(), "双人米粉套餐") != null && find(home.getView(), "炎陵黄桃5斤装") != null);
        assertTrue(find(home.getView(), "已下架米粉券") == null);
    }

    @Test
    public void shoppingTabShowsMenuNewShopsCouponsAndTheGoodsOfEachMenu() {
        LifeMainActivity life = life();
        tap(life, "生活");
        LifeLifeFragment shop = tab(life, LifeLifeFragment.class);
        waitOr(life, "the shopping tab", () -> find(shop.getView(), "丽人美发") != null && find(shop.getView(), "醴陵瓷坊") != null
                && find(shop.getView(), "到店使用") != null && find(shop.getView(), "招牌肉丝米粉") != null);
        System.out.println("SHOP " + texts(life));
    }

    @Test
    public void lifeMineShowsTheUsersFiguresServicesAndCardsAndACardOpensItsPage() {
        signIn("10001");
        LifeMainActivity life = life();
        tap(life, "我的");
        waitOr(life, "the mine figures", () -> texts(life).containsAll(java.util.List.of("268.50", "1180", "2", "扫一扫", "签到有礼",
                "水电缴费", "我是商户", "居民身份证", "社会保障卡")));
        assertFalse(texts(life).contains("停用服务"));
        System.out.println("MINE " + texts(life));
        tap(life, "居民身份证");
        WebviewActivity web = next(WebviewActivity.class);
        System.out.println("WEB " + web.getIntent().getExtras());
    }

    @Test
    public void lifeSearchShowsHotListsThenResultsByKindAndKeepsTheKeyword() {
        LifeMainActivity life = life();
        LifeHomeFragment home = tab(life, LifeHomeFragment.class);
        searchBox(home.getView()).performClick();
        LifeSearchActivity search = next(LifeSearchActivity.class);
        waitOr(search, "the hot goods", () -> texts(search).contains("招牌肉丝米粉"));
        System.out.println("HOT " + texts(search));
        EditText input = search.findViewById(R.id.searchInput);
        input.setText("米粉");
        input.requestFocus();
        shadowOf(search).setCurrentFocus(input);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the results", () -> texts(search).containsAll(java.util.List.of("已为您搜索到3条结果", "店铺(1)", "商品(2)")));
        System.out.println("RES " + texts(search));
        assertEquals("[\"米粉\"]", SpUtils.getInstance().getString("SP_LIFE_SEARCH_HISTORY"));
    }
}
