package com.galdara.zsd.identity;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.galdara.zsd.bean.AppAuthCodeBean;
import com.galdara.zsd.ui.common.authcode.AuthCodeActivity;
import com.galdara.zsd.ui.common.managelogin.ManageLoginActivity;
import com.galdara.zsd.ui.common.scan.ScanActivity;
import com.galdara.zsd.ui.common.zscode.ZsCodeActivity;
import com.galdara.zsd.ui.main.MainActivity;
import com.galdara.zsd.ui.main.home.HomeFragment;
import com.google.gson.JsonObject;
import com.king.zxing.util.CodeUtils;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TimerTask;

import io.reactivex.disposables.Disposable;
import unnamed.EventBus;
import unnamed.LocationService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** I4/I5: QR codes scanned from the home tab; I6: the user's own QR code (real pictures, so real graphics). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeTest extends IdentityTestCase {

    private MainActivity homeTab() {
        signIn("10001");
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return mainShell();
    }

    /** Picks a picture of this code in the scanner's album, as a user scanning from the home tab would. */
    private static void scan(MainActivity main, String code) throws IOException {
        tapScanIcon(main);
        ScanActivity scanner = next(ScanActivity.class);
        tap(scanner, "相册");
        waitFor("the album", () -> shadowOf(scanner).peekNextStartedActivityForResult() != null);
        Intent pick = shadowOf(scanner).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(app()).getNextStartedActivity();
        File picture = new File(app().getCacheDir(), "code.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            CodeUtils.createQRCode(code, 400, null).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitFor("the scanner to close", scanner::isFinishing);
    }

    @Test
    public void aScannedAuthorisationIsApproved() throws IOException {
        MainActivity main = homeTab();
        scan(main, "#QRCONNECT#3f9c2a7be41d4c8a9b06d5e2f1a7c3b8");
        AuthCodeActivity page = next(AuthCodeActivity.class);
        waitFor("the asking app", () -> texts(page).containsAll(Arrays.asList(
                "株洲医保服务", "获取你的公开信息", "获取你的实名信息", "姓名、身份证号")));
        List<AppAuthCodeBean> answers = new ArrayList<>();
        Disposable sub = EventBus.getDefault().toObservable(AppAuthCodeBean.class).subscribe(answers::add);
        tap(page, "同意授权");
        waitFor("the approval", page::isFinishing);
        sub.dispose();
        JsonObject qr = stored("qrConnects", "uuid", "3f9c2a7be41d4c8a9b06d5e2f1a7c3b8").get(0);
        assertEquals("approved", qr.get("state").getAsString());
        assertEquals(qr.get("code").getAsString(), answers.get(0).code);
        JsonObject grant = stored("authGrants", "clientId", "zzyb_h5").get(0);
        assertEquals("10001", grant.get("userId").getAsString());
        assertEquals(2, grant.getAsJsonArray("scopes").size());
    }

    @Test
    public void anExpiredAuthorisationCodeIsReportedAndNothingOpens() throws IOException {
        MainActivity main = homeTab();
        scan(main, "#QRCONNECT#c0ffee00aa11bb22cc33dd44ee55ff66");
        waitFor("the refusal", () -> "二维码已过期，请刷新后重试".equals(ShadowToast.getTextOfLatestToast()));
        for (Intent started; (started = shadowOf(app()).getNextStartedActivity()) != null; ) {
            assertFalse(started.toString(), started.getComponent() != null
                    && started.getComponent().getClassName().equals(AuthCodeActivity.class.getName()));
        }
    }

    @Test
    public void aRefusedCodeScannedAgainIsReportedAgain() throws IOException {
        MainActivity main = homeTab();
        for (int i = 1; i <= 2; i++) {
            scan(main, "#QRCONNECT#00000000000000000000000000000000");
            int shown = i;
            waitFor("the refusal", () -> ShadowToast.shownToastCount() == shown);
            assertEquals("二维码已失效，请刷新后重试", ShadowToast.getTextOfLatestToast());
            assertFalse("the loading dialog stays", ShadowDialog.getLatestDialog().isShowing());
        }
    }

    /** A request that fails before its posted loading dialog shows: the dismiss comes after the show. */
    @Test
    public void aLoadingDialogDismissedBeforeItShowsDoesNotStay() {
        MainActivity main = homeTab();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                ((HomeFragment) f).viewModel.showDialog();
                ((HomeFragment) f).viewModel.dismissDialog();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aLoginOnAnotherDeviceIsConfirmed() throws IOException {
        MainActivity main = homeTab();
        scan(main, "#QRLOGIN#5b7e9d1c3a2f4e6b8c0d1e2f3a4b5c6d");
        ManageLoginActivity page = next(ManageLoginActivity.class);
        assertTrue(texts(page).containsAll(Arrays.asList("登录确认", "确认登录", "取消登录")));
        waitFor("the scan reported", () -> "scanned".equals(qrLogin("5b7e9d1c3a2f4e6b8c0d1e2f3a4b5c6d").get("state").getAsString()));
        tap(page, "确认登录");
        waitFor("the confirmation", page::isFinishing);
        JsonObject qr = qrLogin("5b7e9d1c3a2f4e6b8c0d1e2f3a4b5c6d");
        assertEquals("confirmed", qr.get("state").getAsString());
        assertEquals("10001", qr.get("userId").getAsString());
    }

    private static JsonObject qrLogin(String uuid) {
        return stored("qrLogins", "uuid", uuid).get(0);
    }

    @Test
    public void aRefusedLoginClosesThePage() throws IOException {
        MainActivity main = homeTab();
        scan(main, "#QRLOGIN#a1b2c3d4e5f60718293a4b5c6d7e8f90");
        ManageLoginActivity page = next(ManageLoginActivity.class);
        waitFor("the scan reported", () -> "scanned".equals(qrLogin("a1b2c3d4e5f60718293a4b5c6d7e8f90").get("state").getAsString()));
        tap(page, "取消登录");
        waitFor("the refusal", page::isFinishing);
        assertEquals("cancelled", qrLogin("a1b2c3d4e5f60718293a4b5c6d7e8f90").get("state").getAsString());
    }

    @Test
    public void onAnExpiredLoginCodeConfirmingStaysButRefusingCloses() throws IOException {
        MainActivity main = homeTab();
        scan(main, "#QRLOGIN#0e1d2c3b4a5968778695a4b3c2d1e0f9");
        ManageLoginActivity page = next(ManageLoginActivity.class);
        waitFor("the refusal", () -> "二维码已过期，请刷新后重试".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        tap(page, "确认登录");
        waitFor("the second refusal", () -> "二维码已过期，请刷新后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(page.isFinishing());
        tap(page, "取消登录");
        waitFor("the page to close", page::isFinishing);
        assertEquals("waiting", qrLogin("0e1d2c3b4a5968778695a4b3c2d1e0f9").get("state").getAsString());
    }

    /** The code the page's QR image holds, read back from the image. */
    private static String shownCode(ZsCodeActivity page) {
        File picture = new File(app().getCacheDir(), "shown.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            ((BitmapDrawable) page.binding.qrCodeImage.getDrawable()).getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return CodeUtils.parseQRCode(picture.getPath());
    }

    private static List<JsonObject> userCodes() {
        return stored("userCodes", "userId", "10001");
    }

    private ZsCodeActivity openUserCode() {
        signIn("10001");
        tap(mineTab(), "株洲码");
        ZsCodeActivity page = next(ZsCodeActivity.class);
        waitFor("the code", () -> page.binding.shadowLayout.getVisibility() == View.VISIBLE);
        return page;
    }

    @Test
    public void theUserCodeShowsTheBackendsCodeForWhereTheUserIs() {
        // A first start: the gov home starts locating the device.
        deviceAt(27.8274, 113.134);
        firstStart();
        waitFor("the location", () -> LocationService.getInstance().getLatitude() != 0);

        ZsCodeActivity page = openUserCode();
        assertTrue(texts(page).containsAll(Arrays.asList("李明", "430202199003151234")));
        JsonObject code = userCodes().get(0);
        assertEquals(code.get("code").getAsString(), shownCode(page));
        assertEquals(27.8274, code.get("lat").getAsDouble(), 1e-6);
        assertEquals(113.134, code.get("lng").getAsDouble(), 1e-6);
        new Instrumentation().callActivityOnDestroy(page);
    }

    @Test
    public void theCodeIsRenewedOnReturnAndEverySixtySecondsAndOnlyTheLatestHolds() throws Exception {
        ZsCodeActivity page = openUserCode();
        String first = shownCode(page);
        new Instrumentation().callActivityOnResume(page);
        waitFor("a code on return", () -> !userCodes().get(0).get("code").getAsString().equals(first));
        String renewed = userCodes().get(0).get("code").getAsString();
        waitFor("the new code shown", () -> renewed.equals(shownCode(page)));
        Field tick = ZsCodeActivity.class.getDeclaredField("task");
        tick.setAccessible(true);
        for (int second = 0; second < 60; second++) {
            ((TimerTask) tick.get(page)).run();
        }
        waitFor("the minute's code", () -> !userCodes().get(0).get("code").getAsString().equals(renewed));
        assertEquals(1, userCodes().size());
        new Instrumentation().callActivityOnDestroy(page);
    }

    /** Leaving for the home screen covers the code; coming back shows it again. */
    @Test
    public void theCodeIsCoveredWhileTheUserIsAwayAndShownOnReturn() {
        ZsCodeActivity page = openUserCode();
        // What current Android lists for the app: only its own task, with this page on top.
        ActivityManager.RunningTaskInfo own = new ActivityManager.RunningTaskInfo();
        own.topActivity = page.getComponentName();
        shadowOf((ActivityManager) page.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(own));
        View cover = ((ViewGroup) page.binding.getRoot()).getChildAt(1);
        assertEquals(View.GONE, cover.getVisibility());
        new Instrumentation().callActivityOnPause(page);
        new Instrumentation().callActivityOnStop(page);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, cover.getVisibility());
        new Instrumentation().callActivityOnRestart(page);
        new Instrumentation().callActivityOnStart(page);
        new Instrumentation().callActivityOnResume(page);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, cover.getVisibility());
        new Instrumentation().callActivityOnDestroy(page);
    }
}
