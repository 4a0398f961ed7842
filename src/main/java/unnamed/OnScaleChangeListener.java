/*
 * Receives the horizontal, vertical and overall scale when scaling changes.
 */
package unnamed;

public interface OnScaleChangeListener{
    /**
     * 缩放比例监听
     */
    void onScaleChange(float scaleX, float scaleY, float scale);
}
