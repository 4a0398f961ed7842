package com.galdara.zsd.home;

import android.content.Intent;

import com.galdara.zsd.model.HomeIndexModel;
import com.galdara.zsd.ui.common.webview.WebviewActivity;
import com.galdara.zsd.ui.home.noticelist.NoticeListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.EventPointRepositoryProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** H3: NoticeListActivity has no opener; started from its manifest entry with the home index's notices, as its code reads them. */
public class NoticeListTest extends HomeTestCase {

    @Test
    public void aNoticeOpensItsPage() {
        List<HomeIndexModel.NewsBean> news = EventPointRepositoryProvider.provideRepository()
                .getHomeIndex(new HashMap<>()).blockingFirst().getData().getNews();
        Intent intent = new Intent(app(), NoticeListActivity.class).putExtra("model", new ArrayList<>(news));
        NoticeListActivity list = Robolectric.buildActivity(NoticeListActivity.class, intent).setup().get();
        HomeIndexModel.NewsBean first = news.get(0);
        waitFor("the notices", () -> texts(list).contains(first.getTitle()));
        assertTrue(texts(list).containsAll(List.of("公告列表", first.getCreateTime(), news.get(news.size() - 1).getTitle())));
        tap(list, first.getTitle());
        Intent page = next(WebviewActivity.class).getIntent();
        assertEquals(first.getUrl(), page.getStringExtra("url"));
        assertEquals(first.getTitle(), page.getStringExtra("title"));
    }

    @Test
    public void anEmptyNoticeListSaysThereIsNoData() {
        Intent intent = new Intent(app(), NoticeListActivity.class).putExtra("model", new ArrayList<HomeIndexModel.NewsBean>());
        NoticeListActivity list = Robolectric.buildActivity(NoticeListActivity.class, intent).setup().get();
        waitFor("the empty list", () -> texts(list).contains("公告列表"));
        assertTrue(texts(list).contains("暂无数据"));
    }
}
