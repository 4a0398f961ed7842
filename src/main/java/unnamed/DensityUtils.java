/*
 * Converts between dp, sp and px using the display metrics of the given context, and between
 * degrees and radians.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

public class DensityUtils {

    /**
     * Converts dp to pixels and then divides by scaledDensity, so the result is dp divided by the
     * user's font scale, unrounded.
     */
    public static float dp2sp(Context context, int dp){
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp,
                context.getResources().getDisplayMetrics())
                / context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static int dp2px(Context context, float dpValue) {
        // A null context falls back to a scale of 3. Adding 0.5 before the int cast rounds
        // positive values to the nearest whole number: 10dp at density 2.75 gives 27.5 + 0.5, so
        // 28.
        final float scale = context == null ? 3 : context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dp(Context context, float pxValue) {
        final float scale = context == null ? 3 : context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int px2sp(Context context, float pxValue) {
        // The sp conversions use scaledDensity, which includes the user's font scale.
        final float scale = context == null ? 3 : context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        final float scale = context == null ? 3 : context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scale + 0.5f);
    }

    // 角度换成PI
    public static double changePI(double angle){
        // Degrees to radians: 180 gives π.
        return angle * Math.PI /  180;
    }

    // PI 换成 角度
    public static double changeAngle(double pi){
        return pi * 180 / Math.PI;
    }

}
