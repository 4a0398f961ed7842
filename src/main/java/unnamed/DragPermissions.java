package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.DragAndDropPermissions;
import android.view.DragEvent;

import androidx.annotation.RestrictTo;

/**
 * A compatibility class for handling DragAndDropPermissions
 */
public final class DragPermissions {

    /**
     * The field is typed as Object so it never names DragAndDropPermissions, which exists only
     * from API 24.
     */
    private Object permissions;

    private DragPermissions(Object permissions) {
        this.permissions = permissions;
    }

    /**
     * Returns DragPermissions object for the given DragEvent. Null if the permissions
     * could not be obtained.
     *
     * @param activity The activity that is requesting permissions
     * @param event    The DragEvent
     * @return DragPermissions
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static DragPermissions request(Activity activity, DragEvent event) {
        // Returns null below API 24, or when the platform grants nothing for this event.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            DragAndDropPermissions permissions = activity.requestDragAndDropPermissions(event);
            if (permissions != null) {
                return new DragPermissions(permissions);
            }
        }
        return null;
    }

    /**
     * Revoke the DragAndDropPermission
     */
    public void release() {
        // This does nothing below API 24. request() creates instances only on API 24 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ((DragAndDropPermissions) permissions).release();
        }
    }
}
