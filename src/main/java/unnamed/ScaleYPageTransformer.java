/*
 * Shrinks pages vertically as they move off center, never below 80% of their height.
 */
package unnamed;

import android.view.View;

public class ScaleYPageTransformer extends BasePageTransformer{
    @Override
    public void handleInvisiblePage(View view, float position) {
        // Pages out of view are held at the 0.8 minimum.
        view.setScaleY(0.8f);
    }

    @Override
    public void handleLeftPage(View view, float position) {
        // Example: at position -0.1 the scale is 0.9; at -0.3 it would be 0.7, so the 0.8 floor
        // applies.
        view.setScaleY(Math.max(0.8f, 1 - Math.abs(position)));
    }

    @Override
    public void handleRightPage(View view, float position) {
        view.setScaleY(Math.max(0.8f, 1 - Math.abs(position)));
    }
}
