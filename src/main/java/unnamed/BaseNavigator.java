package unnamed;

import android.app.Activity;

/**
 * Opens one external map app for a route. The params' locations are GCJ-02.
 */
public abstract class BaseNavigator {

    public abstract void navigation(Activity context, NavigationParams params);

    public abstract void location(Activity context);
}
