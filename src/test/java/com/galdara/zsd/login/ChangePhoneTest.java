package com.galdara.zsd.login;

import com.galdara.zsd.ui.login.updatemobile.UpdateMobileActivity;
import com.galdara.zsd.ui.login.updatemobile.VerifyMobileActivity;
import com.galdara.zsd.ui.userinfo.userinfo.UserInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A5: the profile's "手机号" row: prove the bound phone, then prove and save a new one. */
public class ChangePhoneTest extends LoginTestCase {

    private static UserInfoActivity profile() {
        signIn("10002");
        tap(openMine(), "个人资料");
        UserInfoActivity profile = next(UserInfoActivity.class);
        waitFor("the profile", () -> texts(profile).contains("13907330002"));
        return profile;
    }

    private static UpdateMobileActivity verified(VerifyMobileActivity verify) {
        tap(verify, "发送验证码");
        type(verify, "请输入验证码", sms("13907330002"));
        tap(verify, "下一步");
        return next(UpdateMobileActivity.class);
    }

    @Test
    public void theNewPhoneIsSavedAndShownOnTheProfile() {
        UserInfoActivity profile = profile();
        tap(profile, "手机号");
        VerifyMobileActivity verify = next(VerifyMobileActivity.class);
        assertTrue(texts(verify).contains("13907330002"));
        UpdateMobileActivity update = verified(verify);
        type(update, "请输入新手机号", "13907339999");
        tap(update, "发送验证码");
        type(update, "请输入验证码", sms("13907339999"));
        tap(update, "确定");
        waitFor("the change to be saved", update::isFinishing);
        assertTrue(ShadowToast.showedToast("手机换绑成功"));
        synchronized (backend.store()) {
            assertEquals("13907339999", backend.store().find("users", "id", "10002").get("cellphone").getAsString());
        }
        shadowOf(verify).receiveResult(shadowOf(verify).getNextStartedActivityForResult().intent, shadowOf(update).getResultCode(), null);
        assertTrue(verify.isFinishing());
        waitFor("the profile to show the new phone", () -> texts(profile).contains("13907339999"));
    }

    @Test
    public void aWrongCodeKeepsTheOldPhoneStep() {
        tap(profile(), "手机号");
        VerifyMobileActivity verify = next(VerifyMobileActivity.class);
        tap(verify, "下一步");
        assertEquals("请输入您的验证码", ShadowToast.getTextOfLatestToast());
        tap(verify, "发送验证码");
        String code = sms("13907330002");
        type(verify, "请输入验证码", code.equals("000000") ? "111111" : "000000");
        tap(verify, "下一步");
        waitFor("the refusal", () -> ShadowToast.showedToast("验证码错误或已过期"));
        assertFalse(verify.isFinishing());
    }

    @Test
    public void theNewPhoneMustBeValidAndDifferent() {
        tap(profile(), "手机号");
        UpdateMobileActivity update = verified(next(VerifyMobileActivity.class));
        tap(update, "发送验证码");
        assertEquals("请输入您的手机号", ShadowToast.getTextOfLatestToast());
        type(update, "请输入新手机号", "1390733999");
        tap(update, "发送验证码");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(update, "请输入新手机号", "13907330002");
        tap(update, "确定");
        assertEquals("请输入您的验证码", ShadowToast.getTextOfLatestToast());
        tap(update, "发送验证码");
        waitFor("the refusal", () -> ShadowToast.showedToast("新手机号不能与原手机号相同"));
        assertTrue(texts(update).contains("发送验证码"));
    }
}
