/*
 * Blurs sourceBitmap and sets the result as the target view's background, optionally tinted;
 * sourceBitmap and the view must be in place before initAnimator runs, and the show and dismiss
 * steps do nothing.
 */
package unnamed;

import android.animation.FloatEvaluator;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

public class BlurBackgroundAnimator extends BaseAnimator {


    public Bitmap sourceBitmap;
    private FloatEvaluator evaluator = new FloatEvaluator();
    public boolean tinted = false;
    public int tintColor;


    public BlurBackgroundAnimator(View target, int tintColor) {
        super(target, 0);
        this.tintColor = tintColor;
    }

    public BlurBackgroundAnimator() {

    }

    @Override
    public void initAnimator() {
        Bitmap fastBlurBitmap = ScreenUtils.renderScriptBlur(view.getContext(), sourceBitmap, 10, true);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(view.getResources(), fastBlurBitmap);
        if(tinted){
            // SRC_OVER draws tintColor over the blurred image, so a translucent color shades it
            // while an opaque one covers it.
            bitmapDrawable.setColorFilter(tintColor, PorterDuff.Mode.SRC_OVER);
        }
        view.setBackground(bitmapDrawable);

    }

    @Override
    public void animateShow() {

    }

    @Override
    public void animateDismiss() {

    }
}
