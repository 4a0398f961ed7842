package com.galdara.zsd.merchant;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.galdara.zsd.R;
import com.galdara.zsd.ui.mercmain.mercstatistics.MercStatisticsFragment;
import com.galdara.zsd.ui.mercmain.mercwholesale.MercWholesaleFragment;
import com.galdara.zsd.ui.mercwholesale.mercwholesalelist.MercWholesaleListFragment;
import com.galdara.zsd.ui.search.mercsearch.MercSearchActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import java.util.List;

import unnamed.MercStatisticsBinding;
import unnamed.MercWholesalePagerAdapter;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C7 wholesale buying and C8 statistics: the merchant fragments that no activity hosts, each added to a bare host. */
public class MerchantWholesaleTest extends MerchantTestCase {

    @Test
    public void theWholesalePageShowsLabelsCategoriesTopicsRecommendationsAndOneListPerScene() {
        workAs("P202300018");
        FragmentActivity host = host(new MercWholesaleFragment());
        waitFor("the wholesale page", () -> texts(host).containsAll(List.of("订单(3)", "今日特价", "产地直供", "米面粮油", "一次性餐具",
                "米粉店开店专区", "剁辣椒 5kg", "打包餐盒 500只", "餐饮食材", "日用百货")));
        ViewPager scenes = host.findViewById(R.id.view_pager);
        waitFor("the first scene's goods", () -> scene(scenes).equals(List.of("湖南干米粉 10kg", "¥88.00/箱", "剁辣椒 5kg", "¥39.90/桶", "打包餐盒 500只", "¥52.00/件")));
        View tab = find(host.getWindow().getDecorView(), "日用百货");
        while (!(tab instanceof TabLayout.TabView)) {
            tab = (View) tab.getParent();
        }
        tab.performClick();   // a tab takes its tap in performClick, with no click listener
        waitFor("the second scene's goods", () -> scene(scenes).equals(List.of("打包餐盒 500只", "¥52.00/件")));
    }

    /** What the scene page now shown lists. */
    private static List<String> scene(ViewPager scenes) {
        Fragment page = ((MercWholesalePagerAdapter) scenes.getAdapter()).getFragment(scenes.getCurrentItem());
        return page == null || page.getView() == null ? List.of() : texts(page.getView());
    }

    @Test
    public void theWholesaleSearchFindsGoodsByName() {
        workAs("P202300018");
        FragmentActivity host = host(new MercWholesaleFragment());
        tap(host, "搜索商品");
        MercSearchActivity search = next(MercSearchActivity.class);
        EditText input = search.findViewById(R.id.searchInput);
        input.requestFocus();
        input.setText("米粉");
        shadowOf(search).setCurrentFocus(input);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the goods found", () -> texts(search).contains("湖南干米粉 10kg") && !texts(search).contains("剁辣椒 5kg"));
    }

    @Test
    public void aSceneListShowsItsGoods() {
        workAs("P202300018");
        MercWholesaleListFragment list = new MercWholesaleListFragment();
        Bundle args = new Bundle();
        args.putString("BUNDLE_TAB_ID", "WS1");
        list.setArguments(args);
        FragmentActivity host = host(list);
        waitFor("the scene's goods", () -> texts(host).containsAll(List.of("湖南干米粉 10kg", "¥88.00/箱", "剁辣椒 5kg", "打包餐盒 500只")));
    }

    @Test
    public void theStatisticsTabShowsItsEmptyPage() {
        MercStatisticsFragment statistics = new MercStatisticsFragment();
        FragmentActivity host = host(statistics);
        View page = statistics.getView();
        assertTrue(DataBindingUtil.getBinding(page) instanceof MercStatisticsBinding);
        assertTrue(page.isShown());
        assertTrue(texts(host).isEmpty());
    }
}
