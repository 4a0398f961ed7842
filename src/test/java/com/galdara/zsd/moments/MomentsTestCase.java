package com.galdara.zsd.moments;

import android.view.View;

import com.galdara.zsd.AppTestCase;
import com.galdara.zsd.ui.lifemain.LifeMainActivity;
import com.galdara.zsd.ui.lifemain.lifedynamic.LifeDynamicFragment;

import java.lang.reflect.Field;

import unnamed.LifeDynamicBinding;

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
}
