/*
 * Declares a package-private subclass of AtomicCounter that adds no members.
 */
package unnamed;

class EmptyViewModel extends AtomicCounter {
}
