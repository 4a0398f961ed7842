package com.galdara.zsd.livemap;

import android.view.View;

import com.galdara.zsd.AppTestCase;
import com.galdara.zsd.ui.lifemain.LifeMainActivity;

/** The live and map tests: the app started into the life shell (SP_RUN_MODULE 2), and its tabs' pages. */
abstract class LiveMapTestCase extends AppTestCase {

    static LifeMainActivity lifeShell() {
        return startIn(2, LifeMainActivity.class);
    }

    /** The page of the shell's tab (0 home ... 4 mine); every page stays attached, so look within one. */
    static View tab(LifeMainActivity life, int index) {
        return life.getSupportFragmentManager().findFragmentByTag("f" + index).getView();
    }
}
