/*
 * Joins the Subscribable and Notifiable contracts into one type, adding no members.
 */
package unnamed;

public interface SignalSource extends Subscribable, Notifiable {
}
