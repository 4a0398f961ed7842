package com.galdara.zsd.bus;

import android.Manifest;
import android.app.Instrumentation;
import android.content.Intent;

import com.galdara.zsd.AppTestCase;
import com.galdara.zsd.push.PushMsgActivity;
import com.galdara.zsd.ui.common.enterh5.EnterH5Activity;
import com.galdara.zsd.ui.common.scan.ScanActivity;
import com.galdara.zsd.ui.common.scanresult.ScanResultActivity;
import com.galdara.zsd.ui.common.scantips.ScanTipsActivity;
import com.galdara.zsd.ui.common.webview.WebviewActivity;
import com.galdara.zsd.ui.lifemain.LifeMainActivity;
import com.galdara.zsd.ui.main.MainActivity;
import com.galdara.zsd.ui.mercmain.MercMainActivity;
import com.galdara.zsd.ui.start.splash.SplashActivity;
import com.galdara.zsd.ui.wallet.mywallet.MyWalletActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.Arrays;

import unnamed.PushManager;
import unnamed.SpUtils;
import unnamed.UserManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** X1 a scanned code routed by the gov home; P1 a tapped push opened by the shell of the saved mode or by the click handler. */
public class ScanPushTest extends AppTestCase {
    private MainActivity main;

    /** The shell's home subscribes to scan results; closed so later tests' scans are not routed twice. */
    @After
    public void closeShell() {
        if (main != null) {
            new Instrumentation().callActivityOnDestroy(main);
        }
    }

    /** The gov home's scan icon; the scanner's camera hands its decoded text on (CaptureHelper's callback). */
    private ScanActivity scan(String code) throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        SpUtils.getInstance().put("SP_HIDE_FIRST_PRIVACY", true);
        SpUtils.getInstance().put("SP_NOT_FIRST_INSTALL", true);
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        main = next(MainActivity.class);
        tapScanIcon(main);
        ScanActivity scanner = next(ScanActivity.class);
        scanner.onResultCallback(code);
        return scanner;
    }

    @Test
    public void aScannedTextIsShownWithItsTips() throws Exception {
        scan("株洲市民卡 ZZ0012345");
        ScanResultActivity result = next(ScanResultActivity.class);
        assertEquals(Arrays.asList("扫描结果", "株洲市民卡 ZZ0012345", "查看使用提示"), texts(result));
        tap(result, "查看使用提示");
        assertTrue(texts(next(ScanTipsActivity.class)).contains("详情"));
    }

    @Test
    public void scannedLinksOpenInTheWebViewAndUnionPayCodesAsAnOfflineOrder() throws Exception {
        ScanActivity scanner = scan("https://www.example.com/notice?id=7");
        assertEquals("https://www.example.com/notice?id=7", next(WebviewActivity.class).getIntent().getStringExtra("url"));
        scanner.onResultCallback("https://qr.95516.com/04615510/A1B2C3");   // the camera stays open for the next code
        assertEquals("https://h5.app.example/shopping/offlineOrder?code=A1B2C3",
                next(WebviewActivity.class).getIntent().getStringExtra("url"));
    }

    private static void push(int mode, String value) {
        SpUtils.getInstance().put("SP_HIDE_FIRST_PRIVACY", true);
        SpUtils.getInstance().put("SP_NOT_FIRST_INSTALL", true);
        SpUtils.getInstance().put("SP_RUN_MODULE", mode);
        Robolectric.buildActivity(PushMsgActivity.class, new Intent().putExtra("body",
                "{\"body\":{\"custom\":{\"type\":\"url\",\"value\":\"" + value + "\"}}}")).setup();
        next(SplashActivity.class);
    }

    @Test
    public void aPushedPageOpensInTheLifeShell() {
        push(2, "https://h5.app.example/activity/spring-festival");
        assertEquals("https://h5.app.example/activity/spring-festival", next(LifeMainActivity.class).getIntent().getStringExtra("pushValue"));
        WebviewActivity page = next(WebviewActivity.class);
        assertEquals("https://h5.app.example/activity/spring-festival", page.getIntent().getStringExtra("url"));
    }

    @Test
    public void aPushedPageOpensInTheGovShell() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);   // no location request from the home on top of the page
        push(0, "https://h5.app.example/activity/spring-festival");
        main = next(MainActivity.class);
        assertEquals("https://h5.app.example/activity/spring-festival", next(WebviewActivity.class).getIntent().getStringExtra("url"));
    }

    private static UMessage notification(String value) throws Exception {
        return new UMessage(new JSONObject().put("custom", new JSONObject().put("type", "url").put("value", value).toString()));
    }

    /** A tapped notification, handed to the click handler the app installs, with the application's context as the push SDK hands it. */
    @Test
    public void aTappedNotificationOpensThePushedPageOrTheWallet() throws Exception {
        PushManager.init(app());
        Field handler = PushAgent.class.getDeclaredField("clickHandler");
        handler.setAccessible(true);
        UmengNotificationClickHandler click = (UmengNotificationClickHandler) handler.get(PushAgent.getInstance(app()));
        click.dealWithCustomAction(app(), notification("https://h5.app.example/activity/spring-festival"));
        assertEquals("https://h5.app.example/activity/spring-festival", next(WebviewActivity.class).getIntent().getStringExtra("url"));
        signIn("10001");
        click.dealWithCustomAction(app(), notification("ZSD_WALLET"));
        next(MyWalletActivity.class);
    }

    @Test
    public void aWalletPushAsksASignedOutUserToSignInFirst() {
        push(3, "ZSD_WALLET");
        next(MercMainActivity.class);
        assertEquals(2, next(EnterH5Activity.class).getIntent().getIntExtra("authLevel", 0));
    }

    /** Signed in before the app was closed: a wallet push that starts it again opens the wallet. */
    @Test
    public void aWalletPushAfterARestartOpensTheWalletForTheSavedSession() throws Exception {
        signIn("10001");
        Field token = UserManager.class.getDeclaredField("token");   // a new process keeps only what was saved
        token.setAccessible(true);
        token.set(UserManager.getInstance(), null);
        push(3, "ZSD_WALLET");
        next(MercMainActivity.class);
        next(MyWalletActivity.class);
    }
}
