/*
 * Reports a position with x and y offsets, then a release.
 */
package unnamed;

public interface DragChangeListener {
    void onDragChange(int position, float xOffset, float yOffset);
    void onRelease();
}
