package com.galdara.zsd.moments;

import android.view.View;
import android.widget.TextView;

import com.galdara.zsd.R;
import com.galdara.zsd.ui.lifedynamic.lifedynamiccategory.LifeDynamicCategoryPopup;
import com.galdara.zsd.ui.lifedynamic.lifeimglist.LifeImageBrowserActivity;
import com.galdara.zsd.ui.lifedynamic.lifevideolist.LifeVideoListActivity;
import com.galdara.zsd.ui.lifemain.LifeMainActivity;
import com.galdara.zsd.ui.lifemain.lifedynamic.LifeDynamicFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** D1 the moments feed by topic with its notices, follow dot and topic popup; D2 a moment's media and the marks on it. */
public class MomentsFeedTest extends MomentsTestCase {

    @Test
    public void aSignedInUserSeesTopicsNoticesTheSecondTopicsMomentsAndTheNewFansDot() {
        signIn("10001");
        LifeMainActivity life = moments();
        waitFor("the first topic's moments", () -> texts(life).contains("神农公园的秋天"));
        List<String> shown = texts(life);
        assertTrue(shown.containsAll(List.of("全部", "城市漫步", "美食探店", "亲子时光", "动态发布须知：请勿发布违法违规内容",
                "湘江风光带夜景", "强哥小吃", "58")));
        assertFalse("another topic's moment", shown.contains("老街口的米粉店"));
        assertFalse("a moment in review", shown.contains("带娃去方特"));
        View dot = header(life, 9);
        waitFor("the new fans dot", () -> dot.getVisibility() == View.VISIBLE);
    }

    @Test
    public void theTopicPopupListsTheTopicsAndPicksOne() {
        LifeMainActivity life = moments();
        LifeDynamicFragment moments = tab(life);
        tapIcon(moments.binding.categoryButton);
        View popup = find(life.getWindow().getDecorView(), LifeDynamicCategoryPopup.class::isInstance);
        waitFor("the topics in the popup", () -> texts(popup).containsAll(List.of("全部", "城市漫步", "美食探店", "亲子时光")));
        tap(popup, "美食探店");
        waitFor("the picked topic's tab", () -> moments.binding.tabLayout.getSelectedTabPosition() == 2);
    }

    @Test
    public void aMomentOpensInTheImageBrowserWhereLikeFavouriteAndFollowReachTheBackend() {
        signIn("10002");
        LifeMainActivity life = moments();
        waitFor("the first topic's moments", () -> texts(life).contains("神农公园的秋天"));
        tap(life, "神农公园的秋天");
        LifeImageBrowserActivity browser = next(LifeImageBrowserActivity.class);
        waitFor("the moment", () -> texts(browser).contains("银杏叶黄了，周末去走走。"));
        waitFor("the topic's image moments from it on", () -> browser.viewModel.page == 2);
        browser.findViewById(R.id.layout_like).performClick();
        browser.findViewById(R.id.layout_favorite).performClick();
        browser.findViewById(R.id.iv_follow_icon).performClick();
        waitFor("the marks", () -> {
            synchronized (backend.store()) {
                return backend.store().find("momentFavorites", "userId", "10002") != null
                        && backend.store().find("momentFollows", "userId", "10002") != null;
            }
        });
        synchronized (backend.store()) {
            assertEquals("1", backend.store().find("momentLikes", "userId", "10002").get("momentId").getAsString());
            assertEquals("1", backend.store().find("momentFavorites", "userId", "10002").get("momentId").getAsString());
            assertEquals("10001", backend.store().find("momentFollows", "userId", "10002").get("followingUserId").getAsString());
        }
        assertEquals(List.of("1/2", "2", "1", "1"), texts(browser).subList(0, 4));
    }

    @Test
    public void theAuthorDeletesAMomentAfterConfirmingAndTheFeedDropsIt() {
        signIn("10001");
        LifeMainActivity life = moments();
        waitFor("the first topic's moments", () -> texts(life).contains("神农公园的秋天"));
        tap(life, "神农公园的秋天");
        LifeImageBrowserActivity browser = next(LifeImageBrowserActivity.class);
        waitFor("the topic's image moments from it on", () -> browser.viewModel.page == 2);
        browser.findViewById(R.id.layout_delete).performClick();
        waitFor("the delete popup", () -> browser.findViewById(R.id.tv_first) != null);
        assertFalse("confirmed only after 删除", texts(browser).contains("确认删除"));
        browser.findViewById(R.id.tv_first).performClick();
        waitFor("the confirmation", () -> texts(browser).contains("确认删除"));
        tap(browser, "确认删除");
        waitFor("the moment deleted", () -> browser.isFinishing());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        synchronized (backend.store()) {
            assertNull(backend.store().find("moments", "id", "1"));
        }
        waitFor("the feed without it", () -> !texts(life).contains("神农公园的秋天"));
    }

    @Test
    public void aVideoMomentOpensInTheVideoListWhereItIsLiked() {
        // the device's media player (Robolectric's) plays any source as a one-minute clip
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        signIn("10002");
        LifeMainActivity life = moments();
        waitFor("the first topic's moments", () -> texts(life).contains("湘江风光带夜景"));
        tap(life, "湘江风光带夜景");
        LifeVideoListActivity videos = next(LifeVideoListActivity.class);
        waitFor("the video", () -> texts(videos).equals(List.of("0", "0", "0", "@强哥小吃", "晚上的湘江边灯光很美。", "2024-10-22 20:05:00")));
        waitFor("the topic's videos from it on", () -> videos.viewModel.page == 2);
        videos.findViewById(R.id.layout_like).performClick();
        waitFor("the like", () -> {
            synchronized (backend.store()) {
                return backend.store().find("momentLikes", "userId", "10002") != null;
            }
        });
        assertEquals("1", ((TextView) videos.findViewById(R.id.txt_like)).getText().toString());
    }
}
