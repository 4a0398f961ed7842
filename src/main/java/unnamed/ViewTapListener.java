/*
 * Callback receiving the tapped view and the tap's x and y coordinates.
 */
package unnamed;

import android.view.View;

public interface ViewTapListener {

    void onViewTap(View view, float x, float y);

}
