package com.galdara.zsd.services;

import com.galdara.zsd.ui.common.webview.WebviewActivity;
import com.galdara.zsd.ui.main.MainActivity;
import com.galdara.zsd.ui.search.govsearch.GovSearchActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import unnamed.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Q1: the home tab's search box → hot, new and news lists, the history, and the results of app/search/doSearch. */
public class GovSearchTest extends ServicesTestCase {

    private static GovSearchActivity search(MainActivity main) {
        waitFor("the home feed", () -> texts(main).contains("搜索服务事项"));
        tap(main, "搜索服务事项");
        GovSearchActivity search = next(GovSearchActivity.class);
        waitFor("the hot lists", () -> texts(search).contains("实时公交"));
        return search;
    }

    private static void find(GovSearchActivity search, String keyword) {
        type(search, "搜索服务事项", keyword);
        tap(search, "搜索");
    }

    @Test
    public void hotListsThenTheSectionsFoundForAKeyword() {
        GovSearchActivity search = search(mainShell());
        List<String> home = texts(search);
        assertEquals(Arrays.asList("热门服务", "上新服务", "最新政策", "1", "实时公交", "2", "电子健康卡"), home.subList(1, 8));
        assertTrue(home.contains("元旦期间政务服务大厅办公时间安排"));

        find(search, "社保");
        waitFor("the results", () -> texts(search).contains("社保专区"));
        List<String> found = texts(search);
        assertTrue(found.containsAll(Arrays.asList("便民服务", "社保查询", "社保专区", "政策解读", "一图读懂：新生儿出生一件事怎么办")));
        assertFalse(found.contains("热门服务"));
        assertEquals("[\"社保\"]", SpUtils.getInstance().getString("SP_SEARCH_HISTORY"));
    }

    @Test
    public void aPolicyFoundOpensItsPage() {
        GovSearchActivity search = search(mainShell());
        find(search, "社保");
        waitFor("the results", () -> texts(search).contains("一图读懂：新生儿出生一件事怎么办"));
        tap(search, "一图读懂：新生儿出生一件事怎么办");
        assertEquals("https://h5.app.example/news/detail?id=408", next(WebviewActivity.class).getIntent().getStringExtra("url"));
    }

    @Test
    public void theHistoryKeepsEachKeywordOnceNewestFirst() {
        MainActivity main = mainShell();
        GovSearchActivity search = search(main);
        for (String keyword : Arrays.asList("社保", "医保", "社保")) {
            find(search, keyword);
        }
        assertEquals("[\"医保\",\"社保\"]", SpUtils.getInstance().getString("SP_SEARCH_HISTORY"));
        List<String> again = texts(search(main));
        assertEquals(Arrays.asList("搜索历史", "医保", "社保"), again.subList(again.indexOf("搜索历史"), again.indexOf("搜索历史") + 3));
    }

    @Test
    public void noMatchShowsNoResultAndABlankKeywordSearchesNothing() {
        GovSearchActivity search = search(mainShell());
        find(search, "   ");
        assertTrue(texts(search).contains("热门服务"));
        assertEquals("", SpUtils.getInstance().getString("SP_SEARCH_HISTORY"));

        find(search, "潜水证");
        waitFor("the empty result", () -> texts(search).contains("暂无搜索结果"));
        assertFalse(texts(search).contains("便民服务"));
    }
}
