package com.galdara.zsd.identity;

import android.view.View;

import com.galdara.zsd.AppTestCase;
import com.galdara.zsd.ui.main.MainActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertNotNull;

/** The identity screens' tests: a user signed in as the app keeps it, and the main shell to start from. */
abstract class IdentityTestCase extends AppTestCase {

    private ActivityController<MainActivity> shell;

    /** The main shell as the launcher leaves it; closed after the test, so its tabs stop listening. */
    MainActivity mainShell() {
        shell = Robolectric.buildActivity(MainActivity.class).setup();
        return shell.get();
    }

    @After
    public void closeShell() {
        if (shell != null) {
            shell.pause().stop().destroy();
        }
    }

    /** The main shell with its "我的" tab shown and loaded. */
    MainActivity mineTab() {
        MainActivity main = mainShell();
        tap(main, "我的");
        waitFor("the mine tab", () -> texts(main).contains("法人认证"));
        return main;
    }

    /** Taps the button with this text in the dialog on top, after checking its message. */
    static void confirm(String message, String button) {
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull("no dialog says " + message, find(dialog, message));
        tap(dialog, button);
    }

    /** The store's objects of a section matching field=value, read under the store's lock. */
    static java.util.List<JsonObject> stored(String section, String field, String value) {
        synchronized (backend.store()) {
            java.util.List<JsonObject> out = new java.util.ArrayList<>();
            for (JsonObject o : backend.store().objects(section)) {
                if (o.has(field) && value.equals(o.get(field).getAsString())) {
                    out.add(o.deepCopy());
                }
            }
            return out;
        }
    }
}
