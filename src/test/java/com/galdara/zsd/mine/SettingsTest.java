package com.galdara.zsd.mine;

import com.galdara.zsd.ui.setting.infoquery.InfoQueryActivity;
import com.galdara.zsd.ui.setting.setting.SettingActivity;
import com.galdara.zsd.ui.userinfo.userinfo.UserInfoActivity;
import com.galdara.zsd.ui.common.webview.WebviewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

import unnamed.SpUtils;
import unnamed.UserManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** T1: the settings screen, opened from the mine tab's "系统设置"; U3: the personal-data query it opens. */
public class SettingsTest extends MineTestCase {

    private static SettingActivity openSettings(String userId) {
        signIn(userId);
        tap(openMine(), "系统设置");
        return next(SettingActivity.class);
    }

    @Test
    public void signingOutEndsTheSessionHereAndOnTheServer() {
        SettingActivity settings = openSettings("10001");
        String token = UserManager.getInstance().getToken();
        tap(settings, "退出登录");
        assertTrue(texts(settings).contains("确定退出登录"));
        tap(settings, "确定");
        waitFor("the settings closed", settings::isFinishing);
        assertEquals("", UserManager.getInstance().getToken());
        assertNull(UserManager.getInstance().getInfo());
        synchronized (backend.store()) {
            assertFalse("the server no longer knows the token", backend.store().revoke(token.substring("Bearer ".length())));
        }
    }

    @Test
    public void turningTheElderModeOffLeavesTheElderShell() {
        SettingActivity settings = openSettings("10001");
        SpUtils.getInstance().put("SP_RUN_MODULE", 1);
        tap(settings, "长辈版");
        assertFalse(SpUtils.getInstance().getBoolean("SP_H5_SHOW_ELDER", true));
        assertEquals(0, SpUtils.getInstance().getInt("SP_RUN_MODULE", -1));
        tap(settings, "长辈版");
        assertTrue(SpUtils.getInstance().getBoolean("SP_H5_SHOW_ELDER", false));
        assertEquals(0, SpUtils.getInstance().getInt("SP_RUN_MODULE", -1));
    }

    @Test
    public void clearingTheCacheEmptiesTheCacheFolder() throws Exception {
        SettingActivity settings = openSettings("10001");
        File cached = new File(settings.getCacheDir(), "page.tmp");
        assertTrue(cached.createNewFile());
        tap(settings, "清除缓存");
        assertFalse(cached.exists());
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void versionCheckAndCustomerServiceAnswerFromTheServer() {
        SettingActivity settings = openSettings("10001");
        tap(settings, "版本信息");
        waitFor("the version answer", () -> "已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        tap(settings, "客服中心");
        waitFor("the customer-service popup", () -> texts(settings).containsAll(
                Arrays.asList("政务服务便民热线  12345", "平台客服电话  0731-28000001")));
    }

    @Test
    public void cancellingTheAccountOpensItsSignedInPage() {
        SettingActivity settings = openSettings("10001");
        tap(settings, "注销账号");
        WebviewActivity web = next(WebviewActivity.class);
        assertEquals("https://h5.portal.example/setting/logout", web.getIntent().getStringExtra("url"));
    }

    @Test
    public void thePersonalDataQueryCountsWhatTheProfileHolds() {
        SettingActivity settings = openSettings("10001");
        tap(settings, "个人信息查询");
        InfoQueryActivity query = next(InfoQueryActivity.class);
        // Real name (shown twice) and area are held; the work unit is not.
        assertEquals(3, texts(query).stream().filter("收集情况：1条"::equals).count());
        assertEquals(1, texts(query).stream().filter("收集情况：0条"::equals).count());
        tap(query, "收集情况：0条");
        next(UserInfoActivity.class);
    }
}
