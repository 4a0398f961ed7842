/*
 * Package-private RecyclerItemBase subclass that adds no members of its own.
 */
package unnamed;

class DefaultItemBase extends RecyclerItemBase {
}
