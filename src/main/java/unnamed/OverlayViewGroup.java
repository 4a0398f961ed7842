package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Overlay that can hold views on top of a host view group.
 */
class OverlayViewGroup extends OverlayBase {

    OverlayViewGroup(Context context, ViewGroup hostView, View requestingView) {
        // hostView and requestingView are passed to the base unchanged. add and remove act on the
        // base's overlay.
        super(context, hostView, requestingView);
    }

    /**
     * Adds a View to the Overlay.
     *
     * @param view View to add to the Overlay.
     */
    public void add(View view) {
        overlay.add(view);
    }

    /**
     * Removes a View from the Overlay.
     *
     * @param view View to remove from the Overlay.
     */
    public void remove(View view) {
        overlay.remove(view);
    }
}
