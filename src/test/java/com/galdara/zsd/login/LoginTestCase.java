package com.galdara.zsd.login;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.mine.MineTestCase;
import com.galdara.zsd.ui.common.enterh5.EnterH5Activity;
import com.galdara.zsd.ui.login.login.LoginActivity;
import com.galdara.zsd.ui.main.MainActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the login and account tests: the way in, typing, and what a person reads off the screen. */
abstract class LoginTestCase extends MineTestCase {

    /** Location was allowed before, so the home tab's refresh after a sign-in asks for nothing. */
    @Before
    public void locationAllowed() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** Signed out on the mine tab: "系统设置" asks to sign in first, and "去登录" opens the SMS login. */
    static LoginActivity openLogin(MainActivity main) {
        tap(main, "系统设置");
        tap(next(EnterH5Activity.class), "去登录");
        return nextLogin(LoginActivity.class);
    }

    /**
     * The next screen, a login screen: its backdrop zooms in and out for ever, which Robolectric's
     * frame clock would play without end, so the zoom is stopped before its first frame.
     */
    static <T extends BaseActivity<?, ?>> T nextLogin(Class<T> type) {
        ShadowChoreographer.setPaused(true);
        T screen = next(type);
        still(screen.getWindow().getDecorView());
        ShadowChoreographer.setPaused(false);
        ShadowLooper.idleMainLooper(ShadowChoreographer.getFrameDelay().toMillis(), TimeUnit.MILLISECONDS);
        return screen;
    }

    /** Drags the slider until the piece sits on the gap the picture shows, and waits for the check to go away. */
    static void solveSlide(LoginActivity login) {
        SeekBar bar = login.binding.seekBar;
        float gap = (Float) read(login.binding.slideCaptchaView, "gapX");
        slide(bar, Math.round(gap / login.binding.slideCaptchaView.getAverageDistance(bar.getMax())));
        waitFor("the slide check to close", () -> login.binding.maskView.getVisibility() == View.GONE);
    }

    static void slide(SeekBar bar, int progress) {
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        bar.setProgress(progress);
        listener.onStopTrackingTouch(bar);
    }

    /** The app's WeChat entry, looked up by name as WeChat's SDK does (a build root of its own, nothing in the app names it). */
    @SuppressWarnings("unchecked")
    private static final Class<Activity> WX_ENTRY = (Class<Activity>) classNamed("com.galdara.zsd.wxapi.WXEntryActivity");

    private static Class<?> classNamed(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** WeChat hands its answer back as its SDK does: an intent to the app's wxapi.WXEntryActivity. */
    static void weChatAnswers(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app().getPackageName();
        args.content = "weixin://sendresp";
        args.bundle = answer;
        MMessageActV2.send(app(), args);
        assertNotNull("WXEntryActivity is not in the build", WX_ENTRY);
        next(WX_ENTRY);
    }

    private static void still(View view) {
        if (view.getAnimation() != null) {
            view.clearAnimation();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            still(((ViewGroup) view).getChildAt(i));
        }
    }

    /** Ticks the box in front of the agreement text. */
    static void agree(Activity activity) {
        View text = find(activity.getWindow().getDecorView(), "我已阅读并同意《用户服务协议》及《隐私政策》", false);
        ((ViewGroup) text.getParent()).getChildAt(0).performClick();
    }

    /** Taps the icon labelled (for screen readers) with this description. */
    static void tapIcon(Activity activity, String description) {
        View icon = find(activity.getWindow().getDecorView(), description, null);
        assertNotNull("no icon reads " + description, icon);
        icon.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The view showing this text, or with this hint (hint true) or description (hint null). */
    private static View find(View view, String text, Boolean hint) {
        return find(view, v -> hint == null ? text.contentEquals(String.valueOf(v.getContentDescription())) : v instanceof TextView && text.contentEquals(String.valueOf(hint ? ((TextView) v).getHint() : ((TextView) v).getText())));
    }

    /** The digits of the image code on the screen (the stand-in draws what it issued for the screen's captchaId). */
    static String imageCode(BaseActivity<?, ?> screen) {
        String id = (String) read(screen.viewModel, "captchaId");
        synchronized (backend.store()) {
            return backend.store().captcha(id);
        }
    }

    /** The SMS code the phone received last. */
    static String sms(String cellphone) {
        waitFor("an SMS to " + cellphone, () -> {
            synchronized (backend.store()) {
                return backend.store().lastSms(cellphone) != null;
            }
        });
        synchronized (backend.store()) {
            return backend.store().lastSms(cellphone);
        }
    }

    static Object read(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
