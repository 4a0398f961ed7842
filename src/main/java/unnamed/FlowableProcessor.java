/*
 * An abstract Observable that is also an Observer2, so it receives signals and can emit them
 * again. It also reports its terminal state and whether observers are attached.
 */
package unnamed;

import io.reactivex.Observable;

public abstract class FlowableProcessor<T> extends Observable<T> implements Observer2<T> {
   public abstract Throwable getThrowable();

   public abstract boolean hasComplete();

   public abstract boolean hasObservers();

   public abstract boolean hasThrowable();

   @Override
   public abstract void onComplete();

   @Override
   public abstract void onError(Throwable error);

   @Override
   public abstract void onNext(T value);

   @Override
   public abstract void onSubscribe(Disposable2 disposable);

   /**
    * Returns this when it is already a SerializedProcessor, so repeated calls never stack
    * wrappers; otherwise it wraps this instance once.
    */
   public final FlowableProcessor<T> toSerialized() {
      return (FlowableProcessor<T>)(this instanceof SerializedProcessor ? this : new SerializedProcessor(this));
   }
}
