package com.galdara.zsd.home;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.galdara.zsd.R;
import com.galdara.zsd.ui.common.authcode.AuthCodeActivity;
import com.galdara.zsd.ui.common.enterh5.EnterH5Activity;
import com.galdara.zsd.ui.common.webview.WebviewActivity;
import com.galdara.zsd.ui.main.MainActivity;
import com.galdara.zsd.ui.mine.myrealname.MyRealNameActivity;
import com.galdara.zsd.ui.service.add.ServiceAddFragment;
import com.galdara.zsd.view.X5WebView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppPermissionHelper;
import unnamed.PermissionDialogHelper;
import unnamed.SpUtils;
import unnamed.UserManager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Web1: the H5 page with the native bridge (callFunction and getAuthCode), opened from the home feed. */
public class WebBridgeTest extends HomeTestCase {
    private static final String NOTICE = "关于2025年度城乡居民医保集中缴费的通知";

    /** The home notice's page, as a tap on the marquee opens it. */
    private static WebviewActivity noticePage() {
        MainActivity main = homeFeed();
        waitFor("the notices", () -> texts(main).contains(NOTICE));
        tap(main, NOTICE);
        return next(WebviewActivity.class);
    }

    private static JsonObject authCodeRequest(String client, String scope) {
        JsonObject request = new JsonObject();
        request.addProperty("client_id", client);
        request.addProperty("scope", scope);
        request.addProperty("state", "st-42");
        return request;
    }

