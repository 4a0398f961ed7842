package com.galdara.zsd.home;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galdara.zsd.ui.common.simpleweb.SimpleWebActivity;
import com.galdara.zsd.ui.start.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Web2: the plain web page the consent text's agreements open. */
public class SimpleWebTest extends HomeTestCase {

    /** The first-run consent text's link to one agreement, tapped as a user would. */
    private static SimpleWebActivity openAgreement(String name) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        TextView consent = find(splash.getWindow().getDecorView(),
                v -> v instanceof TextView && ((TextView) v).getText().toString().contains(name));
        Spanned text = (Spanned) consent.getText();
        int at = text.toString().indexOf(name);
        text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(consent);
        return next(SimpleWebActivity.class);
    }

    @Test
    public void theConsentTextOpensEachAgreement() {
        SimpleWebActivity terms = openAgreement("《用户服务协议》");
        WebView page = find(terms.getWindow().getDecorView(), WebView.class::isInstance);
        assertEquals("https://h5.portal.example/setting/userProtocol", shadowOf(page).getLastLoadedUrl());
        assertTrue(texts(terms).contains("用户服务协议"));
        SimpleWebActivity privacy = openAgreement("《隐私政策》");
        WebView privacyPage = find(privacy.getWindow().getDecorView(), WebView.class::isInstance);
        assertEquals("https://h5.portal.example/setting/secrecy", shadowOf(privacyPage).getLastLoadedUrl());
    }

    @Test
    public void progressAndTitleFollowThePageAndBackStepsThroughItsHistory() {
        SimpleWebActivity web = openAgreement("《隐私政策》");
        WebView page = find(web.getWindow().getDecorView(), WebView.class::isInstance);
        ProgressBar bar = find(web.getWindow().getDecorView(), ProgressBar.class::isInstance);
        WebChromeClient client = shadowOf(page).getWebChromeClient();
        client.onProgressChanged(page, 40);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(40, bar.getProgress());
        client.onProgressChanged(page, 100);
        client.onReceivedTitle(page, "隐私政策（2024版）");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, bar.getVisibility());
        assertTrue(texts(web).contains("隐私政策（2024版）"));

        shadowOf(page).setCanGoBack(true);
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertFalse(web.isFinishing());
    }
}
