package com.galdara.zsd;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galdara.zsd.room.eventpoint.EventPointDb;
import com.galdara.zsd.ui.home.convenience.ConvenienceActivity;
import com.galdara.zsd.ui.lifemain.LifeMainActivity;
import com.galdara.zsd.ui.main.MainActivity;
import com.galdara.zsd.ui.main.home.HomeFragment;
import com.galdara.zsd.ui.start.guide.GuideActivity;
import com.galdara.zsd.ui.start.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLocationManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import backend.BackendServer;
import unnamed.AdClickHelper;
import unnamed.ApiServiceWrapper;
import unnamed.AppConstants;
import unnamed.EventPointRepository;
import unnamed.EventPointRepositoryProvider;
import unnamed.EventReportHelper;
import unnamed.LocationService;
import unnamed.SmartCityApiService;
import unnamed.SpUtils;
import unnamed.UserManager;
import unnamed.ViewModelFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: one backend stand-in for the run (its data reloaded before each test),
 * the app pointed at it, the app's process-wide singletons reset, and helpers to wait for the
 * app's background work and to follow the screens it opens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        if (backend == null) {
            backend = BackendServer.start(0);
            System.setProperty("zsd.backend", backend.url());
        }
    }

    @Before
    public void resetApp() throws Exception {
        backend.reset();
        // Each Robolectric sandbox (e.g. another graphics mode) has its own stand-in; the setting is per JVM
        System.setProperty("zsd.backend", backend.url());
        ((Map<?, ?>) field(SpUtils.class, "sInstances").get(null)).clear();
        field(UserManager.class, "token").set(UserManager.getInstance(), null);
        field(UserManager.class, "info").set(UserManager.getInstance(), null);
        field(UserManager.class, "infoLoaded").set(UserManager.getInstance(), false);
        field(ViewModelFactory.class, "INSTANCE").set(null, null);
        SmartCityApiService.destroyInstance();
        ApiServiceWrapper.destroyInstance();
        EventPointRepository.destroyInstance();
        // Not destroyInstance(): closing waits for the previous test's event writes still running.
        field(EventPointDb.class, "instance").set(null, null);
        field(EventReportHelper.class, "eventViewModel").set(null, null);
        field(AdClickHelper.class, "adClickViewModel").set(null, null);
        AppConstants.loadedFlags.clear();
        AppConstants.loaded = false;
        // FileProvider keeps its roots per process; each test has its own directories
        ((Map<?, ?>) field(FileProvider.class, "sCache").get(null)).clear();
        // The location singleton outlives each test's application
        LocationService.getInstance().location = null;
        LocationService.getInstance().client = null;
        AppConstants.defaultArea = "株洲市";
        AppConstants.defaultCode = "430201000000";
    }

    private static Field field(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A later start as the launcher makes it (privacy agreed, guide seen) into the shell of the saved module. */
    protected static <T extends Activity> T startIn(int module, Class<T> shell) {
        SpUtils.getInstance().put("SP_HIDE_FIRST_PRIVACY", true);
        SpUtils.getInstance().put("SP_NOT_FIRST_INSTALL", true);
        SpUtils.getInstance().put("SP_RUN_MODULE", module);
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        T started = next(shell);
        shadowOf(app()).clearNextStartedActivities();   // the shell's permission request: left unanswered
        return started;
    }

    /** The life shell's 我的 tab, its 更多 link: the convenience screen, once it shows this text. */
    protected static ConvenienceActivity lifeConvenience(String shown) {
        SpUtils.getInstance().put("SP_HIDE_FIRST_PRIVACY", true);
        SpUtils.getInstance().put("SP_RUN_MODULE", 2);
        LifeMainActivity life = Robolectric.buildActivity(LifeMainActivity.class).setup().get();
        tap(life, "我的");
        tap(life.getSupportFragmentManager().findFragmentByTag("f4").getView(), "更多"); // the 生活 tab has its lives' 更多 too
        ConvenienceActivity screen = next(ConvenienceActivity.class);
        waitFor("the convenience list", () -> texts(screen).contains(shown));
        return screen;
    }

    private static MainActivity firstShell;

    /** A bare FragmentActivity with the fragment added to its content, as a host would add it. */
    protected static FragmentActivity host(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    /** A first start as a user makes it: consent, the guide, then the gov shell (closed after the test, so its tabs stop listening). */
    protected static MainActivity firstStart() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        tap(splash, "同意");
        tap(next(GuideActivity.class), "立即进入");
        return firstShell = next(MainActivity.class);
    }

    @After
    public void closeFirstShell() {
        if (firstShell != null) {
            new Instrumentation().callActivityOnDestroy(firstShell);
            firstShell = null;
        }
    }

    /** The device's last known place, which the location stand-in answers with (location permission granted). */
    protected static void deviceAt(double latitude, double longitude) {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        ShadowLocationManager locations = shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE));
        locations.setLocationEnabled(true);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        locations.simulateLocation(here);
    }

    private static int callbacks;

    /** Calls a native handler of the page's bridge as the page does (window.ZsdBridge.callHandler); returns the call's callback id. */
    protected static String sendPage(WebView page, String handler, String data) throws Exception {
        Object bridge = shadowOf(page).getJavascriptInterface("ZsdBridge");
        Method call = bridge.getClass().getMethod("callHandler", String.class, String.class, String.class);
        call.setAccessible(true);
        String id = "cb" + (++callbacks);
        call.invoke(bridge, handler, data, id);
        shadowOf(Looper.getMainLooper()).idle();
        return id;
    }

    /** Waits for the answer the app sends back to the page for that call. */
    protected static String answer(WebView page, String id) {
        String head = "window.ZsdBridgeCallback(\"" + id + "\",";
        waitFor("the answer to " + id, () -> String.valueOf(shadowOf(page).getLastEvaluatedJavascript()).contains(head));
        String js = shadowOf(page).getLastEvaluatedJavascript();
        return new Gson().fromJson(js.substring(js.indexOf(head) + head.length(), js.length() - 1), String.class);
    }

    /** Calls a callFunction handler of the page with its value and returns the answer. */
    protected static JsonObject callFunction(WebView page, String funname, Object value) throws Exception {
        JsonObject data = new JsonObject();
        data.addProperty("funname", funname);
        data.add("value", new Gson().toJsonTree(value));
        return new Gson().fromJson(answer(page, sendPage(page, "callFunction", data.toString())), JsonObject.class);
    }

    /** Runs the main looper until the condition holds (the app's requests run on other threads). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** The next screen the app started; it is built and shown as Android would. */
    protected static <T extends Activity> T next(Class<T> expected) {
        Intent[] started = new Intent[1];
        waitFor(expected.getSimpleName(), () -> (started[0] = shadowOf(app()).getNextStartedActivity()) != null);
        assertNotNull(started[0].getComponent());
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(expected, started[0]).setup().get();
    }

    /** A token the stand-in issued and the user info read with it, stored as the login screen stores them; answers the token. */
    protected static String signIn(String userId) {
        JsonObject token;
        synchronized (backend.store()) {
            token = backend.store().issueToken(userId);
        }
        UserManager.getInstance().setToken(token.get("tokenType").getAsString() + " " + token.get("accessToken").getAsString());
        UserManager.getInstance().setInfo(EventPointRepositoryProvider.provideRepository()
                .getUserInfo(new HashMap<>()).blockingFirst().getData());
        return token.get("accessToken").getAsString();
    }

    /** Types into the visible field showing this hint, as a user would. */
    protected static void type(Activity activity, String hint, String text) {
        EditText field = find(activity.getWindow().getDecorView(),
                v -> v instanceof EditText && hint.contentEquals(String.valueOf(((EditText) v).getHint())));
        assertNotNull("no field asks for " + hint, field);
        field.setText(text);
    }

    /** Taps the visible view showing this text (or the nearest clickable view holding it), as a user would. */
    protected static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** The same within one window, such as a dialog's (root = its decor view). */
    protected static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view shows " + text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps an icon (a view that shows no text) as a user would: once it shows, with a size and its picture. */
    protected static void tapIcon(View icon) {
        waitFor("the icon shown", () -> icon.isShown() && icon.getWidth() > 0 && icon.getHeight() > 0);
        assertTrue("the icon shows no picture", icon instanceof ImageView && ((ImageView) icon).getDrawable() != null || icon.getBackground() != null);
        icon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the gov home's scan icon (its binding's imageMenu) as a user would. */
    protected static void tapScanIcon(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                try {
                    tapIcon((View) field(((HomeFragment) f).binding.getClass(), "imageMenu").get(((HomeFragment) f).binding));
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }
        }
    }

    /** The first view of the page (depth first) that matches. */
    @SuppressWarnings("unchecked")
    protected static <T extends View> T find(View view, Predicate<View> match) {
        if (match.test(view)) {
            return (T) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    protected static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every visible text on the screen, in layout order. */
    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The same within one view, such as a pager's page. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
