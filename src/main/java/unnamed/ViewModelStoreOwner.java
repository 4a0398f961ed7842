package unnamed;

/**
 * A scope that owns a view model store.
 */
public interface ViewModelStoreOwner {
    /**
     * Returns the owned view model store.
     */
    androidx.lifecycle.ViewModelStore getViewModelStore();
}
