package com.galdara.zsd.hall;

import com.galdara.zsd.ui.common.enterh5.EnterH5Activity;
import com.galdara.zsd.ui.home.live.LiveActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import unnamed.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** G6 livelihood services: LiveActivity (no opener: started from its manifest entry) showing ServiceLiveFragment. */
public class ServiceLiveTest extends HallTestCase {

    private static LiveActivity live() {
        LiveActivity screen = Robolectric.buildActivity(LiveActivity.class).setup().get();
        waitFor("the services", () -> texts(screen).contains("社保查询"));
        return screen;
    }

    /** The city's services, name and description (the other district's and the offline one left out). */
    @Test
    public void listsTheCitysServices() {
        LiveActivity screen = live();
        assertEquals(Arrays.asList("民生服务", "社保查询", "养老、医疗、失业保险缴费记录查询", "医保缴费", "城乡居民医疗保险在线缴费"),
                texts(screen).subList(0, 5));
        assertEquals(25, texts(screen).size());
        assertFalse(texts(screen).contains("公租房申请"));
    }

    /** A row is kept as recent (with its page) and opens its page past the login gate. */
    @Test
    public void rowOpensItsPageAndIsKeptAsRecent() {
        tap(live(), "医保缴费");
        assertEquals(2, next(EnterH5Activity.class).getIntent().getIntExtra("authLevel", 0));
        String recent = SpUtils.getInstance().getString("SP_SERVICE_RECENT_V3");
        assertTrue(recent, recent.contains("\"医保缴费\"") && recent.contains("medical/pay"));
    }
}
