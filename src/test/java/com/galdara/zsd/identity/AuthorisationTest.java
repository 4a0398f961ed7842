package com.galdara.zsd.identity;

import android.app.Instrumentation;

import com.galdara.zsd.ui.setting.authdetail.AuthDetailActivity;
import com.galdara.zsd.ui.setting.authlist.AuthListActivity;
import com.galdara.zsd.ui.setting.setting.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** I3: the third-party authorisations, listed and revoked from the settings. */
public class AuthorisationTest extends IdentityTestCase {

    private AuthListActivity openList(String userId) {
        signIn(userId);
        tap(mineTab(), "系统设置");
        tap(next(SettingActivity.class), "授权管理");
        return next(AuthListActivity.class);
    }

    @Test
    public void aGrantIsListedShownAndRevoked() {
        AuthListActivity list = openList("10003");
        waitFor("the granted apps", () -> texts(list).containsAll(Arrays.asList("已授权应用(1)", "株洲企业服务平台")));
        tap(list, "株洲企业服务平台");
        AuthDetailActivity detail = next(AuthDetailActivity.class);
        waitFor("the granted scopes", () -> texts(detail).containsAll(Arrays.asList(
                "获取你的公开信息", "昵称、头像", "获取你的实名信息", "姓名、身份证号")));
        tap(detail, "取消授权");
        waitFor("the revocation", detail::isFinishing);
        assertTrue(stored("authGrants", "userId", "10003").isEmpty());
        new Instrumentation().callActivityOnResume(list);
        waitFor("the emptied list", () -> texts(list).containsAll(Arrays.asList("已授权应用(0)", "暂无授权应用")));
        assertFalse(texts(list).contains("株洲企业服务平台"));
    }

    @Test
    public void aGrantRevokedElsewhereIsReportedAndTheDetailStays() {
        AuthListActivity list = openList("10003");
        waitFor("the granted apps", () -> texts(list).contains("株洲企业服务平台"));
        tap(list, "株洲企业服务平台");
        AuthDetailActivity detail = next(AuthDetailActivity.class);
        waitFor("the detail", () -> texts(detail).contains("获取你的实名信息"));
        synchronized (backend.store()) {
            backend.store().list("authGrants").remove(stored("authGrants", "userId", "10003").get(0));
        }
        tap(detail, "取消授权");
        waitFor("the refusal", () -> "未找到该授权信息".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(detail.isFinishing());
    }
}
