package com.galdara.zsd.moments;

import com.galdara.zsd.ui.lifedynamic.lifedynamictopiclist.LifeDynamicTopicListActivity;
import com.galdara.zsd.ui.lifedynamic.lifepublishdynamic.LifePublishDynamicActivity;
import com.galdara.zsd.ui.lifemain.LifeMainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * D4: the publisher from the moments tab, its topic picker on the stand-in's topics. Media come from the
 * system picker and go up through the VOD upload stand-in, which refuses uploads: the job is tested up to
 * the check that stops a post without media.
 */
public class PublishMomentTest extends MomentsTestCase {

    @Test
    public void topicsArePickedAndAPostWithoutMediaIsStopped() {
        signIn("10001");
        LifeMainActivity life = moments();
        header(life, 6).performClick();
        LifePublishDynamicActivity publish = next(LifePublishDynamicActivity.class);
        publish.binding.footerLayout.performClick();
        LifeDynamicTopicListActivity topics = next(LifeDynamicTopicListActivity.class);
        waitFor("the topics", () -> texts(topics).containsAll(List.of("城市漫步", "美食探店", "亲子时光")));
        assertFalse("the all-topics tab is no topic to post in", texts(topics).contains("全部"));
        tap(topics, "城市漫步");
        tap(topics, "亲子时光");
        tap(topics, "确定");
        assertTrue(topics.isFinishing());
        shadowOf(publish).receiveResult(topics.getIntent(), shadowOf(topics).getResultCode(),
                shadowOf(topics).getResultIntent());
        waitFor("the topics picked", () -> texts(publish).contains("城市漫步，亲子时光"));
        publish.viewModel.title.set("石峰公园赏花");
        publish.viewModel.description.set("樱花开了");
        publish.binding.shadowLayout.performClick();
        assertEquals("请上传视频/图片", ShadowToast.getTextOfLatestToast());
    }
}
