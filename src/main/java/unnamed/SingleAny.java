/*
 * A Single that reports whether any item of an ObservableSource passes a predicate. It succeeds
 * with true at the first match and disposes the upstream, or with false when the source completes
 * without a match. AnyObserver's done flag makes sure the downstream receives at most one terminal
 * signal.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleAny<T> extends Single<Boolean> implements FuseToObservable<Boolean> {
   final ObservableSource<T> source;
   final ThrowingPredicate<? super T> predicate;

   public SingleAny(ObservableSource<T> source, ThrowingPredicate<? super T> predicate) {
      this.source = source;
      this.predicate = predicate;
   }

   /**
    * Returns the Observable form of the same test, passed through the assembly hook.
    */
   public Observable<Boolean> fuseToObservable() {
      return RxJavaPlugins2.onAssembly(new io.reactivex.internal.operators.observable.d(this.source, this.predicate));
   }

   protected void subscribeActual(SingleObserver<? super Boolean> observer) {
      this.source.subscribe(new SingleAny.AnyObserver(observer, this.predicate));
   }

   static final class AnyObserver<T> implements Observer2<T>, Disposable2 {
      Disposable2 upstream;
      boolean done;
      final SingleObserver<? super Boolean> downstream;
      final ThrowingPredicate<? super T> predicate;

      AnyObserver(SingleObserver<? super Boolean> downstream, ThrowingPredicate<? super T> predicate) {
         this.downstream = downstream;
         this.predicate = predicate;
      }

      public void dispose() {
         this.upstream.dispose();
      }

      public boolean isDisposed() {
         return this.upstream.isDisposed();
      }

      /**
       * An empty source reaches here with done still false and yields false.
       */
      public void onComplete() {
         if (!this.done) {
            this.done = true;
            this.downstream.onSuccess(false);
         }

      }

      /**
       * Errors that arrive after a result go to the global error handler, because the downstream
       * already received its terminal signal.
       */
      public void onError(Throwable e) {
         if (this.done) {
            RxJavaPlugins2.onError(e);
         } else {
            this.done = true;
            this.downstream.onError(e);
         }

      }

      public void onNext(T value) {
         if (!this.done) {
            boolean matched;
            try {
               matched = this.predicate.test(value);
            } catch (Throwable e) {
               Exceptions2.throwIfFatal(e);
               this.upstream.dispose();
               this.onError(e);
               return;
            }

            if (matched) {
               this.done = true;
               this.upstream.dispose();
               this.downstream.onSuccess(true);
            }

         }
      }

      public void onSubscribe(Disposable2 d) {
         if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
         }

      }
   }
}
