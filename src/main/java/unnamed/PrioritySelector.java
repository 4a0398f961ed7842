/*
 * Picks one element of a list by calling select on each entry of the priorities array in order,
 * skipping null entries, and returns the first non-null result or null.
 */
package unnamed;

import com.webank.mbank.wecamera.config.f;

import java.util.List;

public class PrioritySelector<T> implements f<T> {

    private f<T>[] priorities;

    /**
     * A null or empty array is rejected at construction.
     */
    public PrioritySelector(f<T>[] priorities) {
        this.priorities = priorities;
        if (this.priorities == null || this.priorities.length == 0) {
            throw new IllegalArgumentException("priorities must 1 element at least");
        }
    }

    @Override
    public T select(List<T> all, CameraContext activity) {
        for (f<T> priority : priorities) {
            if (priority != null) {
                T theOne = priority.select(all, activity);
                if (theOne != null) {
                    return theOne;
                }
            }
        }

        return null;
    }
}
