package unnamed;

/**
 * Single-method callback that receives the changed value t.
 */
public interface ValueObserver2<T> {
    void onChanged(T t);
}
