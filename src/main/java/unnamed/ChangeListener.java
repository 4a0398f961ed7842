/*
 * Callback with no arguments that signals that something has changed.
 */
package unnamed;

public interface ChangeListener {
   void onChange();
}
