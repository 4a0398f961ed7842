package unnamed;

import com.bumptech.glide.manager.LifecycleListener;

/**
 * Holds LifecycleListener objects. Removing a listener takes the same instance that was added.
 */
public interface ListenerRegistry {

    /**
     * Registers a listener.
     *
     * @param listener listener to register
     */
    void addListener(LifecycleListener listener);

    /**
     * Unregisters a listener.
     *
     * @param listener listener
     */
    void removeListener(LifecycleListener listener);
}
