/*
 * Receives drag, fling and scale gesture callbacks with offsets, velocities and focus points.
 */
package unnamed;

interface GestureListener {

    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX,
                 float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);
}
