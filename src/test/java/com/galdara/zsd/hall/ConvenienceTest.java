package com.galdara.zsd.hall;

import com.galdara.zsd.ui.common.enterh5.EnterH5Activity;
import com.galdara.zsd.ui.home.convenience.ConvenienceActivity;
import com.galdara.zsd.ui.home.convenience.MiddleListActivity;
import com.galdara.zsd.ui.home.service.ServiceAllActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

import unnamed.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** G7 convenience services (life shell's 我的 → 更多) with their middle page, and G2 all services with recents (its 全部服务 tile). */
public class ConvenienceTest extends HallTestCase {

    /** The life shell's 我的 tab, its 更多 link: the convenience screen with the stand-in's list. */
    private static ConvenienceActivity convenience() {
        return lifeConvenience("全部服务");
    }

    private static List<String> after(List<String> texts, String title, int count) {
        int i = texts.indexOf(title);
        return texts.subList(i + 1, i + 1 + count);
    }

    @Test
    public void convenienceListsServicesByCategory() {
        List<String> shown = texts(convenience());
        assertEquals(Arrays.asList("社保查询", "医保缴费", "电子健康卡", "社保专区"), after(shown, "社保医保", 4));
        assertEquals(Arrays.asList("助聋哑人文字转语音", "意见反馈", "部门办事", "全部服务"), after(shown, "公共服务", 4));
        assertFalse(shown.contains("有线电视缴费（已下线）"));
        assertFalse(shown.contains("公租房申请"));
    }

    /** A middle-page tile lists the services of its page code; a row there is kept as recent and opens past the login gate. */
    @Test
    public void middlePageListsItsServices() {
        ConvenienceActivity screen = convenience();
        tap(screen, "社保专区");
        MiddleListActivity middle = next(MiddleListActivity.class);
        waitFor("the page's services", () -> texts(middle).contains("医保缴费"));
        assertEquals(Arrays.asList("社保专区", "社保查询", "养老、医疗、失业保险缴费记录查询", "医保缴费", "城乡居民医疗保险在线缴费"),
                texts(middle));
        tap(middle, "社保查询");
        assertEquals(2, next(EnterH5Activity.class).getIntent().getIntExtra("authLevel", 0));
        assertTrue(SpUtils.getInstance().getString("SP_SERVICE_RECENT_V3").contains("\"社保查询\""));
    }

    @Test
    public void allServicesBySection() {
        tap(convenience(), "全部服务");
        ServiceAllActivity all = next(ServiceAllActivity.class);
        waitFor("the sections", () -> texts(all).contains("准营准办"));
        List<String> shown = texts(all);
        assertEquals(Arrays.asList("社保查询", "医保缴费", "实时公交", "水费缴纳"), after(shown, "民生服务", 4));
        assertEquals(Arrays.asList("婚育户籍", "教育社保", "企业开办"), after(shown, "一件事一次办", 3));
        assertEquals(Arrays.asList("生育收养", "户籍办理", "社会保障", "就业创业", "其他服务"), after(shown, "个人办事", 5));
        assertEquals(Arrays.asList("设立变更", "准营准办"), after(shown, "企业办事", 2));
        assertFalse(shown.contains("最近使用"));
    }

    /** Saved recents no longer offered are dropped (also from storage); a tapped service comes first on return. */
    @Test
    public void recentsKeepOfferedOnesNewestFirst() {
        SpUtils.getInstance().put("SP_SERVICE_RECENT_V3", "[{\"name\":\"有线电视缴费（已下线）\"},{\"name\":\"医保缴费\"}]");
        tap(convenience(), "全部服务");
        ActivityController<ServiceAllActivity> controller = Robolectric.buildActivity(ServiceAllActivity.class,
                org.robolectric.Shadows.shadowOf(app()).getNextStartedActivity()).setup();
        ServiceAllActivity all = controller.get();
        waitFor("the recents", () -> texts(all).contains("最近使用"));
        assertEquals("医保缴费", after(texts(all), "最近使用", 1).get(0));
        assertFalse(SpUtils.getInstance().getString("SP_SERVICE_RECENT_V3").contains("有线电视"));
        tap(all, "水费缴纳");
        next(EnterH5Activity.class);
        controller.pause().resume();
        waitFor("the new recent", () -> after(texts(all), "最近使用", 2).equals(Arrays.asList("水费缴纳", "医保缴费")));
    }
}
