package unnamed;

/**
 * Single-method callback that receives the changed value t.
 */
public interface ValueObserver2<T> extends androidx.lifecycle.Observer<T> {
    @Override
    void onChanged(T t);
}
