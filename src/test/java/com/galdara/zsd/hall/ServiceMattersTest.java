package com.galdara.zsd.hall;

import com.galdara.zsd.room.eventpoint.EventPointDb;
import com.galdara.zsd.ui.common.enterh5.EnterH5Activity;
import com.galdara.zsd.ui.common.webview.WebviewActivity;
import com.galdara.zsd.ui.home.department.DepartmentActivity;
import com.galdara.zsd.ui.main.MainActivity;
import com.galdara.zsd.ui.service.organizalist.ServiceOrganizaListActivity;
import com.galdara.zsd.ui.service.personlist.ServicePersonListActivity;
import com.galdara.zsd.ui.service.worklist.ServiceWorkListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.concurrent.CompletableFuture;

import unnamed.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** G3 one-thing bundles, G4 personal/enterprise matters by topic, G5 department matters: from the hall's tabs to the H5 detail. */
public class ServiceMattersTest extends HallTestCase {
    private static final String DETAIL = "http://h5.portal.example/affairs/affairs/detail?id=";

    @Test
    public void oneThingCatalogListsItsBundles() {
        hall();
        tap(hallPage(), "婚育户籍");
        ServiceWorkListActivity list = next(ServiceWorkListActivity.class);
        waitFor("the catalog's bundles", () -> texts(list).contains("身后一件事"));
        assertTrue(texts(list).containsAll(Arrays.asList("婚育户籍", "新生儿出生一件事", "结婚登记一件事")));
    }

    /** A bundle's page needs a verified user; signed in, its phone placeholder becomes the user's number. */
    @Test
    public void bundlePageAsksForLoginOrFillsThePhone() {
        hall();
        tap(hallPage(), "婚育户籍");
        ServiceWorkListActivity list = next(ServiceWorkListActivity.class);
        waitFor("the catalog's bundles", () -> texts(list).contains("结婚登记一件事"));
        tap(list, "结婚登记一件事");
        assertEquals(2, next(EnterH5Activity.class).getIntent().getIntExtra("authLevel", 0));
        signIn("10001");
        tap(list, "结婚登记一件事");
        String url = next(WebviewActivity.class).getIntent().getStringExtra("url");
        assertTrue(url, url.contains("otcode=OT0102") && url.contains("phone=13807330001"));
    }

    @Test
    public void personalTopicListsItsMattersToTheDetail() {
        signIn("10001");
        hall();
        tap(hallPage(), "个人办事");
        tap(hallPage(), "户籍办理");
        ServicePersonListActivity list = next(ServicePersonListActivity.class);
        waitFor("the topic's matters", () -> texts(list).contains("居民身份证换领"));
        assertEquals(Arrays.asList("户籍办理", "户口迁移", "免费", "10个工作日/", "1", "居民身份证换领", "收费", "20个工作日/", "1"),
                texts(list));
        tap(list, "户口迁移");
        assertEquals(DETAIL + "a1f3c9e2-0303&topicCode=020&applyerType=1",
                next(WebviewActivity.class).getIntent().getStringExtra("url"));
    }

    /** A matter for persons and companies takes its applicant type from the list; an unverified user is sent to real-name first. */
    @Test
    public void applicantTypeFollowsTheListAndLevelsAreChecked() {
        signIn("10001");
        hall();
        tap(hallPage(), "企业办事");
        tap(hallPage(), "设立变更");
        ServicePersonListActivity list = next(ServicePersonListActivity.class);
        waitFor("the topic's matters", () -> texts(list).contains("企业名称变更登记"));
        tap(list, "个体工商户设立登记");
        assertEquals(DETAIL + "a1f3c9e2-0308&topicCode=110&applyerType=2",
                next(WebviewActivity.class).getIntent().getStringExtra("url"));
        signIn("10002");
        tap(list, "企业名称变更登记");
        assertEquals(3, next(EnterH5Activity.class).getIntent().getIntExtra("authLevel", 0));
    }

    @Test
    public void departmentListsItsMattersToTheDetail() {
        signIn("10001");
        hall();
        tap(hallPage(), "部门办事");
        tap(hallPage(), "株洲市公安局");
        ServiceOrganizaListActivity list = next(ServiceOrganizaListActivity.class);
        waitFor("the department's matters", () -> texts(list).contains("居民身份证换领"));
        assertEquals("株洲市公安局", texts(list).get(0));
        tap(list, "户口迁移");
        assertEquals("https://h5.app.example/affairs/affairs/detail?id=a1f3c9e2-0303&topicCode=020&applyerType=1",
                next(WebviewActivity.class).getIntent().getStringExtra("url"));
    }

    /**
     * From the home feed's 查看更多部门 too. A matter above the user's level asks for the next level; one for persons and
     * companies asks which, and opens with that applicant type.
     */
    @Test
    public void departmentMattersCheckLevelAndAskTheApplicant() {
        signIn("10001");
        SpUtils.getInstance().put("SP_HIDE_FIRST_PRIVACY", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("the home feed", () -> texts(main).contains("查看更多部门"));
        tap(main, "查看更多部门");
        DepartmentActivity departments = next(DepartmentActivity.class);
        waitFor("the departments", () -> texts(departments).contains("株洲市市场监督管理局"));
        tap(departments, "株洲市市场监督管理局");
        ServiceOrganizaListActivity list = next(ServiceOrganizaListActivity.class);
        waitFor("the department's matters", () -> texts(list).contains("食品经营许可"));
        tap(list, "企业名称变更登记");
        assertEquals(4, next(EnterH5Activity.class).getIntent().getIntExtra("authLevel", 0));
        assertFalse(texts(list).contains("企业办理"));
        tap(list, "个体工商户设立登记");
        tap(list, "企业办理");
        assertEquals("https://h5.app.example/affairs/affairs/detail?id=a1f3c9e2-0308&topicCode=110&applyerType=2",
                next(WebviewActivity.class).getIntent().getStringExtra("url"));
        assertFalse(texts(list).contains("企业办理"));
    }

    /** A tap on a topic's matter is kept as a usage event of the personal services module. */
    @Test
    public void tappingAMatterStoresItsEvent() {
        signIn("10001");
        hall();
        tap(hallPage(), "个人办事");
        tap(hallPage(), "户籍办理");
        ServicePersonListActivity list = next(ServicePersonListActivity.class);
        waitFor("the topic's matters", () -> texts(list).contains("户口迁移"));
        tap(list, "户口迁移");
        waitFor("the matter's event", () -> CompletableFuture.supplyAsync(
                () -> EventPointDb.getInstance().eventDao().getAllEventPoint()).join().stream()
                .anyMatch(e -> "M008".equals(e.moduleBizCode) && "户口迁移".equals(e.functionName)));
    }
}
