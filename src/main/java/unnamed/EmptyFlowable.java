/*
 * Provides one shared Flowable that, on every subscription, gives the subscriber an empty
 * subscription and signals completion at once.
 */
package unnamed;

import io.reactivex.rxjava3.operators.ScalarSupplier;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.internal.subscriptions.EmptySubscription;

import org.reactivestreams.Subscriber;

/**
 * A Flowable that completes immediately without emitting any item.
 */
public final class EmptyFlowable extends Flowable<Object> implements ScalarSupplier<Object> {

  public static final Flowable<Object> INSTANCE = new EmptyFlowable();

  private EmptyFlowable() {
    // singleton
  }

  @Override
  public void subscribeActual(Subscriber<? super Object> s) {
    EmptySubscription.complete(s);
  }

  @Override
  public Object get() {
    // RxJava treats a null from ScalarSupplier.get as an empty source, so operators that check for
    // scalars can skip subscribing.
    return null;
  }
}
