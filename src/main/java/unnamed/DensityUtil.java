/*
 * Converts between dp, sp and pixel sizes using the display metrics of the given Context, and
 * between radians and degrees. Each size conversion falls back to a scale of 3 when the context is
 * null, then adds 0.5 and truncates to int.
 */
package unnamed;

import android.content.Context;

public class DensityUtil {



    public static int dp2px(Context context, float dpValue) {
        float scale;
        if(context == null){
            scale = 3;
        }else{
            scale = context.getResources().getDisplayMetrics().density;
        }
        // Example: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, so 28 px. Truncation goes toward
        // zero, so a negative input is not rounded the same way.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dp(Context context, float pxValue) {
        final float scale;
        if(context == null){
            scale = 3;
        }else{
            scale = context.getResources().getDisplayMetrics().density;
        }
        return (int) (pxValue / scale + 0.5f);
    }

    public static int px2sp(Context context, float pxValue) {
        final float fontScale;
        if(context == null){
            fontScale = 3;
        }else {
            // scaledDensity includes the user's font-size setting, so sp results follow that
            // setting as well as the screen density.
            fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        }
        return (int) (pxValue / fontScale + 0.5f);
    }


    public static int sp2px(Context context, float spValue) {
        final float fontScale;
        if(context == null){
            fontScale = 3;
        }else {
            fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        }
        return (int) (spValue * fontScale + 0.5f);
    }


    /**
     * 弧度换为角度
     */
    public static double changeAngle(double value){
        // Example: Math.PI radians gives 180.0 degrees.
        return value * 180 / Math.PI;

    }

    /**
     * 角度换为弧度
     */
    public static double changePI(double value){
        return value * Math.PI / 180;

    }


}
