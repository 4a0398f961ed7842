package com.galdara.zsd.login;

import com.galdara.zsd.ui.login.bindmobile.BindMobileActivity;
import com.galdara.zsd.ui.login.login.LoginActivity;
import com.galdara.zsd.ui.main.MainActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import unnamed.UserManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A3: WeChat, Alipay and network-ID sign-in from the login screen; A4: binding a phone to a WeChat
 * account the server does not know yet (answer 10003). No WeChat, Alipay or network-ID app is
 * installed here: WeChat's answer is handed in as WeChat hands it, the others cannot answer.
 */
public class ThirdPartyLoginTest extends LoginTestCase {

    /** The WeChat login, answered with this code, up to the bind-phone screen. */
    private static BindMobileActivity weChatLoginToBind(MainActivity main, String code) {
        LoginActivity login = openLogin(main);
        agree(login);
        tapIcon(login, "微信登录");
        assertEquals("请安装最新版微信", ShadowToast.getTextOfLatestToast());
        weChatAnswers(BaseResp.ErrCode.ERR_OK, code);
        BindMobileActivity bind = next(BindMobileActivity.class);
        assertTrue(login.isFinishing());
        waitFor("the image code", () -> bind.viewModel.captchaImage != null);
        return bind;
    }

    @Test
    public void anUnknownWeChatAccountIsAskedToBindAPhone() {
        BindMobileActivity bind = weChatLoginToBind(openMine(), "wx-code-1");
        assertTrue(texts(bind).containsAll(List.of("绑定手机", "为了您的账号安全，请绑定手机号")));
        assertTrue(bind.viewModel.openId.startsWith("o"));
        assertEquals("", UserManager.getInstance().getToken());
    }

    @Test
    public void theBoundPhoneSignsTheWeChatAccountIn() {
        MainActivity main = openMine();
        BindMobileActivity bind = weChatLoginToBind(main, "wx-code-2");
        type(bind, "请输入手机号", "13907330002");
        type(bind, "请输入图形验证码", imageCode(bind));
        tap(bind, "发送验证码");
        type(bind, "请输入验证码", sms("13907330002"));
        tap(bind, "确定");
        waitFor("the bind screen to close", bind::isFinishing);
        synchronized (backend.store()) {
            assertEquals(bind.viewModel.openId, backend.store().find("users", "id", "10002").get("openId").getAsString());
        }
        waitFor("the mine tab to show the user", () -> texts(main).contains("芳芳"));
    }

    @Test
    public void theBindScreenChecksPhoneAndImageCodeBeforeSending() {
        BindMobileActivity bind = weChatLoginToBind(openMine(), "wx-code-3");
        tap(bind, "发送验证码");
        assertEquals("请输入您的手机号", ShadowToast.getTextOfLatestToast());
        type(bind, "请输入手机号", "1390733000");
        tap(bind, "发送验证码");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(bind, "请输入手机号", "13907330002");
        tap(bind, "发送验证码");
        assertEquals("请输入图形验证码", ShadowToast.getTextOfLatestToast());
        tap(bind, "确定");
        assertEquals("请输入您的验证码", ShadowToast.getTextOfLatestToast());
        synchronized (backend.store()) {
            assertTrue(backend.store().smsOutbox.isEmpty());
        }
    }

    @Test
    public void aCancelledWeChatAnswerSignsNobodyIn() {
        LoginActivity login = openLogin(openMine());
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void withoutAgreementNoSignInStartsAndTheIdentityAppIsMissing() {
        LoginActivity login = openLogin(openMine());
        tapIcon(login, "微信登录");
        assertEquals("请勾选同意协议", ShadowToast.getTextOfLatestToast());
        tapIcon(login, "支付宝登录");
        assertEquals("请勾选同意协议", ShadowToast.getTextOfLatestToast());
        tapIcon(login, "网络身份认证登录");
        assertEquals("请勾选同意协议", ShadowToast.getTextOfLatestToast());
        agree(login);
        tapIcon(login, "网络身份认证登录");
        assertEquals("尚未安装国家网络身份认证APP", ShadowToast.getTextOfLatestToast());
        waitFor("Alipay's sign-in order from the server", () -> login.viewModel.aliPayAuthInfo != null);
        assertTrue(login.viewModel.aliPayAuthInfo.contains("method=alipay.open.auth.sdk.code.get"));
    }
}
