/*
 * Fades a view in and out: initAnimator makes it fully transparent, animateShow animates alpha to
 * 1 over durationMs on a hardware layer, and animateDismiss animates it back to 0 unless it is
 * already dismissed.
 */
package unnamed;

import android.view.View;

public class FadeAnimation extends BaseAnimator {
    public FadeAnimation(View view, int durationMs) {
        super(view, durationMs);
    }

    @Override
    public void initAnimator() {
        view.setAlpha(0);
    }

    @Override
    public void animateShow() {
        view.animate()
                .alpha(1)
                .setDuration(durationMs)
                .withLayer()
                .start();
    }

    @Override
    public void animateDismiss() {
        if (isDismissed) {
            return;
        }

        configureAnimator(view.animate()
                .alpha(0)
                .setDuration(durationMs)
                .withLayer()).start();
    }
}