    private static String nextStarted() {
        Intent[] started = new Intent[1];
        waitFor("a started screen", () -> (started[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return started[0].getComponent() == null ? started[0].getAction() : started[0].getComponent().getClassName();
    }

    @Test
    public void thePageGetsAnAuthCodeForItsSignedInUser() throws Exception {
        signIn("10001");
        WebviewActivity web = noticePage();
        assertEquals("https://h5.app.example/my/message/notice/detail?id=501&serviceCode=1213000084", shadowOf(page(web)).getLastLoadedUrl());
        JsonObject answer = new Gson().fromJson(
                callPage(web, "getAuthCode", authCodeRequest("zzgjj_h5", "user_info").toString()), JsonObject.class);
        assertEquals("st-42", answer.get("state").getAsString());
        synchronized (backend.store()) {
            JsonObject code = backend.store().find("authCodes", "code", answer.get("code").getAsString());
            assertEquals("10001", code.get("userId").getAsString());
            assertEquals("zzgjj_h5", code.get("clientId").getAsString());
            assertTrue(code.get("authorized").getAsBoolean());
        }
    }

    @Test
    public void anUngrantedScopeAsksForConsentAndAnUnknownClientIsRefused() throws Exception {
        signIn("10001");
        WebviewActivity web = noticePage();
        sendPage(web, "getAuthCode", authCodeRequest("zzgjj_h5", "user_mobile").toString());
        assertEquals(AuthCodeActivity.class.getName(), nextStarted());
        sendPage(web, "getAuthCode", authCodeRequest("nobody_h5", "user_info").toString());
        waitFor("the server's refusal", () -> "应用不存在或已停用".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (backend.store()) {
            assertEquals(1, backend.store().list("authCodes").size());
        }
    }

    @Test
    public void tokenAndUserInfoFollowTheSession() throws Exception {
        WebviewActivity guest = noticePage();
        JsonObject token = callFunction(guest, "getToken_mobile", Collections.singletonMap("isLogin", "0"));
        assertEquals(-1, token.get("code").getAsInt());
        assertEquals("用户未登录", token.get("msg").getAsString());
        assertEquals("获取用户信息失败", callFunction(guest, "getUserInfo_mobile", null).get("msg").getAsString());

        signIn("10001");
        WebviewActivity user = noticePage();
        assertEquals(UserManager.getInstance().getToken(),
                callFunction(user, "getToken_mobile", null).getAsJsonObject("data").get("token").getAsString());
        assertEquals("李明", callFunction(user, "getUserInfo_mobile", null).getAsJsonObject("data").get("name").getAsString());
    }

    @Test
    public void signingOutFromThePageEndsTheSessionAndTheHomeGoesBackToTheCity() throws Exception {
        SpUtils.getInstance().put("SP_DISTRICT_SELECT", "天元区");
        SpUtils.getInstance().put("SP_ADCODE_SELECT", "430211999000");
        signIn("10001");
        MainActivity main = homeFeed();
        waitFor("Tianyuan's notices", () -> texts(main).contains("天元区2024年高龄津贴发放公示"));
        tap(main, "天元区2024年高龄津贴发放公示");
        WebviewActivity web = next(WebviewActivity.class);
        assertEquals(0, callFunction(web, "signOut_mobile", null).get("code").getAsInt());
        assertTrue(web.isFinishing());
        assertEquals("", UserManager.getInstance().getToken());
        waitFor("the city's feed", () -> "株洲市".equals(texts(main).get(0)) && !texts(main).contains("我要领取老年人补贴"));
    }

    @Test
    public void thePageControlsItsTitleBarAndTheBackKey() throws Exception {
        signIn("10001");
        MainActivity main = homeFeed();
        tap(main, "我要开办餐饮店");
        WebviewActivity web = next(WebviewActivity.class);
        assertTrue(texts(web).contains("我要开办餐饮店"));
        assertEquals(0, callFunction(web, "hideTitleBar_mobile", null).get("code").getAsInt());
        assertFalse(texts(web).contains("我要开办餐饮店"));

        callFunction(web, "interceptBack_mobile", "1");
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals("暂时不能返回！", ShadowToast.getTextOfLatestToast());
        assertFalse(web.isFinishing());
        callFunction(web, "finish_mobile", null);
        assertTrue(web.isFinishing());
    }

    @Test
    public void aCallWithoutANumberIsRefused() throws Exception {
        WebviewActivity web = noticePage();
        JsonObject empty = callFunction(web, "telphone_mobile", "");
        assertEquals(-1, empty.get("code").getAsInt());
        assertEquals("电话号码不能为空", empty.get("msg").getAsString());
        assertEquals(0, callFunction(web, "telphone_mobile", "07312222222").get("code").getAsInt());
        assertEquals(Intent.ACTION_DIAL, nextStarted());
    }

    /** A call whose number is null is refused and dials nothing. */
    @Test
    public void aCallWithANullNumberIsRefused() throws Exception {
        WebviewActivity web = noticePage();
        assertEquals(-1, callFunction(web, "telphone_mobile", null).get("code").getAsInt());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void aRefusedCameraPermissionIsReportedToThePage() throws Exception {
        WebviewActivity web = noticePage();
        Map<String, String> camera = Collections.singletonMap("type", "camera");
        String id = sendPage(web, "callFunction", "{\"funname\":\"permission_mobile\",\"value\":{\"type\":\"camera\"}}");
        ShadowActivity.PermissionsRequest asked = shadowOf(web).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.CAMERA}, asked.requestedPermissions);
        web.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        JsonObject refused = new Gson().fromJson(answer(web, id), JsonObject.class);
        assertEquals("已拒绝", refused.get("msg").getAsString());

        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        assertEquals(0, callFunction(web, "permission_mobile", camera).get("code").getAsInt());
    }

    @Test
    public void openPageSendsTheUserToTheStepTheSessionLacks() throws Exception {
        WebviewActivity guest = noticePage();
        sendPage(guest, "callFunction", "{\"funname\":\"openPage_mobile\",\"value\":{\"type\":\"realName\"}}");
        Intent gate = shadowOf(app()).getNextStartedActivity();
        assertEquals(EnterH5Activity.class.getName(), gate.getComponent().getClassName());
        assertEquals(2, gate.getIntExtra("authLevel", 0));

        signIn("10001");
        WebviewActivity user = noticePage();
        sendPage(user, "callFunction", "{\"funname\":\"openPage_mobile\",\"value\":{\"type\":\"realName\"}}");
        assertEquals(MyRealNameActivity.class.getName(), nextStarted());
    }

    @Test
    public void faceVerifyOpensASessionOnTheBackendAndPassesOnItsRefusal() throws Exception {
        signIn("10001");
        WebviewActivity web = noticePage();
        Map<String, String> face = new HashMap<>();
        face.put("bizNo", "GJJ-0001");
        face.put("clientId", "zzgjj_h5");
        face.put("sign", "page-sign");
        face.put("time", String.valueOf(System.currentTimeMillis()));
        callFunction(web, "verifyFace_mobile", face);   // the face service itself is not on this machine
        synchronized (backend.store()) {
            JsonObject session = backend.store().find("faceSessions", "agreementNo", "GJJ-0001");
            assertEquals("10001", session.get("userId").getAsString());
            assertEquals("zzgjj_h5", session.get("clientId").getAsString());
            assertEquals("pending", session.get("state").getAsString());
        }
        face.put("time", "1000");
        JsonObject expired = callFunction(web, "verifyFace_mobile", face);
        assertEquals(-1, expired.get("code").getAsInt());
        assertEquals("请求已过期，请重试", expired.get("msg").getAsString());
    }

    /** A page of another site, opened from the app's own, gets no token; the app's own page still does. */
    @Test
    public void onlyTheAppsOwnPagesGetTheToken() throws Exception {
        signIn("10001");
        WebviewActivity notice = noticePage();
        Map<String, String> open = new HashMap<>();
        open.put("url", "http://www.e91job.com/WeiWoAppH5/employmentServiceIndex");
        open.put("title", "就业创业");
        sendPage(notice, "callFunction", "{\"funname\":\"openH5_mobile\",\"value\":" + new Gson().toJson(open) + "}");
        WebviewActivity other = next(WebviewActivity.class);
        assertEquals("http://www.e91job.com/WeiWoAppH5/employmentServiceIndex", shadowOf(page(other)).getLastLoadedUrl());
        JsonObject refused = callFunction(other, "getToken_mobile", null);
        assertEquals(-1, refused.get("code").getAsInt());
        assertFalse(refused.has("data"));
        assertEquals(UserManager.getInstance().getToken(),
                callFunction(notice, "getToken_mobile", null).getAsJsonObject("data").get("token").getAsString());
    }

    /** A user-added tab's page whose photo picker is closed without a choice is answered with nothing, so its file input works again. */
    @Test
    public void aClosedPhotoPickerAnswersTheTabPageWithNothing() {
        Bundle args = new Bundle();
        args.putString("BUNDLE_TAB_URL", "https://h5.app.example/evaluate/index");
        ServiceAddFragment tab = new ServiceAddFragment();
        tab.setArguments(args);
        FragmentActivity host = host(tab);
        WebView page = (WebView) ((X5WebView) tab.getView().findViewById(R.id.webView)).getView();
        Object[] answer = {"unanswered"};
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, uris -> answer[0] = uris, null);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(host).receiveResult(shadowOf(host).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(answer[0]);
    }

    /** A user-added tab showing another site's page gets no token, as the web view screen's does not. */
    @Test
    public void aTabPageOfAnotherSiteGetsNoToken() throws Exception {
        signIn("10001");
        Bundle args = new Bundle();
        args.putString("BUNDLE_TAB_URL", "http://www.e91job.com/WeiWoAppH5/employmentServiceIndex");
        ServiceAddFragment tab = new ServiceAddFragment();
        tab.setArguments(args);
        host(tab);
        JsonObject refused = callFunction((WebView) ((X5WebView) tab.getView().findViewById(R.id.webView)).getView(), "getToken_mobile", null);
        assertEquals(-1, refused.get("code").getAsInt());
        assertEquals("页面无权获取Token", refused.get("msg").getAsString());
    }

    /** The page's permission dialogs shown with a listener tell it which button the user tapped. */
    @Test
    public void aPermissionDialogWithAListenerIsToldWhichButtonWasTapped() throws Exception {
        WebviewActivity web = noticePage();
        List<Integer> tapped = new ArrayList<>();
        AppPermissionHelper.create(web).showSetPermissionDialogWithNotify("去设置", (args, type) -> tapped.add(type));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        AppPermissionHelper.create(web).showSetPermissionDialogWithNotify("去设置", (args, type) -> tapped.add(type));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "前去设置");
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextStarted());
        PermissionDialogHelper.create(web).showSetPermissionDialogWithNotify("去设置", (args, type) -> tapped.add(type));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        PermissionDialogHelper.create(web).showSetPermissionDialogWithNotify("去设置", (args, type) -> tapped.add(type));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "前去设置");
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextStarted());
        assertEquals(Arrays.asList(DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE,
                DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE), tapped);
    }
}
