package com.galdara.zsd.services;

import android.content.Intent;

import com.galdara.zsd.ui.common.webview.WebviewActivity;
import com.galdara.zsd.ui.main.MainActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import unnamed.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** N1: the service tab "政策资讯" (module A001, picked earlier) → one news tab per news type → a news item's H5 page. */
public class PolicyNewsTest extends ServicesTestCase {

    private static MainActivity newsTab() {
        SpUtils.getInstance().put("SP_SERVICE_SELECT", "[{\"code\":\"A001\",\"name\":\"政策资讯\"}]");
        MainActivity main = mainShell();
        tap(main, "服务");
        waitFor("the picked module's tab", () -> texts(main).contains("政策资讯"));
        tapTab(main, "政策资讯");
        waitFor("the first news type's items", () -> texts(main).contains("株洲启动“一件事一次办”改革新一批事项"));
        return main;
    }

    @Test
    public void aNewsItemOpensItsDetailPage() {
        MainActivity main = newsTab();
        List<String> shown = texts(main);
        assertTrue(shown.containsAll(Arrays.asList("株洲要闻", "通知公告", "便民资讯")));
        assertTrue(shown.indexOf("我市政务服务“一网通办”事项突破两千项") < shown.indexOf("株洲启动“一件事一次办”改革新一批事项"));
        tap(main, "我市政务服务“一网通办”事项突破两千项");
        Intent page = started(WebviewActivity.class);
        assertEquals("https://h5.app.example/news/detail?id=401", page.getStringExtra("url"));
    }

    @Test
    public void eachNewsTabListsItsOwnType() {
        MainActivity main = newsTab();
        assertFalse(texts(main).contains("元旦期间政务服务大厅办公时间安排"));
        tapTab(main, "通知公告");
        waitFor("the notices", () -> texts(main).contains("元旦期间政务服务大厅办公时间安排"));
        assertTrue(texts(main).contains("关于2027年度城乡居民医保集中缴费的通知"));
        assertFalse(texts(main).contains("冬季燃气安全使用提示"));
    }
}
