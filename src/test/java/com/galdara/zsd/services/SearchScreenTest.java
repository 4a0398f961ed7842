package com.galdara.zsd.services;

import com.galdara.zsd.ui.search.SearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

import unnamed.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Q1's older search, which nothing opens: started from its manifest entry, its hot lists, then a keyword's matters and one-things. */
public class SearchScreenTest extends ServicesTestCase {

    @Test
    public void hotListsThenTheMattersAndOneThingsFoundForAKeyword() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        waitFor("the hot lists", () -> texts(search).contains("实时公交"));
        List<String> home = texts(search);
        assertEquals(Arrays.asList("热门服务", "民生政策", "新增服务", "1", "实时公交"), home.subList(1, 6));
        assertTrue(home.contains("元旦期间政务服务大厅办公时间安排"));

        type(search, "搜索服务事项", "出生");
        tap(search, "搜索");
        waitFor("the results", () -> texts(search).contains("新生儿出生一件事"));
        List<String> found = texts(search);
        assertEquals(Arrays.asList("相关办件", "出生医学证明办理", "一件事一次办", "新生儿出生一件事"), found.subList(found.indexOf("相关办件"), found.size()));
        assertFalse(found.contains("热门服务"));
        assertEquals("[\"出生\"]", SpUtils.getInstance().getString("SP_SEARCH_HISTORY"));
    }
}
