package com.galdara.zsd.shell;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.galdara.zsd.ui.common.enterh5.EnterH5Activity;
import com.galdara.zsd.ui.common.webview.WebviewActivity;
import com.galdara.zsd.ui.login.login.LoginActivity;
import com.galdara.zsd.ui.main.MainActivity;
import com.galdara.zsd.ui.mine.legalpersonlist.LegalPersonListActivity;
import com.galdara.zsd.ui.mine.realname.RealNameActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** S8: the auth gate EnterH5Activity that H5Launcher puts before pages above the user's level. */
public class AuthGateTest extends ShellTestCase {

    /** Taps a home service and returns the screen the app opened for it. */
    private static Intent openFromHome(String service) {
        MainActivity main = startMain();
        waitFor(service + " on the home tab", () -> texts(main).contains(service));
        shadowOf(app()).clearNextStartedActivities();
        tap(main, service);
        return shadowOf(app()).getNextStartedActivity();
    }

    private static EnterH5Activity gate(Intent intent) {
        assertEquals(EnterH5Activity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(EnterH5Activity.class, intent).setup().get();
    }

    /** The shown panel's close icon (the only image that takes taps). */
    private static View closeIcon(View view) {
        return find(view, v -> v.isShown() && v instanceof ImageView && v.hasOnClickListeners());
    }

    @Test
    public void aSignedOutUserIsSentToLoginFirst() {
        EnterH5Activity gate = gate(openFromHome("我要开办餐饮店"));
        assertEquals(2, gate.getIntent().getIntExtra("authLevel", 0));
        assertTrue(texts(gate).contains("您还未登录"));
        tap(gate, "去登录");
        assertTrue(gate.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aUserWithoutRealNameIsSentToRealNameAndMayClose() {
        signIn("10002");
        EnterH5Activity gate = gate(openFromHome("我要开办餐饮店"));
        assertEquals(3, gate.getIntent().getIntExtra("authLevel", 0));
        assertTrue(texts(gate).containsAll(java.util.Arrays.asList("您还未实名认证", "去实名认证")));
        assertFalse(texts(gate).contains("您还未登录"));
        tap(gate, "去实名认证");
        assertEquals(RealNameActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());

        EnterH5Activity again = gate(openFromHome("我要开办餐饮店"));
        closeIcon(again.getWindow().getDecorView()).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void aRealNameUserOpensTheRealNamePageButALegalPersonPageNeedsTheLegalPersonStep() {
        signIn("10001");
        Intent page = openFromHome("我要开办餐饮店");
        assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue("the page gets the user's phone", page.getStringExtra("url").contains("otcode=zzot0301")
                && page.getStringExtra("url").contains("&phone=13807330001&"));

        synchronized (backend.store()) { // a matter for legal persons only
            backend.store().find("oneThings", "otcode", "zzot0508").addProperty("authenticationLevel", "RC05");
        }
        EnterH5Activity gate = gate(openFromHome("我要退休"));
        assertEquals(5, gate.getIntent().getIntExtra("authLevel", 0));
        assertTrue(texts(gate).contains("您还未进行法人认证"));
        tap(gate, "去认证");
        assertEquals(LegalPersonListActivity.class.getName(),
                shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }
}
