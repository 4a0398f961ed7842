/*
 * A package-private class with an empty constructor and no other members.
 */
package unnamed;

class UnusedPlaceholder {
    UnusedPlaceholder() {
    }
}
