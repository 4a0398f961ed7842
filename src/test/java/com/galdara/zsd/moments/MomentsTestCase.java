package com.galdara.zsd.moments;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.galdara.zsd.AppTestCase;
import com.galdara.zsd.ui.lifemain.LifeMainActivity;
import com.galdara.zsd.ui.lifemain.lifedynamic.LifeDynamicFragment;

import java.lang.reflect.Field;

import unnamed.LifeDynamicBinding;
import unnamed.LifeMainBindingImpl;

import static org.robolectric.Shadows.shadowOf;

/** The moments jobs: the app started into the life shell (SP_RUN_MODULE 2), on its moments tab. */
abstract class MomentsTestCase extends AppTestCase {

    /** The launcher's way into the saved life shell, switched to its moments tab. */
    static LifeMainActivity moments() {
        LifeMainActivity life = startIn(2, LifeMainActivity.class);
        tap(life, "动态");
        return life;
    }

    /** The moments tab's fragment, its loads done. */
    static LifeDynamicFragment tab(LifeMainActivity life) {
        waitFor("the topics", () -> texts(life).contains("城市漫步"));
        return (LifeDynamicFragment) life.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LifeDynamicFragment).findFirst().get();
    }

    /** A view of the tab's header that shows no text (its binding's mboundViewN). */
    static View header(LifeMainActivity life, int n) {
        try {
            Field view = LifeDynamicBinding.class.getDeclaredField("mboundView" + n);
            view.setAccessible(true);
            return (View) view.get(tab(life).binding);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The life shell's start-up notice, once it shows, closed with its close icon as a user closes it. */
    static void closeNotice(LifeMainActivity life) {
        waitFor("the notice", () -> life.binding.container.isShown());
        try {
            Field close = LifeMainBindingImpl.class.getDeclaredField("mboundView6");
            close.setAccessible(true);
            tapIcon((View) close.get(life.binding));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A finger's tap on the middle of the view, delivered through the screen's window: whatever lies over the view there takes it. */
    static void touch(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
