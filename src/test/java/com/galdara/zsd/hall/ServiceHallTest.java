package com.galdara.zsd.hall;

import com.galdara.zsd.ui.news.policyindex.PolicyIndexFragment;
import com.galdara.zsd.ui.service.add.ServiceAddFragment;
import com.galdara.zsd.ui.service.empty.ServiceEmptyFragment;
import com.galdara.zsd.ui.service.more.ServiceMoreActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import unnamed.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** G1: the service hall's tabs (fixed ones, then the modules the user picked) and editing them in ServiceMoreActivity. */
public class ServiceHallTest extends HallTestCase {
    private static final List<String> FIXED = Arrays.asList("一件事一次办", "个人办事", "企业办事", "部门办事");

    @Test
    public void pickingAModuleAddsItsTab() {
        hall();
        assertEquals(FIXED, tabTitles());
        tapMoreTabs();
        ServiceMoreActivity more = next(ServiceMoreActivity.class);
        waitFor("the modules", () -> texts(more).contains("好差评"));
        assertTrue(texts(more).containsAll(Arrays.asList("政策资讯", "办件查询", "预约办事")));
        assertFalse(texts(more).contains("掌上信访（已停用）"));
        tap(more, "好差评");
        assertTrue(SpUtils.getInstance().getString("SP_SERVICE_SELECT").contains("\"A002\""));
        backToShell(more);
        waitFor("the new tab", () -> tabTitles().contains("好差评"));
        assertEquals(5, tabTitles().size());
        assertTrue(hallPages().contains(ServiceAddFragment.class));
    }

    /** Saved codes are matched with the live modules; A001 is the news page, an H5 module the web page, any other an empty page. */
    @Test
    public void savedModulesChooseTheirPages() {
        SpUtils.getInstance().put("SP_SERVICE_SELECT", "[{\"code\":\"A004\"},{\"code\":\"A005\"},{\"code\":\"A001\"}]");
        hall();
        waitFor("the saved tabs", () -> tabTitles().size() == 6);
        assertEquals(Arrays.asList("预约办事", "政策资讯"), tabTitles().subList(4, 6));
        List<Class<?>> pages = hallPages();
        assertTrue(pages.contains(ServiceEmptyFragment.class));
        assertTrue(pages.contains(PolicyIndexFragment.class));
    }

    /** In edit mode a picked module goes back to 更多栏目; outside it, tapping one opens its tab in the hall. */
    @Test
    public void editingRemovesAndTappingOpensATab() {
        SpUtils.getInstance().put("SP_SERVICE_SELECT", "[{\"code\":\"A002\"},{\"code\":\"A003\"}]");
        hall();
        waitFor("the saved tabs", () -> tabTitles().size() == 6);
        tapMoreTabs();
        ServiceMoreActivity more = next(ServiceMoreActivity.class);
        waitFor("the modules", () -> texts(more).contains("办件查询"));
        tap(more, "编辑");
        assertTrue(texts(more).contains("完成"));
        tap(more, "好差评");
        List<String> shown = texts(more);
        assertTrue(shown.indexOf("好差评") > shown.indexOf("更多栏目"));
        assertFalse(SpUtils.getInstance().getString("SP_SERVICE_SELECT").contains("A002"));
        tap(more, "完成");
        tap(more, "办件查询");
        assertTrue(more.isFinishing());
        backToShell(more);
        waitFor("the picked tab", () -> tabTitles().size() == 5
                && hallFragment().getView().findViewById(com.galdara.zsd.R.id.viewPager) != null
                && ((androidx.viewpager.widget.ViewPager) hallPage().findViewById(com.galdara.zsd.R.id.viewPager)).getCurrentItem() == 4);
        assertEquals("办件查询", tabTitles().get(4));
    }

    /** A failed module call still builds the fixed tabs (the page's load event fires on errors too) and says why. */
    @Test
    public void failedModuleCallKeepsTheFixedTabs() {
        synchronized (backend.store()) {
            JsonObject broken = new JsonObject();
            broken.addProperty("status", "on");
            backend.store().list("serviceModules").add(broken);
        }
        hall();
        assertEquals(FIXED, tabTitles());
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
    }

    /** The fixed tabs are not editable: in edit mode a tap on one leaves it among the picked ones. */
    @Test
    public void editingLeavesTheFixedTabs() {
        hall();
        tapMoreTabs();
        ServiceMoreActivity more = next(ServiceMoreActivity.class);
        waitFor("the modules", () -> texts(more).contains("好差评"));
        tap(more, "编辑");
        tap(more, "个人办事");
        List<String> shown = texts(more);
        assertTrue(shown.indexOf("个人办事") < shown.indexOf("更多栏目"));
        backToShell(more);
        assertEquals(FIXED, tabTitles());
    }
}
