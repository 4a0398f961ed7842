/*
 * Hooks that a queue-draining operator exposes: emission, cancellation, completion, error and
 * missed-work counting.
 */
package unnamed;

import io.reactivex.Observer;

public interface ObservableQueueDrain<T, U> {
   void accept(Observer<? super U> observer, T value);

   boolean cancelled();

   boolean done();

   boolean enter();

   Throwable error();

   int leave(int missed);
}
