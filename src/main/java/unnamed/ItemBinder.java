package unnamed;

/**
 * Called for each item so that itemBinding can be set for that position.
 */
public interface ItemBinder<T> {
    void onItemBind(ItemBinding2 itemBinding, int position, T item);
}
