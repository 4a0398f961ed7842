package com.galdara.zsd.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.galdara.zsd.R;
import com.galdara.zsd.ui.main.MainActivity;
import com.galdara.zsd.ui.setting.pattern.PatternLockCheckingActivity;
import com.galdara.zsd.ui.setting.pattern.PatternLockSettingActivity;
import com.galdara.zsd.ui.setting.pattern.PatternLockStartActivity;
import com.galdara.zsd.ui.setting.setting.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import unnamed.SpUtils;
import unnamed.UserManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** T2: setting and changing the gesture lock from the settings; T3: the lock check at launch. */
public class PatternLockTest extends MineTestCase {

    /** From the mine tab's settings into the gesture-lock switch, tapped (with this lock stored by then, or none). */
    private static PatternLockStartActivity openLockSwitch(String lock) {
        signIn("10001");
        tap(openMine(), "系统设置");
        SettingActivity settings = next(SettingActivity.class);
        if (lock != null) {
            SpUtils.getInstance().put("gesture_pwd_key", lock);
        }
        tap(settings, "手势密码");
        PatternLockStartActivity start = next(PatternLockStartActivity.class);
        tap(start, "启用手势密码");
        return start;
    }

    private static View locker(Activity activity) {
        View locker = activity.findViewById(R.id.pattern_locker_view);
        return locker != null ? locker : activity.findViewById(R.id.patternLocker);
    }

    /** Hands a finished screen's result back to the screen that launched it. */
    private static void deliver(Activity caller, Intent asked, Activity called) {
        shadowOf(caller).receiveResult(asked, shadowOf(called).getResultCode(), null);
    }

    @Test
    public void theSamePatternDrawnTwiceBecomesTheLock() {
        PatternLockStartActivity start = openLockSwitch(null);
        Intent asked = shadowOf(start).peekNextStartedActivityForResult().intent;
        PatternLockSettingActivity setting = next(PatternLockSettingActivity.class);
        assertTrue(texts(setting).contains("请绘制新的手势密码"));
        draw(locker(setting), 0, 1, 2, 5);
        assertTrue(texts(setting).contains("请再次绘制手势密码"));
        draw(locker(setting), 0, 1, 2, 5);
        assertEquals("手势密码设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(setting.isFinishing());
        assertEquals("0125", SpUtils.getInstance().getString("gesture_pwd_key"));
        deliver(start, asked, setting);
        assertTrue(start.isFinishing());
    }

    @Test
    public void aShortOrDifferentSecondDrawingStartsOver() {
        PatternLockStartActivity start = openLockSwitch(null);
        PatternLockSettingActivity setting = next(PatternLockSettingActivity.class);
        draw(locker(setting), 0, 1, 2);
        assertTrue(texts(setting).contains("至少连接4个点，请重新绘制"));
        draw(locker(setting), 0, 1, 2, 5);
        draw(locker(setting), 0, 1, 2, 4);
        assertTrue(texts(setting).contains("与上次绘制不一致，请重新绘制"));
        assertFalse(setting.isFinishing());
        assertFalse(SpUtils.getInstance().contains("gesture_pwd_key"));
    }

    @Test
    public void changingTheLockAsksForTheOldOneFirst() {
        PatternLockStartActivity start = openLockSwitch("0125");
        Intent asked = shadowOf(start).peekNextStartedActivityForResult().intent;
        PatternLockCheckingActivity checking = next(PatternLockCheckingActivity.class);
        assertTrue(texts(checking).contains("请绘制原始手势密码"));
        draw(locker(checking), 0, 1, 2, 5);
        assertTrue(checking.isFinishing());
        deliver(start, asked, checking);
        next(PatternLockSettingActivity.class);
    }

    /** Re-login after five wrong old patterns cancels the change: no new pattern is asked for. */
    @Test
    public void aFailedCheckOfTheOldLockDoesNotGoOnToANewOne() {
        PatternLockStartActivity start = openLockSwitch("0125");
        Intent asked = shadowOf(start).peekNextStartedActivityForResult().intent;
        PatternLockCheckingActivity checking = next(PatternLockCheckingActivity.class);
        for (int i = 0; i < 5; i++) {
            draw(locker(checking), 0, 1, 2, 4);
        }
        tap(checking, "重新登陆");
        next(MainActivity.class);
        shadowOf(app()).clearNextStartedActivities();   // the shell's permission request: left unanswered
        assertTrue(checking.isFinishing());
        deliver(start, asked, checking);
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void aStoredLockIsCheckedAtLaunchBeforeTheShellOpens() {
        signIn("10001");
        SpUtils.getInstance().put("gesture_pwd_key", "0125");
        launch();
        PatternLockCheckingActivity checking = next(PatternLockCheckingActivity.class);
        assertTrue(texts(checking).contains("请绘制手势密码"));
        draw(locker(checking), 0, 1, 2, 5);
        assertEquals("手势密码验证成功", checking.viewModel.prompt.get());
        next(MainActivity.class);
        assertFalse(SpUtils.getInstance().contains("pattern_check_num"));
    }

    @Test
    public void fiveWrongDrawingsSignTheUserOut() {
        signIn("10001");
        SpUtils.getInstance().put("gesture_pwd_key", "0125");
        launch();
        PatternLockCheckingActivity checking = next(PatternLockCheckingActivity.class);
        for (int left = 4; left > 0; left--) {
            draw(locker(checking), 0, 1, 2, 4);
            assertTrue(texts(checking).contains("手势密码错误，还可以再输入" + left + "次"));
        }
        draw(locker(checking), 0, 1, 2, 4);
        assertTrue(texts(checking).contains("为保障您的账号隐私及信息安全，请重新登录"));
        assertEquals("", UserManager.getInstance().getToken());
        assertNull(UserManager.getInstance().getInfo());
        assertFalse(SpUtils.getInstance().contains("gesture_pwd_key"));
        tap(checking, "重新登陆");
        next(MainActivity.class);
    }
}
