package com.galdara.zsd.livemap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.galdara.zsd.ui.lifemain.LifeMainActivity;
import com.galdara.zsd.ui.lifemap.lifemapsearch.LifeMapSearchActivity;

import java.util.List;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import unnamed.SpUtils;

/** M3 the life map tab: first categories, their second categories and points (the map itself draws nothing), and its search. */
public class MapTest extends LiveMapTestCase {

    private static LifeMainActivity lifeMap() {
        deviceAt(27.8290, 113.1278);
        LifeMainActivity life = lifeShell();
        tap(life, "地图");
        waitFor("the categories", () -> find(tab(life, 3), "米粉面馆") != null);
        return life;
    }

    /** The texts shown on the map tab's page. */
    private static List<String> mapTexts(LifeMainActivity life) {
        return texts(tab(life, 3));
    }

    @Test
    public void aCategoryShowsItsPointsNearestFirst() {
        LifeMainActivity life = lifeMap();
        assertTrue(mapTexts(life).containsAll(List.of("美食", "便民")));
        tap(tab(life, 3), "米粉面馆");
        waitFor("the points", () -> mapTexts(life).contains("河西牛肉粉"));
        List<String> shown = mapTexts(life);
        assertTrue(shown.indexOf("强哥米粉（建设路店）") < shown.indexOf("河西牛肉粉"));
        assertTrue(shown.containsAll(List.of("¥15/人", "\"现熬骨汤\"", "株洲市芦淞区建设中路88号")));
        assertFalse(shown.contains("醴陵小炒"));
    }

    @Test
    public void theSearchFindsAPointOfTheCategoryAndShowsItOnTheMap() {
        LifeMainActivity life = lifeMap();
        tap(tab(life, 3), "搜索");
        LifeMapSearchActivity search = next(LifeMapSearchActivity.class);
        type(search, "搜索地点", "牛肉");
        tap(search, "搜索");
        waitFor("the hit", () -> texts(search).contains("河西牛肉粉"));
        assertTrue(texts(search).contains("株洲市天元区泰山路16号"));
        assertEquals("[\"牛肉\"]", SpUtils.getInstance().getString("SP_SERVICE_LIFE_MAP_SEARCH_RECORD"));
        tap(search, "河西牛肉粉");
        assertTrue(search.isFinishing());
        waitFor("the point on the map", () -> mapTexts(life).contains("河西老店"));
        assertFalse(mapTexts(life).contains("强哥米粉（建设路店）"));
    }

    @Test
    public void anotherFirstCategoryHasItsOwnAndTheSearchStaysWithinIt() {
        LifeMainActivity life = lifeMap();
        View tabView = find(tab(life, 3), "便民");
        while (!(tabView instanceof TabLayout.TabView)) {
            tabView = (View) tabView.getParent();
        }
        tabView.performClick(); // a TabView handles the tap in performClick, with no click listener
        waitFor("its categories", () -> find(tab(life, 3), "药店") != null);
        assertFalse(mapTexts(life).contains("米粉面馆"));
        tap(tab(life, 3), "搜索");
        LifeMapSearchActivity search = next(LifeMapSearchActivity.class);
        type(search, "搜索地点", "建设路店");
        tap(search, "搜索");
        waitFor("the hit", () -> texts(search).contains("百姓大药房（建设路店）"));
        assertFalse(texts(search).contains("强哥米粉（建设路店）"));
    }
}
