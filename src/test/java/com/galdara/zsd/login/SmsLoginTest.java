package com.galdara.zsd.login;

import android.view.View;

import com.galdara.zsd.ui.lifemain.LifeMainActivity;
import com.galdara.zsd.ui.login.login.LoginActivity;
import com.galdara.zsd.ui.main.MainActivity;
import com.galdara.zsd.ui.setting.pattern.PatternLockPromptActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

import unnamed.SpUtils;
import unnamed.UserManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A1: phone + SMS login behind the image code and the slide check, then the gesture-lock prompt. */
public class SmsLoginTest extends LoginTestCase {

    /** Up to the SMS being sent: slide check, phone, image code, agreement. */
    private static LoginActivity smsSentTo(MainActivity main, String cellphone) {
        LoginActivity login = openLogin(main);
        solveSlide(login);
        type(login, "请输入手机号", cellphone);
        type(login, "请输入图形验证码", imageCode(login));
        agree(login);
        tap(login, "发送验证码");
        waitFor("the countdown", () -> texts(login).contains("重发(60s)"));
        return login;
    }

    @Test
    public void theSmsLoginSignsInAndOffersTheGestureLock() {
        MainActivity main = openMine();
        LoginActivity login = smsSentTo(main, "13907330002");
        type(login, "请输入验证码", sms("13907330002"));
        tap(login, "登录");
        PatternLockPromptActivity prompt = next(PatternLockPromptActivity.class);
        assertTrue(login.isFinishing());
        assertTrue(texts(prompt).contains("开启手势密码，保护您的账号与隐私安全"));
        assertEquals(UserManager.getInstance().getToken(), SpUtils.getInstance().getString("SP_USER_TOKEN_NEW"));
        waitFor("the mine tab to show the user", () -> texts(main).contains("芳芳"));
    }

    @Test
    public void nothingIsSentUntilAgreementPhoneAndCodesAreThere() {
        LoginActivity login = openLogin(openMine());
        tap(login, "发送验证码");
        assertEquals("请勾选同意协议", ShadowToast.getTextOfLatestToast());
        agree(login);
        tap(login, "发送验证码");
        assertEquals("请输入您的手机号", ShadowToast.getTextOfLatestToast());
        type(login, "请输入手机号", "23907330002");
        tap(login, "发送验证码");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(login, "请输入手机号", "13907330002");
        tap(login, "发送验证码");
        assertEquals("请输入图形验证码", ShadowToast.getTextOfLatestToast());
        tap(login, "登录");
        assertEquals("请输入您的验证码", ShadowToast.getTextOfLatestToast());
        synchronized (backend.store()) {
            assertTrue(backend.store().smsOutbox.isEmpty());
        }
    }

    @Test
    public void aWrongImageCodeSendsNoSms() {
        LoginActivity login = openLogin(openMine());
        agree(login);
        type(login, "请输入手机号", "13907330002");
        type(login, "请输入图形验证码", "x");
        tap(login, "发送验证码");
        waitFor("the refusal", () -> ShadowToast.showedToast("图形验证码错误"));
        assertTrue(texts(login).contains("发送验证码"));
    }

    @Test
    public void aWrongSmsCodeIsRefusedAndTheImageCodeRenewed() {
        LoginActivity login = smsSentTo(openMine(), "13907330002");
        Object shown = read(login.viewModel, "captchaId");
        type(login, "请输入验证码", "000000".equals(sms("13907330002")) ? "111111" : "000000");
        tap(login, "登录");
        waitFor("the refusal", () -> ShadowToast.showedToast("无效验证码"));
        waitFor("a new image code", () -> !shown.equals(read(login.viewModel, "captchaId")) && imageCode(login) != null);
        assertEquals("", login.viewModel.captcha.get());
        assertFalse(login.isFinishing());
        assertEquals("", UserManager.getInstance().getToken());
    }

    @Test
    public void aMisplacedPieceFailsTheSlideCheckAndCloseLeavesIt() {
        LoginActivity login = openLogin(openMine());
        slide(login.binding.seekBar, 0);
        assertEquals("验证失败", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(login).contains("拼图位置不对，请再试一次"));
        assertEquals(View.VISIBLE, login.binding.maskView.getVisibility());
        login.binding.closeButton.performClick();
        assertEquals(View.GONE, login.binding.maskView.getVisibility());
    }

    @Test
    public void inTheMerchantModeTheMerchantIsChosenInsteadOfThePrompt() {
        MainActivity main = openMine();
        SpUtils.getInstance().put("SP_RUN_MODULE", 3);
        LoginActivity login = smsSentTo(main, "13607330003");
        type(login, "请输入验证码", sms("13607330003"));
        tap(login, "登录");
        waitFor("the login screen to close", login::isFinishing);
        assertEquals("P202300017", SpUtils.getInstance().getString("SP_MERCHANT_PAYMENT_ID"));
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void inTheMerchantModeAUserWithoutShopGoesToTheLifeMode() {
        MainActivity main = openMine();
        SpUtils.getInstance().put("SP_RUN_MODULE", 3);
        LoginActivity login = smsSentTo(main, "13907330002");
        type(login, "请输入验证码", sms("13907330002"));
        tap(login, "登录");
        next(LifeMainActivity.class);
        assertEquals(2, SpUtils.getInstance().getInt("SP_RUN_MODULE", 0));
        assertNotEquals("", UserManager.getInstance().getToken());
    }
}
