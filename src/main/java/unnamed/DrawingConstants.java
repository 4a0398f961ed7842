/*
 * Shared drawing values: mode numbers 1 to 5, size and scale floats, preset points, a ColorFilter,
 * an empty Integer array, the default Typeface and a 1x1 ALPHA_8 bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.PointF;
import android.graphics.Typeface;

public interface DrawingConstants {
    Integer modeOne = 1;
    Integer modeTwo = 2;
    Integer modeThree = 3;
    Integer modeFour = 4;
    Integer modeFive = 5;

    /**
     * Interface fields are static final, but each PointF is one mutable instance shared by every
     * user, so setting its coordinates changes it everywhere.
     */
    PointF startPoint = new PointF();
    PointF endPoint = new PointF();
    Float sizeSmall = 15f;
    Float sizeMedium = 16f;
    Float sizeLarge = 17.0f;
    PointF centerPoint = new PointF();
    PointF anchorPoint = new PointF();
    Float zeroValue = 0.0f;
    PointF offsetPoint = new PointF();

    DefaultCarrier defaultCarrier = new DefaultCarrier();

    Float unitScale = 1.0f;
    /**
     * minScale and baseScale both resolve to zeroValue, 0.0f.
     */
    Float minScale = zeroValue;
    Float baseScale = minScale;
    Float scaleTwo = 2.0f;
    Float scaleThree = 3.0f;
    Float scaleFour = 4.0f;
    Float scaleFive = 5.0f;
    Float scaleSix = 6.0f;
    Float scaleSeven = 7.0f;
    Float scaleEight = 8.0f;
    Float scaleNine = 9.0f;
    Float scaleTen = 10.0f;
    Float scaleEleven = 11.0f;
    Float scaleTwelve = 12.0f;
    Float scaleTwelvePointOne = 12.1f;
    Float scaleThirteen = 13.0f;
    Float scaleFourteen = 14.0f;
    /**
     * The zoom values alias sizeSmall, sizeMedium and sizeLarge: 15, 16 and 17.
     */
    Float zoomSmall = sizeSmall;
    Float zoomMedium = sizeMedium;
    Float zoomLarge = sizeLarge;
    Float scaleEighteen = 18.0f;
    ColorFilter colorFilter = new ColorFilter();
    Integer[] emptyItems = new Integer[0];

    Typeface defaultTypeface = Typeface.DEFAULT;

    Bitmap blankBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
}
