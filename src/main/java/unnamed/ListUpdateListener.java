/*
 * Callback for position-based list changes: ranges changed with an optional payload, moved,
 * inserted or removed.
 */
package unnamed;

public interface ListUpdateListener {

    void onChanged(int position, int count, Object payload);

    void onMoved(int fromPosition, int toPosition);

    void onInserted(int position, int count);

    void onRemoved(int position, int count);
}
