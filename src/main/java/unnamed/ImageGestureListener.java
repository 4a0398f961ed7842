/*
 * Callbacks for drag, fling and pinch-scale gestures on an image.
 */
package unnamed;

interface  ImageGestureListener {
 void onDrag(float dx, float dy);

 void onFling(float startX, float startY, float velocityX, float velocityY);

 void onScale(float scaleFactor, float focusX, float focusY);
}
