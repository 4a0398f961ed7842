/*
 * A Flowable that holds one value and, for each subscriber, hands a ScalarSubscription that
 * delivers that value. call() returns the same value directly, without subscribing.
 */
package unnamed;

import io.reactivex.internal.subscriptions.ScalarSubscription;
import io.reactivex.Flowable;
import org.reactivestreams.Subscriber;

public final class ScalarObservable<T> extends Flowable<T>
  implements TypedCallable<T> {

  private final T value;

  public ScalarObservable(final T t) {

    value = t;
  }

  @Override
  public T call() {
    return value;
  }

  @Override
  protected void subscribeActual(final Subscriber<? super T> observer) {
    observer.onSubscribe(new ScalarSubscription<T>(observer, value));
  }
}
