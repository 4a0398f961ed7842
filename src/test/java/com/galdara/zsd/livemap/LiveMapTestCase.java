package com.galdara.zsd.livemap;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import com.galdara.zsd.AppTestCase;
import com.galdara.zsd.ui.lifemain.LifeMainActivity;
import com.galdara.zsd.ui.start.splash.SplashActivity;

import org.robolectric.Robolectric;

import org.junit.After;
import org.robolectric.shadows.ShadowLocationManager;

import unnamed.LocationService;
import unnamed.SpUtils;

/** The live and map tests: the app started into the life shell (SP_RUN_MODULE 2), and its tabs' pages. */
abstract class LiveMapTestCase extends AppTestCase {

    /** The device's last known place (near 建设中路, 芦淞区), which the Baidu location stand-in answers with. */
    static void deviceAt(double latitude, double longitude) {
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

    /** The location singleton outlives the test's application. */
    @After
    public void forgetTheLocation() {
        LocationService.getInstance().location = null;
        LocationService.getInstance().client = null;
    }

    static LifeMainActivity lifeShell() {
        SpUtils.getInstance().put("SP_HIDE_FIRST_PRIVACY", true);
        SpUtils.getInstance().put("SP_FIRST_INSTALL_VERSION", 1);
        SpUtils.getInstance().put("SP_RUN_MODULE", 2);
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        return next(LifeMainActivity.class);
    }

    /** The page of the shell's tab (0 home ... 4 mine); every page stays attached, so look within one. */
    static View tab(LifeMainActivity life, int index) {
        return life.getSupportFragmentManager().findFragmentByTag("f" + index).getView();
    }
}
