/*
 * Marker interface that adds nothing to bindingcollectionadapter2's OnItemBind.
 */
package unnamed;

public interface ItemBinder<T> extends me.tatarka.bindingcollectionadapter2.OnItemBind<T> {
}
