package com.galdara.zsd.login;

import com.galdara.zsd.ui.login.account.AccountLoginActivity;
import com.galdara.zsd.ui.login.login.LoginActivity;
import com.galdara.zsd.ui.main.MainActivity;
import com.galdara.zsd.ui.setting.pattern.PatternLockPromptActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import unnamed.UserManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A2: account (user name or phone) + password login, switched to from the SMS login. */
public class AccountLoginTest extends LoginTestCase {

    private static AccountLoginActivity openAccountLogin(MainActivity main) {
        tap(openLogin(main), "账号密码登录");
        AccountLoginActivity login = nextLogin(AccountLoginActivity.class);
        waitFor("the image code", () -> login.viewModel.captchaImage != null);
        return login;
    }

    @Test
    public void theAccountLoginSignsInWithUserNameAndPassword() {
        MainActivity main = openMine();
        AccountLoginActivity login = openAccountLogin(main);
        type(login, "请输入手机号/用户名", "liming");
        type(login, "请输入密码", "Lm@2024zz");
        type(login, "请输入图形验证码", imageCode(login));
        agree(login);
        tap(login, "登录");
        next(PatternLockPromptActivity.class);
        assertTrue(login.isFinishing());
        waitFor("the mine tab to show the user", () -> texts(main).contains("明明"));
    }

    @Test
    public void theFieldsAreCheckedInOrderBeforeAnythingIsSent() {
        AccountLoginActivity login = openAccountLogin(openMine());
        tap(login, "登录");
        assertEquals("请勾选同意协议", ShadowToast.getTextOfLatestToast());
        agree(login);
        tap(login, "登录");
        assertEquals("请输入您的用户名/手机号", ShadowToast.getTextOfLatestToast());
        type(login, "请输入手机号/用户名", "13807330001");
        tap(login, "登录");
        assertEquals("请输入您的密码", ShadowToast.getTextOfLatestToast());
        type(login, "请输入密码", "Lm@2024zz");
        tap(login, "登录");
        assertEquals("请输入图形验证码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWrongPasswordFailsAndRenewsTheImageCode() {
        AccountLoginActivity login = openAccountLogin(openMine());
        Object shown = read(login.viewModel, "captchaId");
        type(login, "请输入手机号/用户名", "13807330001");
        type(login, "请输入密码", "Lm@2025zz");
        type(login, "请输入图形验证码", imageCode(login));
        agree(login);
        tap(login, "登录");
        waitFor("the refusal", () -> ShadowToast.showedToast("登录失败"));
        waitFor("a new image code", () -> !shown.equals(read(login.viewModel, "captchaId")) && imageCode(login) != null);
        assertEquals("", login.viewModel.captchaCode.get());
        assertFalse(login.isFinishing());
        assertEquals("", UserManager.getInstance().getToken());
    }

    @Test
    public void theSmsLoginIsOneTapAway() {
        AccountLoginActivity login = openAccountLogin(openMine());
        tap(login, "验证码登录");
        nextLogin(LoginActivity.class);
        assertTrue(login.isFinishing());
    }
}
