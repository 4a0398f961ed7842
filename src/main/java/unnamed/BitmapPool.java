package unnamed;

import android.graphics.Bitmap;

/**
 * Interface to store and retrieve bitmaps for reuse.
 */
public interface BitmapPool {


    /**
     * Returns the maximum size of the pool.
     */
    long getMaxSize();

    /**
     * Multiply the size of this pool by the given multiplier.
     *
     * @param sizeMultiplier The multiplier.
     */
    void setSizeMultiplier(float sizeMultiplier);

    /**
     * Add the given {@link Bitmap} to the pool.
     */
    void put(Bitmap bitmap);


    /**
     * Get a {@link Bitmap} with the specified dimensions and {@link Bitmap.Config}.
     *
     * @param width  The width of the desired {@link Bitmap}.
     * @param height The height of the desired {@link Bitmap}.
     * @param config The {@link Bitmap.Config} of the desired {@link Bitmap}.
     */
    Bitmap get(int width, int height, Bitmap.Config config);

    /**
     * Variant of {@link #get(int, int, Bitmap.Config)} whose result may hold uncleared pixels.
     */
    Bitmap getDirty(int width, int height, Bitmap.Config config);

    /**
     * Clears all {@link Bitmap Bitmaps} in the pool.
     */
    void clearMemory();

    /**
     * Removes some {@link Bitmap Bitmaps} from the pool based on the given level.
     *
     * @param level The trim level.
     */
    void trimMemory(int level);
}
