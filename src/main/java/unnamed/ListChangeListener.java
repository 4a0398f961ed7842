/*
 * Callback given both the previous and the current list after a change.
 */
package unnamed;

import java.util.List;

public interface ListChangeListener<T> {
    void onCurrentListChanged(List<T> previousList, List<T> currentList);
}
