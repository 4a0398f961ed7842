package unnamed;

import org.reactivestreams.Subscriber;

/**
 * Shared state of a stream stage: cancellation, completion, error and request accounting. T is the
 * input type and U the downstream type.
 */
public interface StreamState<T, U> {

  boolean enter();

  int leave(int delta);

  /**
   * Returns true if the state is cancelled
   */
  boolean cancelled();

  boolean accept(Subscriber<? super U> downstream, T t);

  /**
   * Returns true if the state is done.
   */
  boolean done();

  /**
   * Returns the current error state.
   */
  Throwable error();

  /**
   * @param n the produced amount
   */
  long produced(long n);

  /**
   * Returns current outstanding request amount.
   */
  long requested();

}
