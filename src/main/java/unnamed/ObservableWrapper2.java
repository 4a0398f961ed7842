/*
 * Wraps each subscribing observer in an inner observer and subscribes that observer to the stored
 * source.
 */
package unnamed;

import io.reactivex.rxjava3.core.g;

public final class ObservableWrapper2<T> extends g<T> {
   final EmitterSubscriber source;

   public ObservableWrapper2(EmitterSubscriber source) {
      this.source = source;
   }

   protected void subscribeActual(SimpleObserver<? super T> observer) {
      this.source.subscribe(new ObserverWrapper2.InnerObserver(observer));
   }
}
