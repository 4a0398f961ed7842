package com.galdara.zsd.login;

import com.galdara.zsd.ui.setting.password.PasswordActivity;
import com.galdara.zsd.ui.setting.setting.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A6: "密码设置" in the settings: an SMS code to the bound phone, then the new password. */
public class PasswordTest extends LoginTestCase {

    private static PasswordActivity openPassword() {
        signIn("10002");
        tap(openMine(), "系统设置");
        tap(next(SettingActivity.class), "密码设置");
        PasswordActivity password = next(PasswordActivity.class);
        waitFor("the image code", () -> password.viewModel.captchaImage != null);
        return password;
    }

    private static String password(String userId) {
        synchronized (backend.store()) {
            return backend.store().find("users", "id", userId).get("password").getAsString();
        }
    }

    @Test
    public void theNewPasswordIsSavedForTheUser() {
        PasswordActivity screen = openPassword();
        assertTrue(texts(screen).contains("13907330002"));
        type(screen, "请输入图形验证码", imageCode(screen));
        tap(screen, "发送验证码");
        type(screen, "请输入验证码", sms("13907330002"));
        type(screen, "请输入8-16位新密码", "Fang2025ok");
        tap(screen, "确定");
        waitFor("the screen to close", screen::isFinishing);
        assertEquals("Fang2025ok", password("10002"));
    }

    @Test
    public void theCodeAndThePasswordRuleAreCheckedFirst() {
        PasswordActivity screen = openPassword();
        tap(screen, "发送验证码");
        assertEquals("请输入图形验证码", ShadowToast.getTextOfLatestToast());
        tap(screen, "确定");
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(screen, "请输入验证码", "123456");
        tap(screen, "确定");
        assertEquals("请输入8-16位新密码", ShadowToast.getTextOfLatestToast());
        type(screen, "请输入8-16位新密码", "12345678");
        tap(screen, "确定");
        assertEquals("请输入正确规则的密码", ShadowToast.getTextOfLatestToast());
        assertEquals("Zf#556677", password("10002"));
    }

    @Test
    public void aWrongSmsCodeKeepsTheOldPassword() {
        PasswordActivity screen = openPassword();
        type(screen, "请输入图形验证码", imageCode(screen));
        tap(screen, "发送验证码");
        type(screen, "请输入验证码", sms("13907330002").equals("000000") ? "111111" : "000000");
        type(screen, "请输入8-16位新密码", "Fang2025ok");
        tap(screen, "确定");
        waitFor("the refusal", () -> ShadowToast.showedToast("验证码错误或已过期"));
        assertFalse(screen.isFinishing());
        assertEquals("Zf#556677", password("10002"));
    }
}
