/*
 * Single-method callback invoked with a View on animation updates.
 */
package unnamed;

import android.view.View;

public interface OnAnimationUpdateListener {
    public abstract void onAnimationUpdate(View view);
}
