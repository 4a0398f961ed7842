package unnamed;

/**
 * Holds ChangeListener objects. Removing a listener takes the same instance that was added.
 */
public interface ListenerRegistry {

    /**
     * Registers a listener.
     *
     * @param listener listener to register
     */
    void addListener(ChangeListener listener);

    /**
     * Unregisters a listener.
     *
     * @param listener listener
     */
    void removeListener(ChangeListener listener);
}
