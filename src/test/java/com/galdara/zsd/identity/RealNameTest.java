package com.galdara.zsd.identity;

import android.Manifest;

import com.galdara.zsd.ui.common.enterh5.EnterH5Activity;
import com.galdara.zsd.ui.main.MainActivity;
import com.galdara.zsd.ui.mine.myrealname.MyRealNameActivity;
import com.galdara.zsd.ui.mine.realname.RealNameActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** I1: real-name verification by face from the "我的" tab, and the verified user's result page. */
public class RealNameTest extends IdentityTestCase {

    private RealNameActivity openForm() {
        signIn("10002");
        MainActivity main = mineTab();
        tap(main, "实名认证");
        return next(RealNameActivity.class);
    }

    @Test
    public void theFormOpensAFaceSessionAndTheFailedFaceCheckRestartsTheCountdown() {
        RealNameActivity form = openForm();
        assertTrue(texts(form).contains("13907330002"));
        type(form, "请输入姓名", "赵芳");
        type(form, "请输入证件号码", "430211199506183520");
        tap(form, "下一步");
        waitFor("the camera notice", () -> texts(form).contains("实名认证需要使用相机功能进行人脸验证"));
        tap(form, "我知道了");
        waitFor("the face check's answer", () -> "实名认证失败".equals(ShadowToast.getTextOfLatestToast()));
        waitFor("the countdown", () -> texts(form).contains("下一步(10S)"));
        List<JsonObject> sessions = stored("faceSessions", "userId", "10002");
        assertEquals(1, sessions.size());
        assertEquals("pending", sessions.get(0).get("state").getAsString());
        assertFalse(stored("users", "id", "10002").get(0).get("authenticated").getAsBoolean());
    }

    @Test
    public void aVerifiedUserSeesTheirRecordInstead() {
        signIn("10001");
        tap(mineTab(), "实名认证");
        MyRealNameActivity record = next(MyRealNameActivity.class);
        waitFor("the record", () -> texts(record).containsAll(Arrays.asList("李明", "430202199003151234", "13807330001")));
    }

    @Test
    public void aSignedOutUserIsSentToSignIn() {
        tap(mineTab(), "实名认证");
        assertEquals(2, next(EnterH5Activity.class).getIntent().getIntExtra("authLevel", 0));
    }

    @Test
    public void missingFieldsAreReportedInOrderAndNothingIsSent() {
        RealNameActivity form = openForm();
        tap(form, "下一步");
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        type(form, "请输入姓名", "赵芳");
        tap(form, "下一步");
        assertEquals("请输入证件号码", ShadowToast.getTextOfLatestToast());
        assertTrue(stored("faceSessions", "userId", "10002").isEmpty());
    }

    @Test
    public void aRefusedIdNumberIsShownAndRestartsTheCountdown() {
        RealNameActivity form = openForm();
        type(form, "请输入姓名", "赵芳");
        type(form, "请输入证件号码", "430211199506183526");
        tap(form, "下一步");
        waitFor("the refusal", () -> "请输入正确的证件号码".equals(ShadowToast.getTextOfLatestToast()));
        waitFor("the countdown", () -> texts(form).contains("下一步(10S)"));
        assertTrue(stored("faceSessions", "userId", "10002").isEmpty());
    }

    @Test
    public void withTheCameraGrantedTheFaceCheckStartsWithoutTheNotice() {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        RealNameActivity form = openForm();
        type(form, "请输入姓名", "赵芳");
        type(form, "请输入证件号码", "430211199506183520");
        tap(form, "下一步");
        waitFor("the face check's answer", () -> "实名认证失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(texts(form).contains("实名认证需要使用相机功能进行人脸验证"));
    }
}
