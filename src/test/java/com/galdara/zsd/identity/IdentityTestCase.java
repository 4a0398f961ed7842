package com.galdara.zsd.identity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.galdara.zsd.AppTestCase;
import com.galdara.zsd.ui.main.MainActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.function.Predicate;

import unnamed.EventPointRepositoryProvider;
import unnamed.UserManager;

import static org.junit.Assert.assertNotNull;

/** The identity screens' tests: a user signed in as the app keeps it, and the main shell to start from. */
abstract class IdentityTestCase extends AppTestCase {

    /** Puts a token the stand-in issued, and the user info the app loads with it, where the app keeps them. */
    static void signIn(String userId) {
        JsonObject token;
        synchronized (backend.store()) {
            token = backend.store().issueToken(userId);
        }
        UserManager.getInstance().setToken(token.get("tokenType").getAsString() + " " + token.get("accessToken").getAsString());
        UserManager.getInstance().setInfo(EventPointRepositoryProvider.provideRepository()
                .getUserInfo(new HashMap<>()).blockingFirst().getData());
    }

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

    /** Types into the field showing this hint, as a user would. */
    static void type(Activity activity, String hint, String text) {
        View field = find(activity.getWindow().getDecorView(),
                v -> v instanceof EditText && hint.contentEquals(String.valueOf(((EditText) v).getHint())));
        assertNotNull("no field asks for " + hint, field);
        ((EditText) field).setText(text);
    }

    /** Taps the button with this text in the dialog on top, after checking its message. */
    static void confirm(String message, String button) {
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull("no dialog says " + message, find(dialog, message));
        tap(dialog, button);
    }

    private static View find(View view, Predicate<View> match) {
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
